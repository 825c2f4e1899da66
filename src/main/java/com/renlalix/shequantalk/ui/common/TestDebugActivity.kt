/*
 * A debug screen where each button performs one developer action. The actions reset stored sync
 * and first-launch markers, copy the account token, flip the saved environment flag, or open the
 * friend DB, group DB, conversation-list, wallet and socket-log screens. All the behaviour lives
 * in the click listeners set up in initClick, and the view model, initVM and initData are empty.
 */
package com.renlalix.shequantalk.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityTestDebugBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.vm.TestDebugViewModel
import com.renlalix.shequantalk.ui.debug.ConversationListDebugActivity
import com.renlalix.shequantalk.ui.debug.FriendDBTestActivity
import com.renlalix.shequantalk.ui.debug.GroupDBTestActivity
import com.renlalix.shequantalk.ui.debugger.SocketDebuggerActivity
import com.renlalix.shequantalk.ui.user.wallet.WalletActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.db.SyncInfoDBUtils

class TestDebugActivity : NewBaseActivity<TestDebugViewModel, ActivityTestDebugBinding>() {

    override fun initVM() {

    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("测试调试工具")
        // The label names the opposite of the current App.DEBUG value, which is the environment a
        // click would select.
        getV().mChangeEnvironmentB.text = "切换为${if (App.DEBUG) "产线环境" else "测试环境"}"
    }

    override fun initClick() {
        getV().mClearFriendInfoTimeBtn.setOnClickListener {
            // Writes 0 as the value of the friend-list sync record for target -1. ContactsDBUtils
            // uses the same target id for its friend-apply sync record.
            SyncInfoDBUtils.saveOrUpdateSyncInfoByTargetIdAndSyncType(-1, ChatCommonConstants.SYNC_TYPE_FRIEND_LIST, 0L)
            GlobalUtils.shortToast("清除成功")
        }
        getV().mGoToFriendDB.setOnClickListener {
            openActivity(FriendDBTestActivity::class.java)
        }
        getV().mGoToGroupDB.setOnClickListener {
            openActivity(GroupDBTestActivity::class.java)
        }
        getV().mGoToConversationList.setOnClickListener {
            openActivity(ConversationListDebugActivity::class.java)
        }
        getV().mCopyToken.setOnClickListener {
            val myClipboard: ClipboardManager =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The current account token is copied to the clipboard as plain text labelled "text",
            // and no toast confirms it.
            val myClip = ClipData.newPlainText("text", AccountProvider.instance.getToken())
            myClipboard.setPrimaryClip(myClip)
        }
        getV().mGoToWallet.setOnClickListener {
            startActivity(Intent(mContext, WalletActivity::class.java))
        }

        getV().mResetFirstIn.setOnClickListener {
            // Sets the stored "isFirstIn" flag back to true.
            SPUtils.saveBoolean("isFirstIn", true)
        }

        getV().mChangeEnvironmentB.setOnClickListener {
            // Stores the negation of App.DEBUG under "is_debug". App.DEBUG and the button label
            // are not changed here, which is why the toast asks the user to restart.
            SPUtils.saveBoolean("is_debug", !App.DEBUG)
            GlobalUtils.shortToast("切换成功，请结束App重启")
        }

        getV().mGoToSocketLogActivity.setOnClickListener {
            startActivity(Intent(mContext, SocketDebuggerActivity::class.java))
        }
    }
}
