/*
 * Feeds a ViewPager2 from a list of SubTagFragment instances that are created in advance. The page
 * count is the list size, and each position returns the fragment stored at that index.
 */
package com.renlalix.shequantalk.ui.discover.platform.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlalix.shequantalk.ui.discover.platform.fragments.SubTagFragment

class PlatformSubFragmentAdapter: FragmentStateAdapter {
    /**
     * The delegated constructor initialises fragmentList before this body runs. The given
     * fragments are copied in, so later adds or removes on listData do not change the adapter.
     */
    constructor(fragmentActivity: FragmentActivity, listData: ArrayList<SubTagFragment>) : this(fragmentActivity){
        this.fragmentList.clear()
        this.fragmentList.addAll(listData)
    }

    var fragmentList = ArrayList<SubTagFragment>()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
