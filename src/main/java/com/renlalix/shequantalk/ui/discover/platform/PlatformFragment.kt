/*
 * Shows square topic categories as tabs over a ViewPager2 whose pages are SubTagFragment
 * instances, each given its category_id. getData, pull-to-refresh and the REFRESH_ALL_ARTICLE_LIST
 * event all call the view model's getCategoryList. The categoryResult observer then rebuilds the
 * pages, the tab mediator and the page callback from the new list. Before rebuilding, it detaches
 * the old mediator and unregisters the old callback, so earlier tabs and listeners are not left
 * attached.
 */
package com.renlalix.shequantalk.ui.discover.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentPlatformBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.base.OnFragmentVisibilityChangedListener
import com.renlalix.shequantalk.ui.discover.platform.fragments.SubTagFragment
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Describe 广场
 */
class PlatformFragment : BaseFragment<PlatformViewModel, FragmentPlatformBinding>() {
    lateinit var tabMediator: TabLayoutMediator
    private var viewPageAdapter: FragmentStateAdapter? = null
    private var fragmentList: ArrayList<SubTagFragment> = arrayListOf()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Stays true until a non-empty category list arrives, so getData only shows loading and
     * requests while no categories have been shown.
     */
    private var isFirstIn = true

    override fun initVM() {
        vm.categoryResult.observe(this) {
            dismissLoading()
            val targetList = arrayListOf<ProtobufCircle.TopicCategoryInfoRsp>()
            // Copied into a local list so the tab lambda and its indexes keep referring to this
            // response.
            targetList.addAll(it.categorysList)
            // An empty list leaves the current tabs and pages as they are, but the refresh
            // indicator below is still stopped.
            if (targetList.isNotEmpty()) {
                isFirstIn = false
                // The isInitialized check is needed because the first response arrives before any
                // mediator exists.
                if (this::tabMediator.isInitialized) tabMediator.detach()
                pageChangeCallback?.let { v.mFragmentViewPagerVP.unregisterOnPageChangeCallback(it) }
                initFragments(targetList)
                tabMediator = TabLayoutMediator(
                    v.mTabTL, v.mFragmentViewPagerVP
                ) { tab, position ->
                    val tabView = LayoutInflater.from(mContext).inflate(R.layout.item_platform_tag, null)
                    val nameView = tabView.findViewById<TextView>(R.id.mTagNameTV)
                    val imageView = tabView.findViewById<ImageView>(R.id.mTagIV)
                    nameView.text = targetList[position].categoryName
                    // Every tab starts out selected; onPageSelected later marks only the current
                    // one.
                    tabView.isSelected = true
                    GlideImageUtil.loadImg(mContext, targetList[position].categoryPic, imageView, 8)
                    tab.customView = tabView
                }
                tabMediator.attach()
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

                    // Restyles all tabs each time a page is selected. For example, with four tabs
                    // and position 2, tab 2 gets 20f text and is selected, and tabs 0, 1 and 3 get
                    // 11f text and are deselected.
                    override fun onPageSelected(position: Int) {
                        for (index in 0 until v.mTabTL.tabCount) {
                            val tab = v.mTabTL.getTabAt(index)
                            // Relies on the mediator above having set a customView on every tab.
                            val tabView = tab!!.customView as View
                            val textView = tabView.findViewById<TextView>(R.id.mTagNameTV) as TextView
                            if (tab.position == position) {
                                textView.textSize = 20f
                                tabView.isSelected = true
                            } else {
                                textView.textSize = 11f
                                tabView.isSelected = false
                            }
                        }
                    }
                }
                // The callback is kept in a field so the next rebuild can unregister it.
                v.mFragmentViewPagerVP.registerOnPageChangeCallback(pageChangeCallback!!)

            }
            v.mContentSRL.isRefreshing = false
        }

        // Failures from the view model only hide the loading dialog and show the message; the tabs
        // stay as they were.
        vm.loadDataResult.observe(this) {
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
        }
    }

    private fun initFragments(targetList: ArrayList<ProtobufCircle.TopicCategoryInfoRsp>) {
        // Visibility listeners of the old fragments are removed before the list is cleared, so
        // they do not outlive their pages.
        if (fragmentList.isNotEmpty()) {
            fragmentList.forEach {
                removeOnVisibilityChangedListener(it)
            }
            fragmentList.clear()
        }
        if (targetList.isNotEmpty()) {
            targetList.forEach {
                val fragmentItem = SubTagFragment()
                val bundle = Bundle()
                bundle.putInt("category_id", it.categoryId)
                fragmentItem.arguments = bundle
                fragmentList.add(fragmentItem)
            }
            // A fresh adapter is set on every rebuild, so the pager recreates its pages from the
            // new fragmentList.
            v.mFragmentViewPagerVP.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            // Setting the limit to the page count keeps every category page alive once it has been
            // created.
            v.mFragmentViewPagerVP.offscreenPageLimit = fragmentList.size
        }
    }

    override fun initView() {
        // Pull-to-refresh always refetches, even when isFirstIn is false.
        v.mContentSRL.setOnRefreshListener {
            vm.getCategoryList()
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Called from outside to trigger the first load; it does nothing once categories have been
     * shown.
     */
    fun getData() {
        if (isFirstIn) {
            showLoading()
            vm.getCategoryList()
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_ALL_ARTICLE_LIST -> {
                vm.getCategoryList()
            }
            else -> {}
        }
    }
}
