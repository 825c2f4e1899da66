/*
 * Composes and publishes a post made of text, an optional location, and either pictures or one
 * video. initData reads a video path, a cover path or a picture list from the intent.
 * refreshPicList then builds the horizontal media strip, its adapter and a drag helper, whose drag
 * events play the delete-area animations prepared in initView. Pressing post uploads any media
 * through the view model first. The observers in initVM then call postNewDynamic with the uploaded
 * file list or the video URLs, so contentString, latitude and longitude are shared across those
 * asynchronous steps.
 */
package com.renlalix.shequantalk.ui.discover.post

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityPostDynamicBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.post.adapter.PostDynamicImageAdapterNew
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSelectImageClickCallback
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.utils.location.GDHelper
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

/**
 * Serves as both the adapter's add-picture click callback and its delete callback, so picker
 * requests and removals coming from the adapter land back in mediaPictureList.
 */
class PostDynamicActivity :
    BaseActivity<PostDynamicViewModel, ActivityPostDynamicBinding>(),
    OnSelectImageClickCallback,
    ImageDeleteCallback {

    /**
     * Captured from the text field when post is pressed and reused later by the upload observers,
     * so text edited during an upload is not what gets sent.
     */
    private var contentString = ""
    /**
     * Holds the picked pictures, or the single built video entry, that are uploaded on post. It
     * must be assigned in initData before the post button or the picker reads it.
     */
    lateinit var mediaPictureList: ArrayList<LocalMedia>
    // 1: 图片, 2: 视频
    private var curType = 1
    /**
     * Both stay 0.0 unless a location fix with errorCode 0 arrives, so a post made without a
     * location sends zeros.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Built as country, a space, then city; it is only displayed and is not passed to
     * postNewDynamic.
     */
    var location = ""

    /**
     * Built in initView and started from the drag listener set up in refreshPicList, so initView
     * has to run before any drag begins.
     */
    private var mShowAction: AnimationSet? = null
    private var mHideAction: AnimationSet? = null

    private var mDelShowScaleAnim: ScaleAnimation? = null
    private var mDelHideScaleAnim: ScaleAnimation? = null

    /**
     * Empty when the screen was opened with pictures. onImageItemDelete clears it when the video
     * item is removed, so a later refreshPicList no longer adds a video entry.
     */
    lateinit var videoPath: String
    lateinit var coverImagePath: String

    override fun initView() {
        // MARK: 4. 设置标题区域的位置
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Left, right and bottom margins are 15dp; the top margin is the status bar height plus
        // 20dp, so the title bar sits below the status bar.
        lp.setMargins(
            SysUtils.dip2px(
                this@PostDynamicActivity,
                15f
            ),
            SysUtils.getStatusBarHeight(this@PostDynamicActivity) + SysUtils.dip2px(
                this@PostDynamicActivity,
                20f
            ),
            SysUtils.dip2px(
                this@PostDynamicActivity,
                15f
            ),
            SysUtils.dip2px(
                this@PostDynamicActivity,
                15f
            )
        )
        v.mTitleBarContainerRL.layoutParams = lp

        //动画效果
        mDelShowScaleAnim = ScaleAnimation(
            1f,
            1.3f,
            1.0f,
            1.3f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mDelShowScaleAnim!!.fillAfter = true
        mDelShowScaleAnim!!.duration = 150L
        mDelHideScaleAnim = ScaleAnimation(
            1.3f,
            1.0f,
            1.3f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mDelHideScaleAnim!!.duration = 150L

        // The show set grows the delete area from 80% to full size about its center while fading
        // in; the hide set runs the same steps in reverse.
        val showScaleAnim = ScaleAnimation(
            0.8f,
            1.0f,
            0.8f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val hideScaleAnim = ScaleAnimation(
            1.0f,
            0.8f,
            1.0f,
            0.8f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val showAlphaAnim = AlphaAnimation(0f, 1f)
        val hideAlphaAnim = AlphaAnimation(1f, 0f)
        // With true, both child animations share the set's interpolator, and the 150 ms duration
        // set on the set applies to every child.
        mShowAction = AnimationSet(true)
        mShowAction!!.addAnimation(showScaleAnim)
        mShowAction!!.addAnimation(showAlphaAnim)
        mHideAction = AnimationSet(true)
        mHideAction!!.addAnimation(hideScaleAnim)
        mHideAction!!.addAnimation(hideAlphaAnim)
        mShowAction!!.duration = 150L
        mHideAction!!.duration = 150L
        mShowAction!!.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // MARK: 隐藏动画结束后隐藏整人布局
        mHideAction!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // Hiding only when the animation ends lets the shrink-and-fade play visibly; INVISIBLE
            // keeps the area's layout space.
            override fun onAnimationEnd(animation: Animation) {
                v.mDeleteContainerRL.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    override fun initClick() {
        v.mBackIV.setOnClickListener { finish() }

        // Loading is shown first, so every path has to dismiss it: the empty-text branch does so
        // itself, while the upload and post paths rely on the postResult observer.
        v.mPostTV.setOnClickListener {
            showLoading()
            contentString = v.mContentET.text.toString()
            if (contentString.isEmpty()) {
                dismissLoading()
                GlobalUtils.shortToast("您还没有输入任何内容呢~")
                return@setOnClickListener
            }
            // MARK: 需要上传视频的话
            if (mediaPictureList.isNotEmpty()) {
                // Only a list of exactly one item whose mimeType is the literal "video" takes the
                // video route; refreshPicList creates such an item with that exact string.
                if (mediaPictureList.size == 1 && mediaPictureList[0].mimeType == "video") {
                    vm.uploadVideo(mediaPictureList[0])
                } else {
                    vm.batchUploadPic(mediaPictureList)
                }
            } else {
                // A text-only post sends an empty file list, empty video and cover URLs, and a
                // zero width and height.
                vm.postNewDynamic(contentString, latitude, longitude, arrayListOf(), "", "", 0, 0)
            }
        }

        v.mLocationContainerLL.setOnClickListener {
            // Loading starts only after permission is granted. The listener dismisses it on any
            // fix, but only a fix with errorCode 0 updates the fields, so a failed fix leaves the
            // earlier location in place.
            requestPermission("location",
                object : PermissionGrantedCallback {
                    override fun onGranted() {
                        showLoading()
                        GDHelper.instance.setLocationListener {
                            Log.e("ElevenTest", Gson().toJson(it))
                            dismissLoading()
                            if (it != null && it.errorCode == 0) {
                                location = it.country + " " + it.city
                                latitude = it.latitude
                                longitude = it.longitude
                                v.mLocationNameTV.text = location
                            }
                        }
                    }

                    override fun onDenied() {
                        dismissLoading()
                    }
                })
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, and an empty videoPath selects picture mode.
        videoPath = intent.getStringExtra("video_path") ?: ""
        coverImagePath = intent.getStringExtra("cover_image_path") ?: ""
        mediaPictureList = if (videoPath.isEmpty()) {
            // Callers must supply this extra when no video path is given, because the cast does
            // not accept null.
            intent.getSerializableExtra("picture_list") as ArrayList<LocalMedia>
        } else {
            ArrayList()
        }
        refreshPicList()
    }

    /**
     * Runs on open and after every picker result. Each run rebuilds the adapter, the drag callback
     * and the ItemTouchHelper instead of updating them in place.
     */
    private fun refreshPicList() {
        if (videoPath.isEmpty()) {
            curType = 1
        } else {
            curType = 2
            val mediaItem = LocalMedia().apply {
                originalPath = videoPath
                mimeType = "video"
                cutPath = coverImagePath
            }
            // mediaPictureList survives across calls, so this guard keeps at most one video entry
            // when the strip is rebuilt.
            if (mediaPictureList.none { it.mimeType == "video" }) {
                mediaPictureList.add(mediaItem)
            }
        }

        picAdapter = PostDynamicImageAdapterNew(this)
        picAdapter.setData(mediaPictureList)
        // The limit is 6 pictures or 1 video. openRxGallery asks for 6 minus the current size; for
        // example, 4 picked pictures let the picker return at most 2 more.
        picAdapter.maxCount = if (curType == 1) 6 else 1
        picAdapter.callback = this
        picAdapter.imageDeleteCallback = this
        v.mPictureListRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.mPictureListRV.adapter = picAdapter
        // MARK: 长按拖动callback管理对象
        picDragHelperCallback =
            PicDragHelperCallback(picAdapter, v.mDeleteContainerRL).apply {
                setScale(1.3f)
                setAlpha(0.9f)
            }
        // Detaching the previous helper first stops two helpers from handling touches on the same
        // RecyclerView.
        if (::helper.isInitialized) {
            helper.attachToRecyclerView(null)
        }
        helper = ItemTouchHelper(picDragHelperCallback)
        helper.attachToRecyclerView(v.mPictureListRV)
        picDragHelperCallback.setMDragListener(object : DragListener {
            override fun onDragStart() {
                //每次拖动，动画都要重新执行，所以需要先清除动画
                v.mDeleteContainerRL.clearAnimation()
                //显示整个删除布局
                v.mDeleteContainerRL.visibility = View.VISIBLE
                //设置为“拖动到此处删除”
                v.mDeleteTipsTV.text = "拖动到此处删除"
                //设置向上弹起的动画
                v.mDeleteContainerRL.startAnimation(mShowAction)
            }

            // The tip text is reset whether or not the item was released inside. The hide
            // animation's end listener then makes the area invisible.
            override fun onDragFinish(isInside: Boolean) {
                //设置为“拖动到此处删除”
                v.mDeleteTipsTV.text = "拖动到此处删除"
                //播放隐藏动画
                v.mDeleteContainerRL.startAnimation(mHideAction)
            }

            override fun onDragAreaChange(isInside: Boolean, isIdle: Boolean) {
                // Area changes reported while idle are ignored, so the tip text only changes
                // during an active drag.
                if (isIdle) return
                if (isInside) {
                    v.mDeleteTipsTV.text = "松手即可删除"
                } else {
                    v.mDeleteTipsTV.text = "拖动到此处删除"
                }
            }
        })
        picAdapter.mEmptyAnimatorListener = (object : EmptyAnimatorListener {
            override fun onAnimationUpdate(
                animation: ValueAnimator,
                holder: PostDynamicImageAdapterNew.AddPicItemViewHolder
            ) {
                // Maps the animated fraction to white with that alpha; for example, 0.5 gives 255
                // * 0.5 = 127.5, which truncates to alpha 127.
                val animatedValue = animation.animatedValue as Float
                val color = ColorUtils.setAlphaComponent(
                    Color.WHITE,
                    (255 * animatedValue).toInt()
                )
                holder.itemView.setBackgroundColor(color)
            }
        })
    }

    override fun initVM() {
        // Fires after batchUploadPic delivers the uploaded files, which are then posted with the
        // saved text and coordinates.
        vm.targetPictureList.observe(
            this
        ) {
            vm.postNewDynamic(contentString, latitude, longitude, it as ArrayList<NewUploadFileBean>, "", "", 0, 0)
        }
        // After a post request, this is where loading is dismissed. A failed post shows its
        // message and keeps the screen open so the user can retry.
        vm.postResult.observe(this) {
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
            if (it.success) {
                // 发布成功后刷新
                NotificationUtils.notifyRefreshDynamicList()
                finish()
            }
        }

        vm.videoUploadResult.observe(this) {
            // The post is sent only when both cloudUrl and snapshotUrl are non-null; otherwise no
            // post request is made.
            it.cloudUrl?.let { cloudUrl ->
                it.snapshotUrl?.let { snapUrl ->
                    vm.postNewDynamic(
                        contentString,
                        latitude,
                        longitude,
                        arrayListOf(),
                        cloudUrl,
                        snapUrl,
                        it.width,
                        it.height
                    )
                }
            }
        }
    }

    /*********************************************** 图片UI逻辑 ********************************************************/
    override fun OnSelectImageClick() {
        openRxGallery()
    }

    private fun openRxGallery() {
        // The picker opens only below 6 items and asks for exactly the remaining number of slots.
        if (mediaPictureList.size < 6) {
            ImageVideoPicker.openAlbumForPostDynamic(
                mContext as Activity, 6 - mediaPictureList.size,
                object : ImageVideoPickerCallback {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // A null or empty result is ignored, so a cancelled pick does not rebuild
                        // the strip.
                        if (!result.isNullOrEmpty()) {
                            mediaPictureList.addAll(result)
                            refreshPicList()
                        }
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
    }

    // 删除图片
    override fun onImageItemDelete(image: LocalMedia) {
        // Clearing videoPath when the video is removed stops refreshPicList from adding the video
        // entry back on the next rebuild.
        mediaPictureList.remove(image)
        if (image.mimeType == "video") {
            videoPath = ""
        }
    }

    // 图片长按
    lateinit var picAdapter: PostDynamicImageAdapterNew
    /**
     * All three are assigned in refreshPicList; helper is checked with isInitialized there before
     * its old instance is detached.
     */
    lateinit var picDragHelperCallback: PicDragHelperCallback
    lateinit var helper: ItemTouchHelper
}
