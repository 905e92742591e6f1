package com.lansadex.module.wallpaper.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One wallpaper of the prepackaged meme.db. [videoUrl] is the image's path under
 * ModuleConstants.baseUrl, stored with backslashes.
 */
@Entity(tableName = "wallpaper")
data class WallpaperEntity(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "class") val classify: String?,
    @ColumnInfo(name = "tag") val tag: String?,
    @ColumnInfo(name = "star") val star: Int,
    @ColumnInfo(name = "videoUrl") val videoUrl: String?,
) : Serializable
