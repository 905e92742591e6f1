/*
 * Room database holding the important-day table. getInstance() builds one shared instance on first
 * call, and callers reach the table through the DAO from inportantDao().
 */
package com.lansadex.module_home.model.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_home.model.dao.InportantDayDao
import com.lansadex.module_home.model.entity.InportantDayEntity

@Database(entities = [InportantDayEntity::class], version = 1, exportSchema = false)
abstract class CustomDatabase : RoomDatabase() {
    abstract fun inportantDao(): InportantDayDao

    companion object {
        @Volatile
        private var instance: CustomDatabase? = null
        fun getInstance(): CustomDatabase {
            if (instance == null) {
                // The null check is repeated inside the lock, so two threads passing the first
                // check together still build one instance.
                synchronized(this) {
                    // BaseApplication.application must be set before the first call, or the !!
                    // throws. Version 1 with no exported schema.
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.application!!,
                        CustomDatabase::class.java,
                        "custom.db"
                    ).build()
                }
            }
            // The block above always leaves instance non-null, so this !! holds once construction
            // succeeds.
            return instance!!
        }
    }
}
