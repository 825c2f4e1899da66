/*
 * Runs the screen for writing a post with a title, body text, topic tags, an optional place, and
 * either up to six pictures or one video. initView fills mediaPictureList from the launch extras.
 * That list is shared with the grid adapter and the drag callback, and every change to it redraws
 * the grid, its add button and the bottom bar margin. Publishing checks the fields, then sends one
 * video item to uploadVideo and anything else to batchUploadPic. Either upload result then
 * triggers postNewArticle. Tags and place arrive later as events handled in handleEvent.
 */
package com.renlalix.shequantalk.ui.discover.platform.post

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityPostArticleNewBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.ui.discover.post.adapter.OnNineGridViewListener
import com.renlalix.shequantalk.ui.discover.post.adapter.PhotoPublishAdapter
import com.renlalix.shequantalk.ui.discover.post.utils.ArrayUtils
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.ui.discover.post.utils.ItemTouchHelperCallback
import com.renlalix.shequantalk.utils.ScreenUtils
import com.renlalix.shequantalk.ui.user.favorite.ShowImageActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.MediaUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.location.GDUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpermission.XPermission

/**
 * curType is 1 for a picture post and 2 for a video post. It decides the adapter limit (6 or 1)
 * and whether the grid shows an add button.
 */
class PostArticleNewActivity :
    BaseActivity<PostArticleViewModel, ActivityPostArticleNewBinding>() {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var mAdapter: PhotoPublishAdapter? = null
    private var myCallBack: ItemTouchHelperCallback? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * This instance goes to ItemTouchHelperCallback and to mAdapter.setData, and this class only
     * changes it in place, never reassigning it. A single entry whose mimeType contains "video"
     * marks a video post throughout the class.
     */
    var mediaPictureList: ArrayList<LocalMedia> = arrayListOf()
    private var poi = ""

    //当前输入的内容
    private var contentString = ""

    //标题
    private var titleString = ""

    /**
     * Both are set in initView from the extras, as an empty string when the extra is absent.
     * Reading either before initView throws because they are lateinit.
     */
    lateinit var videoPath: String
    lateinit var coverImagePath: String
    private var curType = 1

    /**
     * Holds the categoryId of each entry in curSelectTagList, in the same order. handleEvent
     * refills both lists together, and only these ids are sent with the post.
     */
    var curTagList: ArrayList<Int> = arrayListOf()
    var curSelectTagList: ArrayList<TopicCategoryInfoRspWrapper> = arrayListOf()

    override fun initClick() {
        v.mBackIV.setOnClickListener {
           finish()
        }
        // The current selection is passed so the tag screen can show it. This class receives a new
        // selection only through the HAS_SELECT_TAG event in handleEvent, not through an activity
        // result.
        v.mTagTipsTV.setOnClickListener {
            Intent(mContext, SelectTagActivity::class.java).apply {
                putExtra("selected_item", curSelectTagList)
            }.apply {
                startActivity(this)
            }
        }
        // The location permission group is requested first. The chosen place comes back later as a
        // SELECTED_POI event.
        v.mLocationNameTV.setOnClickListener {
            //申请定位权限
            XPermission.create(this, "android.permission-group.LOCATION")
                .callback(object : XPermission.SimpleCallback {
                    override fun onGranted() {
                        //进入到高德地图页面
                        GDUtils.openMap(this@PostArticleNewActivity)
                    }

                    override fun onDenied() {
                        GlobalUtils.shortToast("没有权限，无法使用该功能")
                    }
                }).request()
        }
        // Checks run in the order title, content, tags, media, and stop at the first one that
        // fails, each failure dismissing the loading. On success the loading stays up until the
        // postResult observer dismisses it.
        v.publishTv.setOnClickListener {
            showLoading()
            showLoading()

            titleString = v.mTitleET.text.toString()
            if (titleString.isEmpty()) {
                dismissLoading()
                GlobalUtils.shortToast("请输入标题")
                return@setOnClickListener
            }

            contentString = v.contentEdit.text.toString()
            if (contentString.isEmpty()) {
                dismissLoading()
                GlobalUtils.shortToast("您还没有输入任何内容呢~")
                return@setOnClickListener
            }

            if (curSelectTagList.isEmpty()) {
                dismissLoading()
                GlobalUtils.shortToast("请选择话题类型~")
                return@setOnClickListener
            }

            if (mediaPictureList.isEmpty()) {
                dismissLoading()
                GlobalUtils.shortToast("至少要选择一张图片哦~")
                return@setOnClickListener
            } else {
                // Only a list of exactly one item whose mimeType contains "video" goes to
                // uploadVideo; for example, three pictures go to batchUploadPic. No post is sent
                // here, only in the initVM observers.
                if (mediaPictureList.size == 1 && mediaPictureList[0].mimeType.contains("video")) {
                    vm.uploadVideo(mediaPictureList[0])
                } else {
                    vm.batchUploadPic(mediaPictureList)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Both upload results lead to postNewArticle. Only postResult dismisses the loading and, on
     * success, closes the screen.
     */
    override fun initVM() {
        // The picture upload result becomes the attachment list, with an empty video URL.
        // Title, content and tags are the values captured at the last publish click.
        vm.targetPictureList.observe(this) {
            vm.postNewArticle(
                titleString,
                contentString,
                latitude,
                longitude,
                it as ArrayList<NewUploadFileBean>,
                "",
                curTagList
            )
        }

        // The server message is always shown. On failure the screen stays open with its input
        // intact, so publish can be pressed again.
        vm.postResult.observe(this) {
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
            if (it.success) {
                //发送刷新“我的动态”列表
                NotificationUtils.notifyRefreshDynamicList()
                finish()
            }
        }

        // When cloudUrl or snapshotUrl is null, no post is sent. The snapshot URL is only checked,
        // never passed on.
        vm.videoUploadResult.observe(this) {
            //视频上传的结果
            if (it.cloudUrl != null && it.snapshotUrl != null) {
                vm.postNewArticle(
                    titleString,
                    contentString,
                    latitude,
                    longitude,
                    arrayListOf(),
                    it.cloudUrl!!,
                    curTagList
                )
            }
        }
    }

    override fun initView() {
        // The top margin places titleRv below the status bar plus 20dp.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(
            SysUtils.dip2px(this, 0f),
            SysUtils.getStatusBarHeight(this) + SysUtils.dip2px(this, 20f),
            SysUtils.dip2px(this, 0f),
            SysUtils.dip2px(this, 0f)
        )
        v.titleRv.layoutParams = lp

        videoPath = intent.getStringExtra("video_path") ?: ""
        coverImagePath = intent.getStringExtra("cover_image_path") ?: ""
        // A non-empty video_path selects a video post. Otherwise the picture_list extra is
        // required, and a missing extra makes the non-null cast throw.
        if (videoPath.isEmpty()) {
            //图片发布
            curType = 1
            val localPictures = intent.getSerializableExtra("picture_list") as ArrayList<LocalMedia>
            mediaPictureList.clear()
            mediaPictureList.addAll(localPictures)
            Log.e("ElevenTest", "当前是图片发布类型 curType=$curType 当前mediaPictureList中的数据为${Gson().toJson(mediaPictureList)}")
        } else {
            //视频发布
            curType = 2
            // The video is wrapped as one LocalMedia whose mimeType is exactly "video", which the
            // contains("video") checks elsewhere recognise. cutPath carries the cover image.
            mediaPictureList.add(LocalMedia().apply {
                originalPath = videoPath
                mimeType = "video"
                cutPath = coverImagePath
            })
            Log.e("ElevenTest", "当前是图片发布类型 curType=$curType 当前mediaPictureList中的数据为${Gson().toJson(mediaPictureList)}")
        }

        // The order matters: initRecyclerView creates mAdapter and myCallBack, which fixBottom and
        // setListeners dereference with !!.
        initRecyclerView()
        fixBottom()
        setListeners()
    }

    private fun initRecyclerView() {
        mAdapter = PhotoPublishAdapter(this)
        // A picture post allows 6 items with an add button; a video post allows 1 item and shows
        // no add button.
        mAdapter?.maxPic = if (curType == 1) 6 else 1
        mAdapter?.needAddBtn = curType == 1
        myCallBack = ItemTouchHelperCallback(false, mediaPictureList, v.scrollView, mAdapter)
        mItemTouchHelper = ItemTouchHelper(myCallBack!!)
        mItemTouchHelper?.attachToRecyclerView(v.picRv)
        v.picRv.adapter = mAdapter
        mAdapter?.setData(mediaPictureList)
    }

    /**
     * Asks the picker only for the remaining slots: with 4 items already chosen the limit is 2,
     * and with 6 or more nothing opens. The limit is counted from six here, not from the adapter's
     * maxPic. A cancel or an empty result changes nothing.
     */
    private fun openRxGallery() {
        if (mediaPictureList.size < 6) {
            ImageVideoPicker.openAlbumForPostDynamic(this, 6 - mediaPictureList.size, object : ImageVideoPickerCallback {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let {
                        if (it.isNotEmpty()) {
                            val localMediaPictures = arrayListOf<LocalMedia>()
                            localMediaPictures.addAll(it)
                            addData(localMediaPictures)
                        }
                    }
                }

                override fun onCancel() {
                }

            })
        }
    }

    /**
     * Places bottomLl below the grid by setting its top margin. Rows are the adapter's itemCount
     * divided by 3, rounded up, and each row is a third of the screen width less 40dp. For
     * example, 4 items give 2 rows; on a 1080px screen where 40dp is 120px, a tile is (1080 - 120)
     * / 3 = 320px, so the margin is 640 + content height + 40dp.
     */
    private fun fixBottom() {
        var row = mAdapter!!.itemCount / 3
        row = if (mAdapter!!.itemCount % 3 == 0) row else row + 1
        val width = ScreenUtils.getScreenWidth(this)
        val tv = (width - DensityUtils.dp2px(this, 40f)) / 3
        var contentHeight: Int = v.contentEdit.height
        // Before the first layout the edit box reports height 0, so 130dp is used in its place.
        contentHeight = if (contentHeight == 0) DensityUtils.dp2px(this, 130f) else v.contentEdit.height
        val padding = DensityUtils.dp2px(this, 20f)
        val bottomMarginTop = tv * row + contentHeight + padding + DensityUtils.dp2px(this, 20f)
        val bottomParams = v.bottomLl.layoutParams as RelativeLayout.LayoutParams
        bottomParams.setMargins(0, bottomMarginTop, 0, 0)
        v.bottomLl.layoutParams = bottomParams
    }

    protected fun setListeners() {
        mAdapter?.setOnNineGridViewListener(object : OnNineGridViewListener {
            override fun onDisplayImg(context: Context, source: String, imageView: ImageView) {
                GlideImageUtil.loadImg(mContext, source, imageView)
            }

            override fun onDeletePic(picInfo: String, position: Int) {
            }

            // Opens the viewer typed as SightMsg with the video URL for a video, or as ImgMsg with
            // the picture source otherwise.
            override fun onClickPic(picInfo: String, isVideo: Boolean, videoUrl: String, position: Int) {
                Intent(mContext, ShowImageActivity::class.java).apply {
                    val itemType: Int = if (isVideo) EventType.SightMsg.type else EventType.ImgMsg.type
                    putExtra("favoriteType", itemType)
                    putExtra("fileUrl", if (isVideo) videoUrl else picInfo)
                }.apply {
                    mContext.startActivity(this)
                }
            }

            override fun onLongClickPic(viewHolder: RecyclerView.ViewHolder, data: String, position: Int) {
                Log.e("ElevenTest", "viewHolder.layoutPosition : ${viewHolder.layoutPosition}, 当前mDataList.size: ${mediaPictureList.size}")
                //除去添加的那张图
                if (viewHolder.layoutPosition == mediaPictureList.size) {
                    return
                }

                Log.e("ElevenTest", "在onLongClickPic方法，开始滑动")
                mItemTouchHelper!!.startDrag(viewHolder)
            }

            // addCount is ignored here, because addBut works out the free slots again.
            override fun onAddPic(addCount: Int) {
                addBut()
            }
        })

        // deleteState only restyles the drop area: alpha 0.9 when releasing would delete, 0.6
        // otherwise. This class never removes an item itself; deleteOk only recomputes the type
        // and the add button.
        myCallBack!!.setDragListener(object : ItemTouchHelperCallback.DragListener {
            override fun deleteState(delete: Boolean) {
                if (delete) {
                    v.deleteAreaView.alpha = 0.9f
                    v.deleteAreaTv.text = getString(R.string.loosen_delete_pic)
                } else {
                    v.deleteAreaView.alpha = 0.6f
                    v.deleteAreaTv.text = getString(R.string.drag_delete_pic)
                }
            }

            override fun dragState(start: Boolean) {
                if (start) {
                    v.deleteAreaView.visibility = View.VISIBLE
                } else {
                    v.deleteAreaView.visibility = View.GONE
                }
            }

            override fun deleteOk() {
                Log.e("ElevenTest", "删除完成，当前数组中的数据为：${Gson().toJson(mediaPictureList)}")
                refreshAdapterAddBtn()
            }

            // Recomputes the bottom margin after each drag ends, since the row count may have
            // changed.
            override fun clearView() {
                fixBottom()
            }

        })

        // These three entries only show a toast with their label.
        v.locationTv.setOnClickListener {
            Toast.makeText(this, R.string.location, Toast.LENGTH_SHORT).show()
        }
        v.remindWhoToSeeTv.setOnClickListener {
            Toast.makeText(this, R.string.remind_who_to_see, Toast.LENGTH_SHORT).show()
        }
        v.whoCanSeeTv.setOnClickListener {
            Toast.makeText(this, R.string.who_can_see, Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshAdapterAddBtn() {
        // After a delete or an add, a lone item whose mimeType contains "video" makes this a
        // video post, and the add button is hidden.
        curType = if (mediaPictureList.size == 1 && mediaPictureList[0].mimeType.contains("video")) 2 else 1
        mAdapter?.needAddBtn = curType == 1
    }

    /**
     * addCount is not used; openRxGallery works out its own limit from six.
     */
    private fun showHandleTypeDialog(addCount: Int) {
        openRxGallery()
    }

    /**
     * 从相册获取
     */
    private fun getAlbun() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 2)
    }

    /**
     * Returns early if initRecyclerView has not created the adapter yet. When the list becomes a
     * single video, the redraw waits for MediaUtils to put a frame path into cutPath so the grid
     * can show a cover; any other list redraws at once.
     */
    fun addData(data: ArrayList<LocalMedia>) {
        if (mAdapter == null) {
            return
        }
        mediaPictureList.addAll(data)
        if (mediaPictureList.size == 1 && mediaPictureList[0].mimeType.contains("video")) {
            MediaUtils.getImageForVideo(mediaPictureList[0].realPath) {
                mediaPictureList[0].cutPath = it.absolutePath
                refreshAdapterAddBtn()
                mAdapter?.setData(mediaPictureList)
                mAdapter?.notifyDataSetChanged()
                fixBottom()
            }
            return
        }

        refreshAdapterAddBtn()
        mAdapter?.setData(mediaPictureList)
        mAdapter?.notifyDataSetChanged()
        fixBottom()
    }

    /**
     * Does nothing without an adapter or when the list is already empty. Otherwise it clears the
     * shared list in place and redraws the grid and the bottom margin.
     */
    fun clearData() {
        if (mAdapter == null) {
            return
        }
        if (ArrayUtils.isEmpty(mediaPictureList)) {
            return
        }
        mediaPictureList.clear()
        mAdapter?.notifyDataSetChanged()
        fixBottom()
    }

    /**
     * Returns the live shared list itself, so callers see later changes and any change they make
     * affects the grid.
     */
    fun getPicData(): ArrayList<LocalMedia> {
        return mediaPictureList
    }

    /**
     * Both the camera and storage permission groups must be granted before the picker opens.
     */
    fun addBut() {
        val permissions = arrayOf("android.permission-group.CAMERA", "android.permission-group.STORAGE")
        XPermission.create(this, *permissions)
            .callback(object : XPermission.SimpleCallback {
                override fun onGranted() {
                    // For example, maxPic 6 with 2 items gives 4. openRxGallery still computes its
                    // own limit.
                    val leftPic = mAdapter!!.maxPic - getPicData().size
                    showHandleTypeDialog(leftPic)
                }

                override fun onDenied() {
                    Toast.makeText(this@PostArticleNewActivity, "没有权限，无法使用该功能", Toast.LENGTH_SHORT).show()
                }

            })
            .request()
    }

    override fun handleEvent(msg: EventMessage) {
        // The base class handles the event first; only the two codes below change this screen.
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.SELECTED_POI -> {
                val poiItemData = msg.obj as PoiItem
                // Coordinates stay 0.0 until a place is chosen, and are posted as such; poi is only
                // shown.
                latitude = poiItemData.latLonPoint.latitude
                longitude = poiItemData.latLonPoint.longitude
                poi = "${poiItemData.cityName}${poiItemData.adName}${poiItemData.snippet}"
                v.mLocationNameTV.text = poi
            }

            EventCode.HAS_SELECT_TAG -> {
                //获取到了当前选中的tag
                val selectedTag = msg.obj as ArrayList<TopicCategoryInfoRspWrapper>
                curTagList.clear()
                curSelectTagList.clear()
                selectedTag.forEach {
                    curTagList.add(it.categoryId)
                    curSelectTagList.add(it)
                }
                updateTagView()
            }

            else -> {}
        }
    }

    /**
     * Rebuilds the tag row from scratch, adding one item_article_tag view per selected tag, each
     * inflated without a parent.
     */
    private fun updateTagView() {
        v.mTagContainerANLL.removeAllViewsInLayout()
        Log.e("ElevenTest", "当前选中的标签大小是${curSelectTagList.size}")
        curSelectTagList.forEach {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_article_tag, null)
            itemView.findViewById<TextView>(R.id.mArticleTagTV).text = it.categoryName
            v.mTagContainerANLL.addView(itemView)
        }
    }
}
