package com.lansadex.module.wallpaper.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [AvatarEntity::class, WallpaperEntity::class, WallpaperLiveEntity::class], version = 1, exportSchema = false)
abstract class AvatarDatabase: RoomDatabase() {
    abstract fun dao(): AvatarDao
    abstract fun wallpaperDao(): WallpaperDao

    companion object {
        /**
         * Created lazily on the first getInstance call and then reused.
         */
        @Volatile
        private var instance: AvatarDatabase? = null
        fun getInstance(): AvatarDatabase? {
            if (instance == null) {
                synchronized(this) {
                    // This throws if BaseApplication.application is still null, so it must not be
                    // called before the application is set. The repeated null check keeps two
                    // threads that passed the first one from building two instances.
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.application!!, AvatarDatabase::class.java,
                        "meme.db" //数据库名
                    )
                        .createFromAsset("meme.db")
                        .build()
                }
            }
            return instance
        }
    }
}
