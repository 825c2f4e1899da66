/*
 * Shows one welcome image, taking its drawable resource id from the pic_path argument set by
 * WelcomeActivity and loading it into the ImageView with Glide.
 */
package com.renlalix.shequantalk.ui.welcome

import android.os.Bundle
import android.util.Log

import com.bumptech.glide.Glide
import com.renlalix.shequantalk.databinding.FragmentWelcomImagePreviewBinding
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.welcome.vm.WelcomeImagePreviewViewModel

class WelcomeImagePreviewFragment :
    BaseFragment<WelcomeImagePreviewViewModel, FragmentWelcomImagePreviewBinding>() {
    var curPicUrl: Int = 0

    override fun initVM() {
    }

    override fun initData() {
    }

    override fun initView() {
        // 显示图片
        curPicUrl = arguments?.getInt("pic_path", -1)!!
        // getInt returns -1 when pic_path is absent, and in that case no image is loaded.
        if (curPicUrl != -1) {
            Log.e("ElevenTest", "WelcomeImagePreviewFragment中的lazyLoadData，图片地址为$curPicUrl")
            Glide.with(mContext)
                .load(curPicUrl)
                .into(v.mImagePreviewIV)
        }
    }

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }
}
