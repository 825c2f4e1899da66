/*
 * Manages a group's red-packet whitelist: a checkbox mirrors redPacketRights from the cached group
 * info and asks the view model to change it, while the member grid reloads from getWhiteList on
 * every resume. Each whiteListResult sets the count label, copies the members, appends synthetic
 * GroupMemberInfo entries that hold only a userId, and attaches a new five-column adapter. A
 * REFRESH_WHITE_LIST event reloads through onResume.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupWhiteListBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.GroupWhiteMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupWhiteListViewModel
import com.google.gson.Gson

/**
 * 群设置-群发红包-白名单
 */
class GroupWhiteListActivity : NewBaseActivity<GroupWhiteListViewModel, ActivityGroupWhiteListBinding>() {

    var groupId: Long = -1L
    lateinit var groupMemberAdapter: GroupWhiteMemberAdapter

    var curGroupInfo: ChatGroupInfo? = null

    override fun initView() {

        title = getString(R.string.red_package_rights)
        groupId = intent.getLongExtra("groupId", -1L)

        if (groupId > 0) {
            curGroupInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
        }
    }

    override fun initClick() {
        // Calls updateRedPackageStatus only when the box differs from redPacketRights == 1;
        // curGroupInfo itself is not changed here, so it keeps the old value.
        getV().mOpenStatusCB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (curGroupInfo!!.redPacketRights == 1 != isChecked) {
                getVm().updateRedPackageStatus(groupId, isChecked)
            }
        }
    }

    override fun initData() {
        // A null group info compares false, leaving the box unchecked.
        getV().mOpenStatusCB.isChecked = curGroupInfo?.redPacketRights == 1
    }

    override fun onResume() {
        super.onResume()
        getVm().getWhiteList(groupId)
    }

    override fun initVM() {

        getVm().whiteListResult.observe(this) {
            Log.e("ElevenTest", "收到的群白名单列表为:${Gson().toJson(it)}")
            Log.e("ElevenTest", "白名单列表的总数为${it.size}")

            // Uses the size of the returned list before the synthetic entries are added, e.g. 4
            // members show 4 while the grid holds 6 items.
            getV().mWhiteListTipsTV.text = getString(R.string.white_group_member_count).replace("%s", "${it.size}")

            val currentDataList = arrayListOf<GroupMemberInfo>()
            for (item in it) {
                currentDataList.add(item)
            }

            val addMember = GroupMemberInfo()
            addMember.userId = -88
            currentDataList.add(addMember)

            // A size above 1 after the -88 entry means the whitelist was not empty; an empty one
            // ends with just the -88 entry.
            if (currentDataList.size > 1) {
                val delMember = GroupMemberInfo()
                delMember.userId = -99
                currentDataList.add(delMember)
            }

            getV().mWhiteListRV.run {
                layoutManager = GridLayoutManager(mContext, 5)
            }

            // A new adapter is built for each result instead of updating the old one, so
            // curGroupId is set again each time.
            groupMemberAdapter = GroupWhiteMemberAdapter(mContext, currentDataList)
            groupMemberAdapter.curGroupId = curGroupInfo?.groupId!!
            getV().mWhiteListRV.adapter = groupMemberAdapter
        }

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code) {
            // Calls onResume directly, which reruns super.onResume and the getWhiteList request
            // with the stored groupId.
            EventCode.REFRESH_WHITE_LIST -> {
                //刷新白名单列表
                onResume()
            }
            else -> {}
        }
    }


}
