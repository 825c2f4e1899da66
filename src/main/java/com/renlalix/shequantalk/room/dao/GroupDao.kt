/*
 * Room access for inserting and updating group rows.
 */
package com.renlalix.shequantalk.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update
import com.renlalix.shequantalk.room.tables.GroupDB

@Dao
interface GroupDao {
    @Insert
    fun insert(group: GroupDB)
    /**
     * Matches by primary key; a missing row changes nothing.
     */
    @Update
    fun update(group: GroupDB)
}
