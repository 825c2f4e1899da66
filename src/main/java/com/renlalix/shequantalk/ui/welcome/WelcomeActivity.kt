/*
 * Runs a swipeable welcome carousel with one image page per entry in imagePathList, plus a dot
 * indicator tied to the pager. Both skip and use-now lead to goLogin. The use-now button is made
 * visible once the last page is selected.
 */
package com.renlalix.shequantalk.ui.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityWelcomeBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.welcome.vm.WelcomeViewModel

class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityWelcomeBinding>() {
    /**
     * These are drawable resource ids, passed to each page as the pic_path int argument. Adding an
     * entry adds a page.
     */
    var imagePathList = arrayListOf(
        R.mipmap.welcome_1,
        R.mipmap.welcome_2,
        R.mipmap.welcome_3,
        R.mipmap.welcome_4
    )

    var fragmentList = arrayListOf<WelcomeImagePreviewFragment>()

    override fun initVM() {
    }

    override fun initView() {
        for (item in imagePathList) {
            val itemFragment = WelcomeImagePreviewFragment()
            val bundle = Bundle()
            bundle.putInt("pic_path", item)
            itemFragment.arguments = bundle
            // The fragments are built once here, and createFragment returns these same instances
            // rather than new ones.
            fragmentList.add(itemFragment)
        }

        val mImageListVP = v.mImageListVP
        mImageListVP.setAdapter(object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        })

        // The limit equals the page count, so every page stays loaded, here four pages.
        mImageListVP.setOffscreenPageLimit(fragmentList.size)
        val dotsIndicator = v.dotsIndicator
        dotsIndicator.attachTo(mImageListVP)
    }

    override fun initClick() {
        v.mJumpTV.setOnClickListener {
            goLogin()
        }

        v.mUseNowTV.setOnClickListener {
            goLogin()
        }

        v.mImageListVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With four pages, this matches position 3. Nothing in this class hides the button
                // again after swiping back.
                if (position == fragmentList.size - 1) {
                    v.mUseNowTV.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData() {
    }

}
