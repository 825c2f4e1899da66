/*
 * Exposes the stored friends and the stored group list as two separate cold flows, and runs their
 * queries on the IO dispatcher.
 */
package com.renlalix.shequantalk.ui.debug.vm

import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FriendTestViewModel: BaseViewModel() {

    lateinit var flow: Flow<ArrayList<FriendInfo>>
    lateinit var groupFlow: Flow<ArrayList<ChatGroupInfo>>

    /**
     * getFriendData and getGroupData must each run before their lateinit flow is read. Every
     * collection re-runs the query and emits one list.
     */
    fun getFriendData(){
        flow = flow {
            emit(ArrayList(DBUtils.getAllFriends()))
        }.flowOn(Dispatchers.IO)
    }

    fun getGroupData(){
        groupFlow = flow {
            emit(ArrayList(DBUtils.getGroupList()))
        }.flowOn(Dispatchers.IO)
    }
}
