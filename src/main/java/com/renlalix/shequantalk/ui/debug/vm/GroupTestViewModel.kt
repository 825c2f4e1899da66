/*
 * Exposes the DBUtils group list as a Flow that reads it on the IO dispatcher and emits one
 * ArrayList copy.
 */
package com.renlalix.shequantalk.ui.debug.vm

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GroupTestViewModel : BaseViewModel() {
    /**
     * Only getGroupData assigns this, so collecting it before that call throws.
     */
    lateinit var groupFlow: Flow<ArrayList<ChatGroupInfo>>

    fun getGroupData() {
        groupFlow = flow {
            val allMyGroupList = ArrayList(DBUtils.getGroupList())
            emit(allMyGroupList)
        }.flowOn(Dispatchers.IO)

    }

}
