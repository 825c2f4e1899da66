/*
 * Collects feedback text and up to three pictures, then submits them through FeedbackViewModel.
 * The picture grid is backed by mediaPictureList. While fewer than three pictures are chosen, a
 * placeholder LocalMedia with id 999 sits at the end of that list and is drawn as the add button.
 * On Post, text is required. With no real pictures the feedback is submitted directly. Otherwise
 * the pictures are uploaded first, and the view model's targetPictureList emission then triggers
 * the submit. A submitResult emission closes the screen. initVM uses picAdapter, so it depends on
 * initView having created it.
 */
package com.renlalix.shequantalk.ui.user.help

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityFeedbackBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.discover.post.adapter.ReportImageAdapter
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnReportImageClickCallback
import com.renlalix.shequantalk.ui.user.help.vm.FeedbackViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class FeedbackActivity : NewBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(), OnReportImageClickCallback {

    private lateinit var picAdapter: ReportImageAdapter
    /**
     * Chosen pictures in order, plus at most one trailing placeholder whose id is 999.
     */
    private var mediaPictureList: java.util.ArrayList<LocalMedia> =
        java.util.ArrayList()
    /**
     * Kept in step with the description field by afterTextChanged, and the Post check reads this
     * copy.
     */
    private var reportReason: String = ""

    override fun initView() {
        picAdapter = ReportImageAdapter(mContext as Activity, ArrayList())
        picAdapter.setCallback(this)
        v.mPicListRV.addItemDecoration(
            SimpleItemDecoration(
                mContext as Activity,
                0,
                0,
                10,
                10
            )
        )
        // Pictures are laid out four per row.
        v.mPicListRV.setLayoutManager(GridLayoutManager(mContext, 4))

        setTitle(resources.getString(R.string.customer_feedback))
        v.mPicListRV.setAdapter(picAdapter)

    }

    override fun initClick() {
        v.mClearIV.setOnClickListener {
            v.mDescET.setText("")
        }
        v.mPostTV.setOnClickListener {
            // Empty text blocks posting with a toast, whatever pictures are chosen.
            if (reportReason.isEmpty()) {
                GlobalUtils.shortToast(mContext.resources.getString(R.string.no_feed_input_tips))
                return@setOnClickListener
            }
            val descString = v.mDescET.text.toString()
            // A list holding only the placeholder means no pictures were chosen. For example,
            // [placeholder] submits with an empty list, while [p1, p2, placeholder] goes to
            // upload.
            if(mediaPictureList.size == 1 && mediaPictureList[0].id == 999L){
                //sendMessage
                vm.submitFeedback(descString, ArrayList())
            }else{
                //上传图片，并获取附件内容
                vm.batchUploadPic(mediaPictureList)
            }
        }

        //内容改变时间监听
        v.mDescET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
                reportReason.length
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //获取个数
                reportReason = s.toString()
                // The counter only displays the length against 200 and does not cut the text.
                v.mInputCountTV.setText("${reportReason.length} / 200")
                // The clear icon is visible only while there is text.
                if (s.toString().length > 0) {
                    v.mClearIV.setVisibility(View.VISIBLE);
                } else {
                    v.mClearIV.setVisibility(View.GONE);
                }
            }
        })

    }
    override fun initData() {

    }

    override fun initVM() {

        // On first setup the list is empty, so this adds the placeholder and the grid opens with
        // just the add button.
        if (mediaPictureList.size < 3) {
            val addBtn: LocalMedia =
                LocalMedia()
            addBtn.id = 999 //设置ID = 999作为按钮
            mediaPictureList.add(addBtn)
        }
        picAdapter.setData(mediaPictureList)
        //上传完毕图片内容后，回调发送请求
        vm.targetPictureList.observe(this){ imgList ->
            vm.submitFeedback(v.mDescET.text.toString(), imgList)
        }
        // Any emission closes the screen, whatever its value.
        vm.submitResult.observe(this){
            finish()
        }
    }

    /**
     * Any picture tap opens the picker, and url is not used.
     */
    override fun onImageClick(url: String) {
        //如果最后一项是添加按钮，先移除
        val curImageBean =
            mediaPictureList.last()
        // The placeholder is removed first so that openRxGallery counts only real pictures. For
        // example, [p1, placeholder] becomes [p1], which leaves room for 2 more.
        if (curImageBean.id == 999L) {
            mediaPictureList.removeAt(mediaPictureList.size - 1)
        }
        //直接继续选中更多图片即可
        openRxGallery()
    }

    /**
     * Positions past the end are ignored. The counter excludes the placeholder, and refreshPicList
     * adds it back if needed.
     */
    override fun onDeleteClick(url: String, position: Int) {
        if (position < mediaPictureList.size) {
            mediaPictureList.removeAt(position)
            val tempMediaPictureList = mediaPictureList.filter { item ->
                item.id != 999L
            }
            v.mPicCountsTV.setText("${tempMediaPictureList.size}/3")
            refreshPicList()
        }
    }


    private fun openRxGallery() {
        // The picker limit is 3 minus the current count, so a full list of 3 opens nothing.
        if (3 - mediaPictureList.size > 0) {
            //打开相册
            ImageVideoPicker.openAlbumForReport(
                mContext as Activity,
                3 - mediaPictureList.size,
                object : ImageVideoPickerCallback {
                    override fun onResult(result: List<LocalMedia>?) {
                        if (result != null) {
                            // New pictures are appended where the removed placeholder was. That is
                            // why the count shown next can use the raw list size.
                            mediaPictureList.addAll(result);
                            v.mPicCountsTV.setText("${mediaPictureList.size}/3")
                            refreshPicList()
                        }
                    }

                    override fun onCancel() {
                        // Cancelling still restores the placeholder that onImageClick removed.
                        refreshPicList()

                    }
                })
        }
    }


    /**
     * The lastOrNull check stops a second placeholder. For example, [p1, placeholder] stays as it
     * is, while [p1] becomes [p1, placeholder].
     */
    private fun refreshPicList() {
        // An empty list also gets the add button; at 3 pictures no add button is
        // appended.
        if (mediaPictureList.size < 3 && mediaPictureList.lastOrNull()?.id != 999L) {
            val addBtn: LocalMedia =
                LocalMedia()
            addBtn.id = 999 //设置ID = 999作为按钮
            mediaPictureList.add(addBtn)
        }
        // The adapter is always handed this same list object.
        picAdapter.setData(mediaPictureList)
    }


}
