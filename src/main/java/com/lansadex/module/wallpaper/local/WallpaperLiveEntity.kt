/*
 * Room row of the live table: a fixed integer id plus nullable class and tag texts, Serializable
 * so it can travel in intent extras.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "live")
data class WallpaperLiveEntity(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "class") val classify: String?,
    @ColumnInfo(name = "tag") val tag: String?,
) : Serializable
