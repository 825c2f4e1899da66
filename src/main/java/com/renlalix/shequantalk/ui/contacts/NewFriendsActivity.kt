/*
 * Lists incoming friend applications and keeps the unread-application count at zero while the
 * screen is shown. `vm.getNewFriends_2` loads the list into `friends`, and the `newFriends`
 * observer refills it and notifies the adapter. A reload is triggered on resume, after delete or
 * clear-all results, and on `FRIEND_APPLY_LIST` or `REFRESH_APPLY_LIST` events. The right title
 * icon opens a confirm dialog that clears all applications through `ChatDataHolder`.
 */
package com.renlalix.shequantalk.ui.contacts

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityNewFriendsBinding
import com.renlalix.shequantalk.db.FriendApplyDB
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.contacts.adapter.NewFriendsAdapter
import com.renlalix.shequantalk.ui.contacts.dialog.ClearAllApplyDialogNew
import com.renlalix.shequantalk.ui.contacts.dialog.OnClearAllApplyCallback
import com.renlalix.shequantalk.ui.contacts.vm.NewFriendsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewFriendsActivity : NewBaseActivity<NewFriendsViewModel, ActivityNewFriendsBinding>() {
    private val friends = arrayListOf<FriendApplyDB>()
    private lateinit var newFriendsAdapter: NewFriendsAdapter
    /**
     * Created on first use and then reused by later clicks.
     */
    private var clearApplyDialog: ClearAllApplyDialogNew? = null

    override fun initView() {
        setTitle(getString(R.string.contact_add_friends_apply))
        setBaseRightIV(R.mipmap.ic_titlebtn_clearall)

        v.mNewFriendsRCV.layoutManager = LinearLayoutManager(this)
        newFriendsAdapter = NewFriendsAdapter(mContext as Activity, friends)
        v.mNewFriendsRCV.adapter = newFriendsAdapter
        // Resets the badge count of new applications once the screen is opened.
        ChatDataHolder.updateNewFriendApplyNum(0)
    }

    override fun onBaseRightImgClick() {
        if (clearApplyDialog == null) {
            // The empty check runs only before the dialog exists. After that, later clicks show
            // the dialog even if the list has since emptied.
            if (friends.isEmpty()) {
                showToast("当前列表为空哦~")
                return
            }
            clearApplyDialog = ClearAllApplyDialogNew(mContext, object : OnClearAllApplyCallback {
                override fun onCallback() {
                    // Clearing goes through `ChatDataHolder`. The list refreshes when
                    // `clearAllResult` emits or a refresh event arrives.
                    ChatDataHolder.clearFriendApplyList()
                }
            })
        }
        clearApplyDialog?.showDialog()
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
        vm.newFriends.observe(this) {
            // A null or empty result clears the list, so removed applications disappear.
            friends.clear()
            if (!it.isNullOrEmpty())
                friends.addAll(it)
            newFriendsAdapter.notifyDatasetChanged()
        }

        vm.deleteResult.observe(this) {
            // After a delete, the list is reloaded instead of the row being removed locally.
            vm.getNewFriends_2()
        }
        vm.clearAllResult.observe(this) {
            vm.getNewFriends_2()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen and zeroes the counter again, since new
        // applications may have arrived in the meantime.
        vm.getNewFriends_2()
        ChatDataHolder.updateNewFriendApplyNum(0)
    }

    /**
     * Runs on the main thread, so the reload is triggered from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        // The base class's event handling still runs before the codes handled here.
        super.handleEvent(msg)
        //好友申请
        when (msg.code) {
            EventCode.FRIEND_APPLY_LIST -> {
                vm.getNewFriends_2()
            }

            EventCode.REFRESH_APPLY_LIST -> {
                vm.getNewFriends_2()
            }
            else -> {}
        }
    }
}
