/*
 * Room access to contact apply rows: reads pending ones and inserts new ones.
 */
package com.renlalix.shequantalk.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renlalix.shequantalk.room.tables.ContactApplyDB

@Dao
interface ContactApplyDao {
    /**
     * Filters to rows whose status is 0; no match gives an empty list.
     */
    @Query("Select * from contact_apply_room where status = 0")
    fun list(): List<ContactApplyDB>

    /**
     * Default ABORT conflict strategy, so a duplicate primary key throws.
     */
    @Insert
    fun insertAll(vararg applyItem: ContactApplyDB)
    @Insert
    fun insert(applyItem: ContactApplyDB)
}
