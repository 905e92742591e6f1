/*
 * Loads every avatar row; not suspend, so Room rejects main-thread calls.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AvatarDao {
    @Query("SELECT * FROM avatar")
    fun getData(): MutableList<AvatarEntity>
}
