/*
 * Composes an article from a title, body text, up to six pictures, topic tags and an optional map
 * location, then submits it through the view model. initView places the title bar and builds the
 * animations for the delete drop zone; initData loads the incoming pictures into a horizontal list
 * whose items can be dragged onto that zone. Submitting validates the text, then either uploads
 * the pictures first (the targetPictureList observer posts once they return) or posts straight
 * away with no files. Tags and the location arrive later as event messages, which fill the fields
 * read at post time.
 */
package com.renlalix.shequantalk.ui.discover.platform.post

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityPostArticleBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.ui.discover.post.DragListener
import com.renlalix.shequantalk.ui.discover.post.EmptyAnimatorListener
import com.renlalix.shequantalk.ui.discover.post.ImageDeleteCallback
import com.renlalix.shequantalk.ui.discover.post.PicDragHelperCallback
import com.renlalix.shequantalk.ui.discover.post.adapter.PostDynamicImageAdapterNew
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSelectImageClickCallback
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.utils.location.GDUtils
import com.luck.picture.lib.entity.LocalMedia

/**
 * Acts as the picture adapter's callback for tapping the add slot and for deleting an image.
 */
class PostArticleActivity : BaseActivity<PostArticleViewModel,ActivityPostArticleBinding>(),
        OnSelectImageClickCallback, ImageDeleteCallback {
    /**
     * Pictures shown in the list and uploaded on post; assigned in initData, so clicks and
     * callbacks depend on initData having run, and OnSelectImageClick keeps it at six or fewer.
     */
    lateinit var mediaPictureList:ArrayList<LocalMedia>
    lateinit var picAdapter:PostDynamicImageAdapterNew
    lateinit var picDragHelperCallback:PicDragHelperCallback
    private var mDelShowScaleAnim: ScaleAnimation? = null
    private var mDelHideScaleAnim: ScaleAnimation? = null
    private var mShowAction: AnimationSet? = null
    private var mHideAction: AnimationSet? = null
    lateinit var helper:ItemTouchHelper
    /**
     * Held as fields because the post after an upload happens later in the targetPictureList
     * observer, which reads these values captured at click time.
     */
    private var contentString = ""
    private var titleString = ""
    /**
     * Stay 0.0 until a place is chosen, and are sent as they are if none is.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * curTagList holds the category ids sent with the post; curSelectTagList holds the matching
     * wrappers shown as chips and passed back to the tag screen; handleEvent rebuilds both
     * together.
     */
    var curTagList = arrayListOf<Int>()
    var curSelectTagList = arrayListOf<TopicCategoryInfoRspWrapper>()

    var location:String = ""

    override fun initView() {
        val lpTitle = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Top margin is the status bar height plus 20dp, so the title bar sits below the status
        // bar; the sides and bottom get 15dp.
        lpTitle.setMargins(SysUtils.dip2px(this, 15f),SysUtils.getStatusBarHeight(this) + SysUtils.dip2px(this, 20f), SysUtils.dip2px(this, 15f), SysUtils.dip2px(this, 15f))
        v.mTitleBarContainerRL.layoutParams = lpTitle
        // Grows to 1.3x around the view's centre over 150 ms, and fillAfter keeps it enlarged when
        // it ends.
        mDelShowScaleAnim = ScaleAnimation(1f, 1.3f, 1f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mDelShowScaleAnim!!.fillAfter = true
        mDelShowScaleAnim!!.duration = 150
        mDelHideScaleAnim = ScaleAnimation(1.3f, 1f, 1.3f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mDelHideScaleAnim!!.duration =150
        val showScaleAnim = ScaleAnimation(0.8f,1f,0.8f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        val hideScaleAnim = ScaleAnimation(1f, 0.8f, 1f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        val showAlphaAnim = AlphaAnimation(0.0f, 1.0f)
        val hideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        // The show set combines scaling from 0.8x to 1x with a fade-in; the duration set on each
        // set applies to both of its children.
        mShowAction = AnimationSet(true)
        mShowAction!!.addAnimation(showScaleAnim)
        mShowAction!!.addAnimation(showAlphaAnim)
        mHideAction = AnimationSet(true)
        mHideAction!!.addAnimation(hideScaleAnim)
        mHideAction!!.addAnimation(hideAlphaAnim)
        mShowAction!!.duration=150
        mHideAction!!.duration=150
        mShowAction!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        mHideAction!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Without fillAfter the zone would snap back to fully visible when the fade ends, so
            // it is hidden here; INVISIBLE keeps its layout space.
            override fun onAnimationEnd(animation: Animation) {
                v.mDeleteContainerRL.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun initClick() {
        // The chosen tags come back as a HAS_SELECT_TAG event rather than as an activity result.
        v.mTagListContainerLL.setOnClickListener {
            Intent(mContext, SelectTagActivity::class.java)?.apply {
                this.putExtra("selected_item",curSelectTagList)
                startActivity(this)
            }
        }
        v.mPostTV.setOnClickListener {
            // The loading indicator is shown first, so each early return has to dismiss it again.
            showLoading()
            titleString = v.mTitleET.text.toString()
            if (titleString.isEmpty()){
                dismissLoading()
                GlobalUtils.shortToast("请输入标题")
                return@setOnClickListener
            }
            contentString = v.mContentET.text.toString()
            if (contentString.isEmpty()){
                dismissLoading()
                GlobalUtils.shortToast("您还没有输入任何内容呢~")
                return@setOnClickListener
            }

            // With pictures, only the upload starts here; the article itself is posted by the
            // targetPictureList observer once the uploaded files come back.
            if (!mediaPictureList.isNullOrEmpty()) {
                vm.batchUploadPic(mediaPictureList as ArrayList<LocalMedia>)

            } else {
                // Without pictures the post goes out at once with an empty file list.
                vm.postNewArticle(titleString,contentString,latitude,longitude, arrayListOf<NewUploadFileBean>(),"",curTagList)
            }
        }

        v.mLocationContainerLL.setOnClickListener {
            // Once permission is granted the map opens; the chosen place returns as a SELECTED_POI
            // event.
            requestPermission("location",object :PermissionGrantedCallback{
                override fun onGranted() {
                    GDUtils.openMap(this@PostArticleActivity)
                }

                override fun onDenied() {
                    GlobalUtils.shortToast("没有定位权限无法定位哦~")
                }

            })
        }
    }

    override fun initData() {
        // A video recorded on the square's page comes without "picture_list": the list starts empty.
        mediaPictureList = (intent.getSerializableExtra("picture_list") as java.util.ArrayList<LocalMedia>?) ?: arrayListOf()
        // The adapter reports add-slot taps and deletions back to this activity through the two
        // callbacks set below.
        picAdapter = PostDynamicImageAdapterNew(this)
        picAdapter.setData(mediaPictureList)
        picAdapter.callback = this
        picAdapter.imageDeleteCallback = this
        v.mPictureListRV.layoutManager = GridLayoutManager(this, 4)
        // The later assignment is the one in effect, so the pictures scroll in a single horizontal
        // row.
        v.mPictureListRV.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        v.mPictureListRV.adapter = picAdapter
        picDragHelperCallback = PicDragHelperCallback(picAdapter, v.mDeleteContainerRL)
        picDragHelperCallback.scale = 1.3f
        picDragHelperCallback.alpha = 0.9f
        helper = ItemTouchHelper(picDragHelperCallback)
        // Attaching the helper is what enables dragging items; the drag listener below drives the
        // delete zone.
        helper.attachToRecyclerView(v.mPictureListRV)
        picDragHelperCallback.setMDragListener(object :DragListener{
            override fun onDragStart() {
                // Stops a hide animation that may still be running, so the zone is visible and
                // plays the show animation from its start.
                v.mDeleteContainerRL.clearAnimation()
                v.mDeleteContainerRL.visibility = View.VISIBLE
                v.mDeleteTipsTV.text = "拖动到此处删除"
                v.mDeleteContainerRL.startAnimation(mShowAction)
            }

            // Whether or not the drop was inside, the tip resets and the hide animation runs; its
            // listener then makes the zone invisible.
            override fun onDragFinish(isInside: Boolean) {
                v.mDeleteTipsTV.text = "拖动到此处删除"
                v.mDeleteContainerRL.startAnimation(mHideAction)
            }

            override fun onDragAreaChange(isInside: Boolean, isIdle: Boolean) {
                // Updates while idle are ignored, so the tip text stays as it was after release.
                if (isIdle) {
                    return
                }
                if (isInside) {
                    v.mDeleteTipsTV.text = "松手即可删除"
                } else {
                    v.mDeleteTipsTV.text = "拖动到此处删除"
                }
            }
        })
        // Maps the animated value to a white background alpha, e.g. 0.5 gives (255 * 0.5).toInt()
        // = 127.
        picAdapter.mEmptyAnimatorListener = (object :EmptyAnimatorListener{
            override fun onAnimationUpdate(
                animation: ValueAnimator,
                holder: PostDynamicImageAdapterNew.AddPicItemViewHolder
            ) {
                val value = animation.animatedValue as Float
                val color: Int = ColorUtils.setAlphaComponent(Color.WHITE, (255 * value).toInt())
                holder.itemView.setBackgroundColor(color)
            }
        })
    }

    override fun initVM() {
        // Fires with the uploaded file descriptions and posts using the title, content,
        // coordinates and tags held at that moment.
        vm.targetPictureList.observe(this){
            vm.postNewArticle(titleString,contentString,latitude,longitude, it as java.util.ArrayList<NewUploadFileBean>,"",curTagList)
        }
        // Loading is dismissed and the server message shown for every result; only on success are
        // article lists told to refresh and the screen closed.
        vm.postResult.observe(this){
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
            if (it.success){
                NotificationUtils.notifyRefreshAllArticle()
                finish()
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code){
            // Replaces the old selection entirely; ids and wrappers are added in the same loop, so
            // both lists keep the same order.
            EventCode.HAS_SELECT_TAG -> {
                val ret = msg.obj as java.util.ArrayList<TopicCategoryInfoRspWrapper>
                curTagList.clear()
                curSelectTagList.clear()
                for (it in  ret){
                    curTagList.add(it.categoryId)
                    curSelectTagList.add(it)
                }
                //这里时更新当前选中的标签
                updateTagView()
            }
            EventCode.SELECTED_POI -> {
                val poi = msg.obj as PoiItem
                // The label joins city, district and snippet with no separators between them.
                latitude = poi.latLonPoint.latitude
                longitude = poi.latLonPoint.longitude
                v.mLocationNameTV.text = poi.cityName + poi.adName + poi.snippet
            }
            else -> {}
        }
    }

    private fun updateTagView() {
        // Old chips are removed first; an empty selection therefore leaves the container empty.
        v.mTagContainerANLL.removeAllViewsInLayout()
        Log.e("ElevenTest","当前选中的标签大小是" + curSelectTagList.size)
        for (it in curSelectTagList){
            // Inflated with a null parent, so the layout_ attributes on the item layout's root are
            // ignored when it is added.
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_article_tag,null)
            val tagNameTv = itemView.findViewById<TextView>(R.id.mArticleTagTV)
            tagNameTv.text = it.categoryName
            v.mTagContainerANLL.addView(itemView)
        }
    }

    override fun OnSelectImageClick() {
        // Asks the picker only for the remaining slots, e.g. 2 pictures allows 4 more; at 6 the
        // tap does nothing.
        if (mediaPictureList.size<6) {
            ImageVideoPicker.openAlbumForPostDynamic(mContext as Activity, 6 - mediaPictureList.size, object :
                ImageVideoPickerCallback {
                override fun onResult(results: List<LocalMedia>?) {
                    // A null result is ignored; otherwise the picks are appended and the adapter
                    // is handed the whole list again.
                    if (results != null) {
                        results.forEach {
                            mediaPictureList.add(it)
                        }
                        picAdapter.setData(mediaPictureList)
                    }
                }

                override fun onCancel() {
                }

            })
        }
    }

    override fun onImageItemDelete(image: LocalMedia) {
        // Removes the first element equal to the deleted image from the list that a later post
        // will upload.
        mediaPictureList.remove(image)
    }
}
