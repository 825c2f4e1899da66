package com.renlalix.shequantalk.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentMainBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.add.AddFriendsActivity
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.chat.group.SelectContactsActivity
import com.renlalix.shequantalk.ui.contacts.ContactsFragment
import com.renlalix.shequantalk.ui.main.dialog.MainAddOperatePopUtils
import com.renlalix.shequantalk.ui.main.dialog.OnMainAddOperateCallback
import com.renlalix.shequantalk.ui.main.fragments.ChatListFragment
import com.renlalix.shequantalk.ui.search.GlobalSearchActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.google.android.material.tabs.TabLayoutMediator

class MainFragment : BaseFragment<NewMainViewModel, FragmentMainBinding>() {

    lateinit var tabMediator: TabLayoutMediator


    private var operatePopUtils: MainAddOperatePopUtils? = null


    override fun initVM() {
        vm.unreadCount.observe(this) {
            showNewMessageTips(it > 0)


        }
    }

    override fun initView() {

        val titleList = arrayListOf("聊天", "通讯录")
        val fragmentList = arrayListOf<Fragment>(
            ChatListFragment(),
            ContactsFragment()
        )

        v.mContentVP2.adapter = object :
            FragmentStateAdapter(requireFragmentManager(), this@MainFragment.lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList.get(position)
            }
        }

        v.mContentVP2.offscreenPageLimit = titleList.size

        tabMediator = TabLayoutMediator(v.mTabLayout, v.mContentVP2) { tab, position ->
            //这里需要一个TabView
            val tabView: View = LayoutInflater.from(mContext)
                .inflate(R.layout.item_main_fragment_tag, null)
            val titleTV: TextView = tabView.findViewById(R.id.mTitleNameTV)
            titleTV.text = titleList[position]
            tab.customView = tabView
        }
        tabMediator.attach()

        //通过 ViewPager2的监听，对 Tab进行控制
        v.mContentVP2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //这里进行遍历，对所有的Tab 置灰色
                val tabCount: Int = v.mTabLayout.tabCount
                var index = 0
                while (index < tabCount) {
                    val tab = v.mTabLayout.getTabAt(index)
                    val tabView: View = tab!!.customView!!
                    val titleTV = tabView.findViewById<TextView>(R.id.mTitleNameTV)
                    if (tab.position == position) {
                        titleTV.setTextColor(resources.getColor(R.color.gray_3))
                    } else {
                        titleTV.setTextColor(resources.getColor(R.color.gray_9))
                    }
                    if (position == 1) {
                        NotificationUtils.notifyRefreshContactsList()
                    }
                    index++
                }
            }
        })
    }

    override fun initClick() {
        // 1: 搜索
        v.mMainSearch.setOnClickListener {
            startActivity(Intent(activity, GlobalSearchActivity::class.java))
        }
        // 2: 添加(Act子菜单)
        v.mMainAdd.setOnClickListener {
            v.mMainAdd.post(java.lang.Runnable {
                if (operatePopUtils == null) {
                    operatePopUtils =
                        MainAddOperatePopUtils(mContext as Activity, v.mMainAdd,
                            object : OnMainAddOperateCallback {
                                override fun onCallback(type: String) {
                                    var bundle: Bundle
                                    when (type) {
                                        "myQrCode" -> {
                                            operatePopUtils?.dismiss()
                                            bundle = Bundle()
                                            bundle.putLong(
                                                "userId",
                                                AccountProvider.instance.userId
                                            )
                                            openActivity(UserCardActivity::class.java, bundle)
                                        }
                                        "createGroup" -> {
                                            operatePopUtils?.dismiss()
                                            openActivity(SelectContactsActivity::class.java)
                                        }
                                        "scan" -> {
                                            operatePopUtils?.dismiss()
                                            requestPermission(
                                                "camera",
                                                object : PermissionGrantedCallback {
                                                    override fun onGranted() {
                                                        openActivity(QrScanActivity::class.java)
                                                    }

                                                    override fun onDenied() {}
                                                }
                                            )
                                        }
                                        "addFriends" -> {
                                            operatePopUtils?.dismiss()
                                            openActivity(AddFriendsActivity::class.java)
                                        }
                                        else -> { }
                                    }
                                }
                            })
                }
                operatePopUtils?.show()
            })
        }
    }


    override fun initData() {
    }

    /**
     * 延迟加载
     */
    override fun lazyLoadData() {}

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.HAS_NEW_MESSAGE, EventCode.REFRESH_UNREAD_MESSAGE, EventCode.CONVERSATIONLIST -> vm.refreshUnreadCount()
            EventCode.NEW_APPLY_FRIEND_NUMBERS -> showNewApplyTips(ChatDataHolder.newFriendApplyNum > 0)
            else -> { }
        }
    }

    private fun showNewApplyTips(shouldShow: Boolean) {
        val tab = v.mTabLayout.getTabAt(1)

        val tabView: View = tab!!.customView!!
        val titleTV = tabView.findViewById<TextView>(R.id.mNewMessageTV)
        titleTV.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun showNewMessageTips(shouldShow: Boolean) {
        val totalNewTalkNum = ChatDataHolder.totalUnReadNum

        val tab = v.mTabLayout.getTabAt(0)
        val tabView: View = tab!!.customView!!
        val titleTV = tabView.findViewById<TextView>(R.id.mNewMessageTV)
        titleTV.visibility = if (!shouldShow) View.GONE else View.VISIBLE
    }
}
