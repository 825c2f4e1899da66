/*
 * Pages through a list of image strings that arrives as intent extras, starting at a given index.
 * initData builds the adapter from the list that initView stored, so it relies on initView having
 * run first.
 */
package com.renlalix.shequantalk.ui.discover.images

import com.renlalix.shequantalk.databinding.ActivityImagePreviewBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.discover.images.adapter.ImageFragmentsAdapter

class ImagePreviewActivity : BaseActivity<ImagePreviewViewModel, ActivityImagePreviewBinding>() {
    lateinit var picAdapter: ImageFragmentsAdapter
    lateinit var imageList: ArrayList<String>
    var curPosition: Int = 0
    override fun initView() {
        imageList = intent.getSerializableExtra("pic_list") as ArrayList<String>
        curPosition = intent.getIntExtra("cur_position", 0)

    }

    override fun initClick() {

    }

    override fun initData() {
        picAdapter = ImageFragmentsAdapter(mContext, imageList)
        v.mPicListVP.adapter = picAdapter
        v.mPicListVP.offscreenPageLimit = 3 //左右缓存预加载几页
        // Index 0 is the pager's default page, so only a later start page needs a jump; false
        // skips the scroll animation.
        if (curPosition > 0) {
            v.mPicListVP.setCurrentItem(curPosition, false)
        }
    }

    override fun initVM() {

    }
}
