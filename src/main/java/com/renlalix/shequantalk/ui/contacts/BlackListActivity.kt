/*
 * Shows the blocked contacts in a RecyclerView and lets the user unblock one through a
 * confirmation dialog. Tapping remove in an adapter row opens the shared dialog, and confirming it
 * calls removeBlackList on BlackListViewModel. The view model's removal result then closes the
 * dialog, shows a toast and reloads the list, which is also reloaded on every onResume.
 */
package com.renlalix.shequantalk.ui.contacts

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityBlacklistBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.contacts.adapter.BlackListAdapter
import com.renlalix.shequantalk.ui.contacts.adapter.callback.OnBlackListCallback
import com.renlalix.shequantalk.ui.contacts.vm.BlackListViewModel
import com.renlalix.shequantalk.ui.user.card.dialog.OnRemoveBlackCallback
import com.renlalix.shequantalk.ui.user.card.dialog.RemoveBlackListDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufFriend

/**
 * 黑名单列表
 */
class BlackListActivity : NewBaseActivity<BlackListViewModel, ActivityBlacklistBinding>() {

    private var targetBlackList: ArrayList<ProtobufFriend.UserFriendInfoRsp> = arrayListOf()
    private lateinit var blackListAdapter: BlackListAdapter
    private var removeBlackListDialog: RemoveBlackListDialog? = null

    override fun initView() {
        setTitle(getString(R.string.contact_blacklist))
        getV().mBlackListRCV.layoutManager = LinearLayoutManager(this)
        blackListAdapter =
            BlackListAdapter(getMContext(),targetBlackList, object : OnBlackListCallback {
                override fun onRemoveCallback(position: Int, openId: Long) {

                    val friendData = targetBlackList[position]
                    // The remark wins when it is non-empty; a null or empty remark falls back to
                    // nickName.
                    val nickName = if (friendData.remark.isNullOrEmpty()) friendData.nickName else friendData.remark
                    showRemoveBlackListDialog(openId,nickName)
                }
            })
        getV().mBlackListRCV.adapter = blackListAdapter
    }

    private fun showRemoveBlackListDialog(openId: Long, nickName: String) {
        // The dialog is built once and reused, so the nickName passed to its constructor only
        // matters the first time; setName and openId below refresh it on every call.
        if (removeBlackListDialog == null) {
            removeBlackListDialog =
                RemoveBlackListDialog(getMContext(), nickName, object : OnRemoveBlackCallback {
                    override fun onCallback(userId: Long) {
                        getVm().removeBlackList(userId)
                    }

                })
        }
        removeBlackListDialog?.setName(nickName)
        removeBlackListDialog?.openId = openId
        removeBlackListDialog?.showDialog()
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {
        // Copies the result into a new list, so a null or empty result still clears the adapter.
        getVm().blackList.observe(this, { vResult ->
            val blackList = arrayListOf<ProtobufFriend.UserFriendInfoRsp>()
            if (!vResult.isNullOrEmpty()) {
                blackList.addAll(vResult)
            }
            blackListAdapter.setData(blackList)
        })

        getVm().removeBlackListResult.observe(this, { vResult ->
            removeBlackListDialog?.dismissDialog()
            GlobalUtils.shortToast(vResult?.msg)
            // Reloads after each removal result, whether or not it succeeded.
            getVm().getBlackListData() // 刷新数据
        })

        getVm().loadDataResult.observe(this, { vResult ->
            if(!vResult.success){
                GlobalUtils.shortToast(vResult.msg)
            }
        })
    }

    override fun onResume() {
        // Fetching here rather than in initData reloads the list every time the screen returns to
        // the foreground.
        getVm().getBlackListData()
        super.onResume()
    }
}
