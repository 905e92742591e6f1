/*
 * Wraps the important-day DAO in coroutine calls. Reads collect a Flow and pass each list to the
 * caller's callback on the main thread. Each write runs once on the IO dispatcher inside
 * viewModelScope.
 */
package com.lansadex.module_home.model.dao

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.model.database.CustomDatabase
import com.lansadex.module_home.model.entity.InportantDayEntity
import com.lansadex.module_home.ui.homeFragmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ImportantDayViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the database singleton is first reached from a method call.
     */
    private val dao by lazy {
        CustomDatabase.getInstance().inportantDao()
    }

    // 获取数据
    fun getData(
        type: String, callback: (data: List<InportantDayEntity>) -> Unit
    ) {
        // Collecting a Room Flow suspends while the table is observed, so this coroutine keeps
        // running until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            // The first entry of homeFragmentType selects every record; any other value
            // filters by that type.
            if (type == homeFragmentType[0]) {
                // collectLatest drops a still-running callback when a newer list arrives.
                dao.getData().collectLatest {
                    // The callback runs on Main so the caller can update views directly.
                    withContext(Dispatchers.Main) {
                        callback.invoke(it)
                    }
                }
            } else {
                dao.getData(type).collectLatest {
                    withContext(Dispatchers.Main) {
                        callback.invoke(it)
                    }
                }
            }
        }

    }

    //添加数据
    fun addData(
        entity: InportantDayEntity
    ) {
        // No result is returned, and an active getData collector sees the change through its Flow.
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    //修改数据
    fun updateData(
        entity: InportantDayEntity
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    //修改数据
    fun updateAllData(
        entitys: List<InportantDayEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.updateAll(entitys)
        }
    }


    //删除数据
    fun deleteData(
        entity: InportantDayEntity
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

}
