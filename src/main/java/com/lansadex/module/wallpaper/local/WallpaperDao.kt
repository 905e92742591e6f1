/*
 * Suspend Room queries read two tables, wallpaper and live, with matching pairs of reads for each:
 * whole tables, distinct tags and classes, filters by class, tag or ids, and random samples. Each
 * returns a list, empty when nothing matches.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WallpaperDao {
    @Query("SELECT * FROM wallpaper")
    suspend fun getAll(): List<WallpaperEntity>

    /**
     * Only rows whose star equals 1 count as starred; null or any other value is left out.
     */
    @Query("SELECT * FROM wallpaper WHERE star = 1")
    suspend fun getAllStar(): List<WallpaperEntity>

    /**
     * DISTINCT returns each tag once, in no fixed order.
     */
    @Query("SELECT DISTINCT tag FROM wallpaper")
    suspend fun getAllTags(): List<String>

    @Query("SELECT * FROM wallpaper WHERE class = :classify")
    suspend fun getDataByClassify(classify: String): List<WallpaperEntity>

    /**
     * RANDOM() shuffles the class's rows and LIMIT keeps the first limit of them, so limit 10 on 4
     * matching rows gives all 4.
     */
    @Query("SELECT * FROM wallpaper WHERE class = :classify ORDER BY RANDOM() LIMIT :limit")
    suspend fun getDataByClassifyRandom(classify: String, limit:Int): List<WallpaperEntity>

    /**
     * An empty ids list matches nothing; ids without a row are skipped, and results need not
     * follow the order of ids.
     */
    @Query("SELECT * FROM wallpaper WHERE ID IN (:ids)")
    suspend fun getDataByIds(ids: List<Int>): List<WallpaperEntity>

    @Query("SELECT * FROM wallpaper WHERE tag = :string")
    suspend fun getDataByTag(string: String): List<WallpaperEntity>

    @Query("SELECT DISTINCT class FROM wallpaper")
    suspend fun getDataClassify(): List<String>

    @Query("SELECT * FROM live")
    suspend fun getLiveAll(): List<WallpaperLiveEntity>

    @Query("SELECT DISTINCT tag FROM live")
    suspend fun getLiveAllTags(): List<String>

    @Query("SELECT * FROM live where class = :classify")
    suspend fun getLiveDataByClassify(classify: String): List<WallpaperLiveEntity>

    @Query("SELECT * FROM live WHERE class = :classify ORDER BY RANDOM() LIMIT :limit")
    suspend fun getLiveDataByClassifyRandom(
        classify: String,
        limit: Int
    ): List<WallpaperLiveEntity>

    @Query("SELECT * FROM live WHERE ID IN (:ids)")
    suspend fun getLiveDataByIds(ids: List<Int>): List<WallpaperLiveEntity>

    @Query("SELECT * FROM live where tag = :string")
    suspend fun getLiveDataByTag(string: String): List<WallpaperLiveEntity>

    @Query("SELECT DISTINCT class FROM live")
    suspend fun getLiveDataClassify(): List<String>

    /**
     * Same sampling as getRandom, but drawn from the live table.
     */
    @Query("SELECT * FROM live ORDER BY RANDOM() LIMIT :limit")
    suspend fun getLiveRandom(limit:Int): List<WallpaperLiveEntity>

    @Query("SELECT * FROM wallpaper ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandom(limit:Int): List<WallpaperEntity>
}
