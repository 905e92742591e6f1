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
        private var instance: CustomDatabase? = null
        /**
         * Lazily builds one Room database named "custom.db" and reuses it;
         * BaseApplication.application must be set first or the !! throws.
         */
        fun getInstance(): CustomDatabase {
            if (instance == null) {
                // The null check runs before the lock and is not repeated inside it, so two
                // threads passing the check together can each build an instance.
                synchronized(this) {
                    instance = Room.databaseBuilder(
                        BaseApplication.application!!,
                        CustomDatabase::class.java,
                        "custom.db"
                    ).build()
                }
            }
            return instance!!
        }
    }
}
