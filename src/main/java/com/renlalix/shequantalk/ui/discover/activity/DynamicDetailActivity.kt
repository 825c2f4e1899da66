/*
 * Shows one post, loaded by the id passed in the intent, and lets the user like it, comment on it,
 * delete their own comments, or delete their own post. initView reads the id and builds the
 * dialogs, initData requests the detail, and the detailInfoResult observer in initVM fills the
 * whole layout and stores curDetail. Comment, like and delete-comment results each request the
 * detail again, so the page redraws from fresh data instead of patching views. The comment
 * callbacks, input box and send button share curRelyUserId and curPosition, and hideInputContainer
 * resets them after each send.
 */
package com.renlalix.shequantalk.ui.discover.activity

import android.media.MediaPlayer
import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDynamicDetailBinding
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.discover.adapter.ActivityDetailImageAdapter
import com.renlalix.shequantalk.ui.discover.adapter.DynamicCommentAdapter
import com.renlalix.shequantalk.ui.discover.dialog.DeleteCommentDialog
import com.renlalix.shequantalk.ui.discover.dialog.DynamicDeleteAndEditDialog
import com.renlalix.shequantalk.ui.discover.dialog.DynamicOperationDialog
import com.renlalix.shequantalk.ui.discover.dialog.OnDeleteCommentCallback
import com.renlalix.shequantalk.ui.discover.dialog.OnDynamicDeleteEditCallback
import com.renlalix.shequantalk.ui.discover.dialog.OnDynamicOperationCallback
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.google.gson.Gson

/*
　* 说明：动态详情页面的Activity界面
*/
class DynamicDetailActivity : NewBaseActivity<DynamicDetailViewModel, ActivityDynamicDetailBinding>(),
    OnDynamicOperationCallback {

    //活动的ID
    var activityId = 0L

    /**
     * Built in initView with this activity as its callback, so its choices arrive in onNoSeeClick
     * and onBlockClick; it is shown for posts by other users.
     */
    lateinit var dialog: DynamicOperationDialog

    //自己的动态时删除编辑的弹框
    lateinit var deleteDialog: DynamicDeleteAndEditDialog

    //删除评论的弹框
    private lateinit var deleteCommentDialog: DeleteCommentDialog

    /**
     * Set by onDeleteMyComment before the confirm dialog opens; the confirm callback does nothing
     * while this is null.
     */
    private var curDeleteComment: DynamicCommentsInfoDB? = null

    /**
     * Called from initView, so both lateinit dialogs exist before either show method runs; each
     * dialog's callback only forwards to the view model.
     */
    private fun initDialog() {
        deleteCommentDialog = DeleteCommentDialog(mContext, object : OnDeleteCommentCallback {
            override fun onCallback() {
                curDeleteComment?.run {
                    getVm().deleteComment(curDeleteComment!!)
                }
            }
        })

        deleteDialog = DynamicDeleteAndEditDialog(this, object : OnDynamicDeleteEditCallback {
            override fun onDeleteClick() {
                // Uses the dynamicId of the loaded detail; the outcome arrives through
                // deleteDynamicResult, which closes the page on success.
                getVm().deleteDynamic(curDetail.dynamicId)
            }

            override fun onEditClick() {
                GlobalUtils.shortToast("点击了编辑按钮")
            }
        })
    }


    //展示自己的动态删除操作
    fun showMyOwnDialog() {
        deleteDialog.showDialog()
    }

    //弹出删除评论的弹框
    fun showDeleteCommentsDialog() {
        deleteCommentDialog.showDialog()
    }

    private fun showOperationDialog() {
        dialog.showDialog()
    }

    override fun onNoSeeClick() {

    }

    override fun onBlockClick() {

    }

    /**
     * User being replied to, passed to commentDynamic; onCommentClick sets it from the adapter,
     * while the comment icon opens the box with whatever value is left, which is 0 after
     * hideInputContainer.
     */
    private var curRelyUserId = 0L
    /**
     * Passed to commentDynamic; nothing in this class assigns a value other than -1.
     */
    private var curPosition = -1

    /**
     * Assigned only in the detail observer from DynamicDBUtils.updateLocationInfo; when that
     * returns null the previous value is kept.
     */
    lateinit var curDetail: ActivityAllInfoEntity

    /**
     * Shared by the image grid and comment adapters so taps inside their rows reach this page;
     * share only shows a toast and like, picture and video taps do nothing here.
     */
    private val operationCallback = object : DynamicItemOperationClick {
        override fun onShareClick(activity: ActivityAllInfoEntity, position: Int) {
            GlobalUtils.shortToast("点击了分享按钮")
        }

        // The position argument is not stored; only the reply target is kept for the send button.
        override fun onCommentClick(activity: ActivityAllInfoEntity, position: Int, relyUserId: Long) {
            curRelyUserId = relyUserId
            showInputContainer()
        }

        override fun onLikeClick(activity: ActivityAllInfoEntity, position: Int, likeFlag: Boolean) {

        }

        override fun onPicItemClick(picList: ArrayList<DynamicImageInfoDB>, curPosition: Int) {

        }

        override fun onDetailPicItemClick(picList: ArrayList<ProtobufCircle.DynamicImageRsp>, curPosition: Int) {
        }

        override fun onVideoClick() {

        }

        //删除我自己的评论
        override fun onDeleteMyComment(curDeleteCommentId: DynamicCommentsInfoDB) {
            curDeleteComment = curDeleteCommentId
            showDeleteCommentsDialog()
        }

    }

    override fun initView() {
        // A missing extra gives 0, and initData then sends no detail request.
        activityId = intent.getLongExtra("activity_id", 0L)
        dialog = DynamicOperationDialog(this, this)
        //初始化弹框
        initDialog()
    }

    override fun initClick() {
        // Empty text is ignored; otherwise the box closes right away, before the result arrives,
        // and commentResult later reloads the detail or shows the error.
        v.mSendTV.setOnClickListener {
            val commentString = v.mCommentET.text.toString()
            if (commentString.isEmpty()) {
                return@setOnClickListener
            }
            getVm().commentDynamic(curDetail, curRelyUserId, commentString, curPosition)
            hideInputContainer()
        }
    }

    /**
     * Clearing the reply target here keeps the next opening of the box from reusing the previous
     * one.
     */
    private fun hideInputContainer() {
        curPosition = -1
        curRelyUserId = 0L
        v.mInputContainerLL.visibility = View.GONE
        v.mCommentET.text?.clear()
        GlobalUtils.hideKeyboard(v.mCommentET)
    }

    override fun initData() {
        if (activityId > 0) {
            getVm().getDynamicDetail(activityId)
        }
        setTitle("动态")
        setBaseRightIV(R.mipmap.ic_article_detail_more)
    }

    override fun onBaseRightImgClick() {
        super.onBaseRightImgClick()
        // curDetail is a lateinit that is set only in the detail observer. Tapping the right icon
        // before a detail has loaded does nothing. Your own dynamic
        // opens the delete/edit dialog, and anyone else's opens the operation dialog.
        if (!::curDetail.isInitialized) return
        if (curDetail.userId == AccountProvider.getInstance().userId) {
            //是我自己的动态
            showMyOwnDialog()
        } else {
            showOperationDialog()
        }
    }

    override fun initVM() {

        // On success the post list is told to refresh before this page finishes, so it no longer
        // shows the deleted post.
        getVm().deleteDynamicResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
            if (it.success) {
                //要把列表也进行操作刷新一下
                NotificationUtils.notifyRefreshDynamicList()
                finish()
            }
        }

        // Comment, like and delete-comment results follow one pattern: success re-requests the
        // full detail by activityId, which runs the detail observer again; failure only shows the
        // message.
        getVm().commentResult.observe(this) {
            if (it.success) {
                getVm().getDynamicDetail(activityId)
            } else {
                GlobalUtils.shortToast(it.msg)
            }
        }

        getVm().likeResult.observe(this) {
            if (it.success) {
                getVm().getDynamicDetail(activityId)
            } else {
                GlobalUtils.shortToast(it.msg)
            }
        }

        getVm().deleteCommentResult.observe(this) {
            if (it.success) {
                getVm().getDynamicDetail(activityId)
            } else {
                GlobalUtils.shortToast(it.msg)
            }
        }

        // Rebuilds every part of the page from the response, so it must cope with running many
        // times after each reload.
        getVm().detailInfoResult.observe(this) {
            Log.e("ElevenTest", "当前动态的详情数据为${Gson().toJson(it)}")
            val newActivity = DynamicDBUtils.updateLocationInfo(it)
            if (newActivity != null) {
                curDetail = newActivity
            }
            // Your own post takes nickname and avatar from the signed-in account; anyone else's
            // comes from the friend data, showing the friend's remark.
            if (it.userId == AccountProvider.getInstance().userId) {
                //头像、昵称
                val userBean = AccountProvider.getInstance().user
                v.mNicknameTV.text = userBean?.nickName
                GlideImageUtil.loadImg(
                    mContext,
                    userBean?.headImg, v.mAvatarIV
                )
            } else {
                //其它人的则从好友表里面来找
                //头像、昵称
                val friendInfo = ChatDataHolder.getFriendInfoByUserId(it.userId)
                v.mNicknameTV.text = friendInfo?.remark
                GlideImageUtil.loadImg(
                    mContext,
                    friendInfo?.headImg, v.mAvatarIV
                )
            }

            //内容
            v.mContentTV.text = it.content
            //是否需要展开全部
            v.mExpendTV.visibility = if (it.content.length > 100) View.VISIBLE else View.GONE
            //图片、视频
            when (it.publishType) {
                1 -> {
                    //纯文字
                    v.mSinglePicIV.visibility = View.GONE
                    v.mSingleVideoIV.visibility = View.GONE
                    v.mPicListRV.visibility = View.GONE
                }

                2 -> {
                    //图集
                    v.mSingleVideoIV.visibility = View.GONE
                    // One image loads into mSinglePicIV and hides the grid; more than one fills a
                    // 3-column grid; an empty list changes neither view.
                    if (it.imagesList.isNotEmpty() && it.imagesList.size == 1) {
                        //单图
                        val singleUrl = it.imagesList[0].imgUrl
                        GlideImageUtil.loadImg(
                            mContext,
                            singleUrl, v.mSinglePicIV
                        )
                        //就得隐藏掉
                        v.mPicListRV.visibility = View.GONE
                    } else if (it.imagesList.isNotEmpty() && it.imagesList.size > 1) {
                        v.mPicListRV.visibility = View.VISIBLE
                        //多图 放到列表里面去
                        val multipleList = arrayListOf<ProtobufCircle.DynamicImageRsp>()
                        it.imagesList.forEach { image ->
                            multipleList.add(image)
                        }
                        val adapter = ActivityDetailImageAdapter(mContext as Activity, multipleList)
                        adapter.callback = operationCallback
                        v.mPicListRV.adapter = adapter
                        v.mPicListRV.layoutManager = GridLayoutManager(mContext, 3)
                    }
                }

                3 -> {
                    //视频
                    v.mSinglePicIV.visibility = View.GONE
                    v.mSingleVideoIV.visibility = View.VISIBLE
                    v.mPicListRV.visibility = View.GONE

                    //小视频
                    v.mSingleVideoIV.setOnClickListener { _ ->
                        val videoBean = it.smallVideo ?: return@setOnClickListener
                        v.mSingleVideoIV.mMediaPlayer = App.mediaPlayer
                        v.mSingleVideoIV.preparedListener = MediaPlayer.OnPreparedListener {
                            v.mSingleVideoIV.startPlay()
                        }
                        v.mSingleVideoIV.setUrl(videoBean.sightUrl)
                    }
                }
            }

            //地点
            v.mLocationNameTV.text = it.poi
            //时间
            v.mCreateTimeTV.text = it.publishTime
            //是否点赞
            v.mFavoriteCB.setOnCheckedChangeListener(null)
            v.mFavoriteCB.isChecked = it.like
            //分享
            v.mShareIV.setOnClickListener {
                GlobalUtils.shortToast("点击了分享按钮")
            }
            v.mFavoriteCB.setOnCheckedChangeListener { compoundButton, isChecked ->
                getVm().likeDynamic(0, curDetail, isChecked)
            }
            //申请评论
            v.mCommentIV.setOnClickListener {
                showInputContainer()
            }
            v.mFavoriteListContainerLL.visibility =
                if (it.likeUserIdsList.isNotEmpty()) View.VISIBLE else View.GONE
            v.mCommentsListRV.visibility =
                if (it.commentsList.isNotEmpty()) View.VISIBLE else View.GONE
            println("当前是动态id为${it.dynamicId}，有${it.commentsCount}条评论数据")
            // Rows come from the local comment table for this dynamicId; the response's
            // commentsList only decides whether the list is shown.
            if (it.commentsList.isNotEmpty()) {
                val comments = DynamicDBUtils.getCommentListByDynamicId(it.dynamicId)
                val adapter = DynamicCommentAdapter(mContext as Activity, comments)
                adapter.activity = curDetail
                adapter.callback = operationCallback
                //列表
                v.mCommentsListRV.layoutManager = LinearLayoutManager(mContext)
                v.mCommentsListRV.adapter = adapter
            }
            v.mLikeAndCommentsContainerLL.visibility =
                if (it.commentsList.isNotEmpty() || it.likeUserIdsList.isNotEmpty()) View.VISIBLE else View.GONE

            // Names are joined with commas; a liker who is neither in the friend table nor the
            // signed-in user adds an empty name, so likers friend Tom, unknown, then self Li give
            // "Tom,,Li".
            if (it.likeUserIdsList.isNotEmpty()) {
                //点赞的展示需要
                var nameList = ""
                it.likeUserIdsList.forEachIndexed { index, id ->
                    var friendInfo: FriendInfo? = null
                    var friendName = ""
                    friendInfo = DBUtils.getFriendInfoByUserId(id)
                    if (friendInfo != null) {
                        friendName = friendInfo.remark
                    } else {
                        if (id == AccountProvider.getInstance().userId){
                            friendName = AccountProvider.getInstance().nickName!!
                        }
                    }
                    // The comma is skipped only after the last index.
                    nameList = nameList + "$friendName" + if (index == it.likeUserIdsList.size - 1) "" else ","
                }
                v.mFavoriteUserIdsListTV.text = nameList
            }
            //评论的显示需要
            v.mMoreCommentsTV.visibility = View.GONE
            v.mMoreCommentsTV.text = "全部${it.commentsCount}条评论"
        }
    }

    /**
     * Focus and the keyboard are requested 500 ms later through a Handler, after the container has
     * been made visible.
     */
    private fun showInputContainer() {
        v.mInputContainerLL.visibility = View.VISIBLE
        //输入
        Handler().postDelayed({
            v.mCommentET.requestFocus()
            GlobalUtils.showKeyboard(v.mCommentET)
        }, 500)
    }

}
