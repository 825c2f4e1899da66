/*
 * Shows up to nine members of one group in a five-column grid, followed by blank entries for the
 * add tile and, for the group owner, the remove tile. initData reads the group id from the intent,
 * asks GroupMemberViewModel for the list and works out ownership from the holder's creatorId. The
 * observer in initVM then rebuilds the shared list in place. EventBus messages reopen friend
 * selection, reload the list after a change, or open a member's card when the group allows private
 * friending.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupMemberBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.GroupMemberAdapter
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMemberActivity : NewBaseActivity<GroupMemberViewModel, ActivityGroupMemberBinding>() {

    /**
     * It is built in initView and used in initData, so initView must run first.
     */
    lateinit var groupMemberAdapter: GroupMemberAdapter

    //群主
    var isGroupOwner = false

    //是否免打扰
    var isMute = false

    //群消息是否置顶
    var isTop = false

    //当前群ID
    var groupId = -1L

    //当前群信息
    var curGroupInfo: ChatGroupInfo? = null

    //成员列表 多一个+ 号 和 - 号的成员
    var memberList = mutableListOf<GroupMemberInfo>()

    override fun initView() {
        setTitle(getString(R.string.group_member_tips))
        v.mGroupMemberRCV.layoutManager =
            GridLayoutManager(mContext, 5)
        // The adapter keeps this same list object, so the observer changes it in place and then
        // notifies instead of replacing it.
        groupMemberAdapter = GroupMemberAdapter(mContext, memberList as ArrayList<GroupMemberInfo>)
        v.mGroupMemberRCV.adapter = groupMemberAdapter

    }

    override fun initClick() {
    }

    override fun initData() {
        groupId = intent.getLongExtra("groupId", -1L)
        vm.getGroupMemberList(groupId)
        groupMemberAdapter.curGroupId = groupId
        curGroupInfo = ChatDataHolder.getGroupInfoByGroupId(groupId)
        //判断是否是群主
        isGroupOwner =
            curGroupInfo?.creatorId != null && curGroupInfo?.creatorId == AccountProvider.getInstance().userId
        groupMemberAdapter.isGroupOwner = isGroupOwner
    }

    override fun initVM() {
        vm.groupMemberList.observe(this) {
            memberList.clear()
            // For example, 12 members give 9 shown plus a blank tile, which is 10 items, or 11 for
            // the owner, filling two grid rows. 3 members give 4 or 5 items in one row.
            if (it.size > 9) {//最多显示9个成员
                memberList.addAll(it.subList(0, 9))
            } else memberList.addAll(it)
            // A blank entry for the add tile is always appended, even when the list is empty.
            memberList.add(GroupMemberInfo())
            //群主才能看到减号
            if (isGroupOwner) {
                memberList.add(GroupMemberInfo())
            }
            groupMemberAdapter.notifyDataSetChanged()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.SELECTFRIENDS -> {
                val bd = Bundle()
                bd.putLong("groupId", groupId)
                // Ignored if the group was not found in initData.
                bd.putSerializable("groupInfo", curGroupInfo ?: return)
                openActivity(SelectFriendsActivity::class.java, bd)
            }
            //刷新数据
            EventCode.REFRESHGROUPMEMBER -> {
                vm.getGroupMemberList(groupId)
            }
            //点击头像 事件
            EventCode.TOGROUPMEMBERINFO -> {
                //重新校验 群聊信息
                curGroupInfo =
                    DBUtils.getGroupInfoByGroupId(groupId)

                //未限制私加好友时打开用户名片
                if (curGroupInfo != null && curGroupInfo!!.limitFriend == 0) {
                    val bd = Bundle()
                    bd.putLong("groupId", groupId)
                    // The event's msg carries the tapped user's id as text, and a non-numeric
                    // value throws here.
                    bd.putLong("userId", msg.msg.toLong())
                    openActivity(UserCardActivity::class.java, bd)
                } else {
                    // This is also shown when the group is missing from the database, not only
                    // when limitFriend is set.
                    GlobalUtils.shortToast("群主已开启了限制私加好友~")
                }
            }

            EventCode.GROUP_MEMBER_DELETED -> {
                vm.getGroupMemberList(groupId)
            }
            else -> {}
        }
    }
}
