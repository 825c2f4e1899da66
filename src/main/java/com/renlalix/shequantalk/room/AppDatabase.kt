/*
 * Defines the app's single Room database, which registers the four entity tables and hands out one
 * DAO for each. Callers go through get(), which builds the database once and then returns that
 * same instance on every later call.
 */
package com.renlalix.shequantalk.room

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renlalix.shequantalk.room.dao.ContactApplyDao
import com.renlalix.shequantalk.room.dao.GroupDao
import com.renlalix.shequantalk.room.dao.MessageDao
import com.renlalix.shequantalk.room.dao.SyncDao
import com.renlalix.shequantalk.room.tables.ContactApplyDB
import com.renlalix.shequantalk.room.tables.GroupDB
import com.renlalix.shequantalk.room.tables.MessageDB
import com.renlalix.shequantalk.room.tables.SyncDB

/**
 * With exportSchema false, no schema JSON is written; version 1 is the value Room compares against
 * the file on disk.
 */
@Database(entities = arrayOf(ContactApplyDB::class,GroupDB::class, MessageDB::class,SyncDB::class), version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun contactApplyDao(): ContactApplyDao
    abstract fun groupDao(): GroupDao
    abstract fun messageDao(): MessageDao
    abstract fun syncDao(): SyncDao

    companion object {
        private val TAG = AppDatabase::class.simpleName

        private var instance: AppDatabase? = null

        /**
         * Synchronized, so two threads calling at the same time cannot each build their own
         * database; only the first caller's context is used.
         */
        @Synchronized
        fun get(context: Context): AppDatabase {
            if(instance==null){
                instance = Room
                    .databaseBuilder(context,
                        AppDatabase::class.java, "sqtalk_db")
                    .fallbackToDestructiveMigration()
                    .addCallback(object :Callback(){
                        // Runs only when the database file is first created, not on every open.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            Log.e(TAG,"onCreate db_name is="+db.path)
                        }
                    })
                    .build()
            }
            // Safe to force-unwrap: the branch above has just assigned it under the lock.
            return instance!!
        }
    }
}
