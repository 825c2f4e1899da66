/*
 * Shows a group's admins in a five-column grid: initView reads groupId from the intent and hands
 * it to the adapter, onResume asks the view model for the admin list, and the adminListResult
 * observer rebuilds the adapter's list. The observer copies the returned users, sets the count
 * label, then appends synthetic entries that carry only a userId.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupManagerListBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.info.adapter.GroupManagerMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerListViewModel
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupAdminUserInfoRsp

class GroupManagerListActivity : NewBaseActivity<GroupManagerListViewModel, ActivityGroupManagerListBinding>() {

    /**
     * Stays -1 when the intent has no groupId extra, and that value is then passed on to the
     * adapter and to getManagerList.
     */
    var curGroupId = -1L
    var adapter = GroupManagerMemberAdapter(this, ArrayList())

    override fun initView() {
        title = resources.getString(R.string.group_manager_list_activity_title)
        curGroupId = intent.getLongExtra("groupId", -1)
        adapter.curGroupId = curGroupId
    }

    override fun initClick() {

    }

    override fun initData() {

        getV().mManagerListRV.run {
            layoutManager = GridLayoutManager(this@GroupManagerListActivity, 5)
        }
        getV().mManagerListRV.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again each time the screen returns to the
        // foreground; the second argument is always an empty string here.
        getVm().getManagerList(curGroupId, "")
    }

    override fun initVM() {
        getVm().adminListResult.observe(this) {
            Log.e("ElevenTest", Gson().toJson(it))

            val currentDataList = arrayListOf<GroupAdminUserInfoRsp>()
            // With users, both the -88 and the -99 entries follow them; with none, only the -88
            // entry is added, so an empty response still yields a one-item list.
            if (it.groupUsersList.isNotEmpty()) {

                for (item in it.groupUsersList) {
                    currentDataList.add(item)
                }

                // The count covers only the real users, taken before the synthetic entries are
                // appended, e.g. 3 admins show 共3人 while the grid holds 5 items.
                getV().mCountTipsTV.text = "共${it.groupUsersList.size}人"

                val addMember: GroupAdminUserInfoRsp = GroupAdminUserInfoRsp .newBuilder().run {
                    setUserId(-88)
                    build()
                }
                currentDataList.add(addMember)
                val delMember: GroupAdminUserInfoRsp = GroupAdminUserInfoRsp .newBuilder().run {
                    setUserId(-99)
                    build()
                }
                currentDataList.add(delMember)

                adapter.setList(currentDataList)

            } else {

                getV().mCountTipsTV.text = "共${it.groupUsersList.size}人"

                val addMember: GroupAdminUserInfoRsp = GroupAdminUserInfoRsp .newBuilder().run {
                    setUserId(-88)
                    build()
                }

                currentDataList.add(addMember)
            }

            adapter.setList(currentDataList)
        }
    }
}
