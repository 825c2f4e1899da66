/*
 * Feeds a ViewPager2 one ImageShowFragment per string in picList, so the page count always equals
 * the list size.
 */
package com.renlalix.shequantalk.ui.discover.images.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlalix.shequantalk.ui.chat.album.ImageShowFragment

class ImageFragmentsAdapter(fragmentActivity: FragmentActivity,
                            var picList: ArrayList<String>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return picList.size
    }

    /**
     * The page at position n is built from picList[n]; FragmentStateAdapter keeps and restores the
     * state of the fragments it creates.
     */
    override fun createFragment(position: Int): Fragment {
        return ImageShowFragment.newInstance(picList[position])

    }
}
