/*
 * Supplies ViewPager2 with a fixed list of fragment instances; the page count is the list size.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiscoverFragmentsVPAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    var fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Copies listData into fragmentList, so later changes to the caller's list do not change the
     * pages.
     */
    constructor(
        fragmentActivity: FragmentActivity,
        listData: ArrayList<Fragment>
    ) : this(fragmentActivity) {
        this.fragmentList.clear()
        this.fragmentList.addAll(listData)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance for that page; position must be below fragmentList.size.
        return fragmentList[position]
    }

}
