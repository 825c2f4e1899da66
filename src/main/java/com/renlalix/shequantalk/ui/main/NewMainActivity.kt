package com.renlalix.shequantalk.ui.main

import androidx.fragment.app.Fragment
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityNewMainBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.discover.DiscoverFragment
import com.renlalix.shequantalk.ui.mall.MallFragment
import com.renlalix.shequantalk.ui.user.mine.MineFragment

/**
 * The main screen: the bottom navigation bar over its four tabs, messages (chats and contacts), discover, mall and
 * me. It loads the system config for the whole app (App.sysConfigBean; the mall tab takes its URL from it) and is
 * built again when the font size changes (RESTART). Login out and token errors go through BaseActivity.
 */
class NewMainActivity : BaseActivity<NewMainViewModel, ActivityNewMainBinding>() {

    private val titleList = arrayOf("消息", "发现", "商城", "我的")

    private val normalIconList = intArrayOf(
        R.mipmap.ic_main_tab_message,
        R.mipmap.ic_main_tab_discover,
        R.mipmap.ic_main_tab_mall,
        R.mipmap.ic_main_tab_mine
    )

    private val selectIconList = intArrayOf(
        R.mipmap.ic_main_tab_message_selected,
        R.mipmap.ic_main_tab_discover_selected,
        R.mipmap.ic_main_tab_mall_selected,
        R.mipmap.ic_main_tab_mine_selected
    )

    override fun initView() {
        val fragmentList = arrayListOf<Fragment>(
            MainFragment(),
            DiscoverFragment(),
            MallFragment(),
            MineFragment()
        )
        v.mNavigationBar
            .titleItems(titleList)
            .normalIconItems(normalIconList)
            .selectIconItems(selectIconList)
            .fragmentList(fragmentList)
            .fragmentManager(supportFragmentManager)
            .build()
    }

    override fun initClick() {}

    override fun initData() {
        vm.getSysConfigInfo_2()
    }

    override fun initVM() {
        // A null config keeps the previous one.
        vm.sysConfigInfo.observe(this) {
            if (it != null) {
                App.sysConfigBean = it
                NotificationUtils.notifyRefreshMallUrl()
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.RESTART) {
            // The saved font scale is read in onCreate, so the screen is built again to apply it.
            runOnUiThread { recreate() }
        }
    }
}
