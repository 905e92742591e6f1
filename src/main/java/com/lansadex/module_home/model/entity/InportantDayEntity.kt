/*
 * Row of the important-day table. It is Serializable so it can travel in an Intent extra, and id
 * stays null until Room generates it on insert.
 */
package com.lansadex.module_home.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "InportantDayEntity")
data class InportantDayEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val title: String, // 标题
    val desc: String, // 描述
    val type: String, // 类别
    val date: Long, // 日期
    var repeatRawValue: String, // 重复间隔
    val sort: Int = 0 // 排序
) : Serializable
