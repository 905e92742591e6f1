/*
 * Room queries and writes for InportantDayEntity. Both reads return Flows that emit again whenever
 * the table changes, sorted by sort ascending. Writes are suspend calls.
 */
package com.lansadex.module_home.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lansadex.module_home.model.entity.InportantDayEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InportantDayDao {
    // 查询数据
    @Query("SELECT * FROM InportantDayEntity WHERE type = :type ORDER BY sort ASC")
    fun getData(type:String): Flow<List<InportantDayEntity>>

    // 查询全部数据
    @Query("SELECT * FROM InportantDayEntity ORDER BY sort ASC")
    fun getData(): Flow<List<InportantDayEntity>>

    //插入数据
    @Insert
    suspend fun add(entity: InportantDayEntity)

    //更新一条
    @Update
    suspend fun update(entity: InportantDayEntity)

    //更新全部
    @Update
    suspend fun updateAll(entity: List<InportantDayEntity>)

    //删除
    @Delete
    suspend fun delete(entity: InportantDayEntity)
}
