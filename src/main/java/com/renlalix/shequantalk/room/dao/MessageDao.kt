/*
 * Room access to the message table: read all, insert and delete.
 */
package com.renlalix.shequantalk.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.renlalix.shequantalk.room.tables.MessageDB

@Dao
interface MessageDao {
    /**
     * Loads every message into memory at once, unpaged.
     */
    @Query("SELECT * FROM message")
    fun getAll(): List<MessageDB>

    @Insert
    fun insertAll(vararg message: MessageDB)
    @Insert
    fun insert(message: MessageDB)
    /**
     * Deletes by the entity's primary key; other fields are ignored.
     */
    @Delete
    fun delete(user: MessageDB)
}
