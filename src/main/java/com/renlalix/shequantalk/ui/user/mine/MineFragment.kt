/*
 * Drives the profile tab: a header with avatar, nickname and ID, the wallet balance, order
 * shortcuts and links to other screens. initVM subscribes to view-model data, initData requests
 * user info, and onResume redraws the header from AccountProvider's cached user, then requests
 * wallet and verification info. The wallet text has two sources: the cached ChatDataHolder amount
 * through refreshWallet and the view model's walletAmountData observer. Event-bus messages rerun
 * these refreshes.
 */
package com.renlalix.shequantalk.ui.user.mine

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.Glide
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentMineBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.renlalix.shequantalk.ui.user.AboutUsActivity
import com.renlalix.shequantalk.ui.user.card.MyQRCodeActivity
import com.renlalix.shequantalk.ui.user.favorite.MyFavoriteActivity
import com.renlalix.shequantalk.ui.user.help.UserHelpActivity
import com.renlalix.shequantalk.ui.user.information.UserInfoActivity
import com.renlalix.shequantalk.ui.user.settings.SettingsActivity
import com.renlalix.shequantalk.ui.user.wallet.WalletActivity
import com.renlalix.shequantalk.utils.JumpUtils
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.tencent.bugly.crashreport.CrashReport

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    override fun initVM() {
        // Null users are ignored; a non-null user is stored in AccountProvider before drawing, so
        // onResume later reads the latest copy.
        vm.userInfo.observe(this) { user: UserBean? ->
            if (user != null) {
                AccountProvider.instance.saveUser(user)
                // bg_avatar is shown while the image loads and when it fails.
                Glide.with(this)
                    .asBitmap()
                    .load(user.headImg)
                    .placeholder(R.mipmap.bg_avatar)
                    .error(R.mipmap.bg_avatar)
                    .into(v.mAvatarIV)
                v.mUsernameTV.text = user.nickName
                v.mMemberIdTV.text = "ID：${user.openId}"
            }
        }

        vm.walletAmountData.observe(this) {
            val amount = it!!.amount
            System.out.println("收到的余额数据为:" + it.amount)
            // The amount goes through the same StringUtil.formatNumber call as refreshWallet, so
            // both sources display alike.
            v.mWalletTV.text = StringUtil.formatNumber(amount.toString())
        }

        vm.sysConfigInfo.observe(this) {
            if (it != null) {
                // Kept globally because goToOrderPage reads it there; order taps do nothing until
                // a config has been stored.
                App.sysConfigBean = it
            }
        }
    }

    /**
     * 跳转到订单页面
     * type:0,全部，1：待付款，2：待发货，3：待收货，4：退货
     */
    private fun goToOrderPage(type: Int) {
        // type indexes both orderTabs and the title list; for example, type 3 opens tab 3's
        // linkUrl with "?accessToken=" plus the token appended, titled 待收货, and a type outside
        // 0..4 gets an empty title.
        val sysConfig: SysConfigBean? = App.sysConfigBean

        if (sysConfig != null) {
            JumpUtils.openWebPage(
                    sysConfig.orderTabs?.get(type)?.linkUrl + "?accessToken=" + AccountProvider.instance.token,
                    listOf("全部订单", "待付款", "待发货", "待收货", "退货").getOrElse(type) { "" },
                    mContext as Activity
            )
        }

    }

    override fun initView() {
        v.mAllMyOrderContainerRL.setOnClickListener {
            //打开全部订单
            goToOrderPage(0)
        }

        v.mWaitPayRL.setOnClickListener {
            //打开待付款
            goToOrderPage(1)
        }

        v.mWaitSendRL.setOnClickListener {
            //打开待发货
            goToOrderPage(2)
        }

        v.mWaitReceiveRL.setOnClickListener {
            //打开待收货
            goToOrderPage(3)
        }

        v.mRefundRL.setOnClickListener {
            //打开退货
            goToOrderPage(4)
        }

        v.mCoinContainerRL.setOnClickListener {
            startActivity(Intent(mContext, WalletActivity::class.java))
        }

        v.mUserInfoLayout.setOnClickListener {
            // The user-info screen opens only when checkLogin returns true.
            if (AccountProvider.instance.checkLogin()) {
                startActivity(Intent(mContext, UserInfoActivity::class.java))
            }
        }

        v.mSettingsIV.setOnClickListener {
            startActivity(Intent(mContext, SettingsActivity::class.java))
        }

        v.mAboutRL.setOnClickListener {
            openActivity(AboutUsActivity::class.java)
        }

        v.mHelpRL.setOnClickListener {
            openActivity(UserHelpActivity::class.java)
        }

        v.mFavoriteRL.setOnClickListener {
            startActivity(Intent(mContext, MyFavoriteActivity::class.java))
        }

        v.qrCodeIV.setOnClickListener {
            openActivity(MyQRCodeActivity::class.java)
        }

        // Shows the cached balance at once, before any network result arrives.
        refreshWallet()
    }

    override fun initClick() {
        v.mTipsTV.setOnClickListener {
            CrashReport.testJavaCrash()
        }
    }

    override fun initData() {
        // The response arrives through the userInfo observer registered in initVM.
        vm.getUserInfo_2()

        // A null version shows as empty text.
        v.mAppVersionTV.text = SysUtils.getAppVersion() ?: ""
    }

    override fun lazyLoadData() {
        // Lazy loading only rereads the cached balance and issues no request.
        refreshWallet()
    }

    override fun onResume() {
        super.onResume()

        // Draws the header from the cached account, so edits made on other screens appear on
        // return without waiting for a request.
        val user = AccountProvider.instance.user
        if (user != null) {
            AccountProvider.instance.saveUser(user)
            Glide.with(this)
                .asBitmap()
                .load(user.headImg)
                .placeholder(R.mipmap.bg_avatar)
                .error(R.mipmap.bg_avatar)
                .into(v.mAvatarIV)
            v.mUsernameTV.text = user.nickName
            v.mMemberIdTV.text = "ID：${user.openId}"
            refreshWallet()
        }

        // These requests run even when no user is cached.
        vm.getUserWalletAmount()
        vm.getVerifyInfo()
    }

    /**
     * 刷新钱包视图
     */
    private fun refreshWallet() {
        v.mWalletTV.text = StringUtil.formatNumber(ChatDataHolder.walletAmount.toString())
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        // 需要处理的事件
        when (msg.code) {

            // Reuses onResume to redraw the header and re-request wallet and verification info.
            EventCode.REFRESH_USER_INFO -> onResume()

            // Only rereads ChatDataHolder's cached amount; no request is made.
            EventCode.REFRESH_WALLET_AMOUNT -> refreshWallet()

            else -> {}
        }
    }
}
