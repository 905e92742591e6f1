/*
 * Maps one row of the avatar table to a Room entity that also implements Serializable, so a whole
 * row can be written with Java serialization.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room does not generate ids here, so each row must bring its own; only classify and dir_name may
 * be null.
 */
@Entity(tableName = "avatar")
data class AvatarEntity(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "size") val size: String,
    @ColumnInfo(name = "duration") val duration: String,
    @ColumnInfo(name = "video_url") val video_url: String,
    @ColumnInfo(name = "img_url") val img_url: String,
    @ColumnInfo(name = "classify") val classify: String?,
    @ColumnInfo(name = "dir_name") val dir_name: String?,
): Serializable
