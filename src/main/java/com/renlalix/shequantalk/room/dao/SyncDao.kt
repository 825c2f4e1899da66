/*
 * Data-access interface for SyncDB rows, registered as a Room DAO.
 */
package com.renlalix.shequantalk.room.dao

import androidx.room.Dao
import com.renlalix.shequantalk.room.tables.SyncDB

@Dao
interface SyncDao {

    fun insert(syncInfo:SyncDB){

    }

    fun getLastMessageIdByTargetTypeAndTargetId(targetId:Long,syncType:Long){

    }

}
