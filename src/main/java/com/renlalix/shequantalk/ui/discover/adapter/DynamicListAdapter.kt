/*
 * Binds each feed post (ActivityAllInfoEntity) into an ItemActivityBinding row. It picks a
 * text-only, single-image, image-grid or video layout from publishType, then fills in the author,
 * the liker names and the comments. Share, like, comment and content taps either go to
 * operationCallback or open the detail screen. The nested image and comment adapters get the same
 * callback. Updates and removals notify at list index + 1, while addItem and setData notify with
 * plain list indices.
 */
package com.renlalix.shequantalk.ui.discover.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ItemActivityBinding
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.activity.DynamicDetailActivity
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

class DynamicListAdapter(context: Activity, listData: ArrayList<ActivityAllInfoEntity>) :
    BaseAdapter<ItemActivityBinding, ActivityAllInfoEntity>(context, listData) {

    /**
     * Must be assigned before rows are bound. convert reads it directly when it builds image-grid
     * or comment adapters, and click lambdas read it on tap; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var operationCallback: DynamicItemOperationClick

    var decoration: SimpleItemDecoration = SimpleItemDecoration(context, 0, 0,6, 6)

    /**
     * Prepends the whole batch in its given order. For example, [A,B] plus addItem([X,Y]) gives
     * [X,Y,A,B], and the call reports an insert of 2 items starting at 0.
     */
    fun addItem(itemList: ArrayList<ActivityAllInfoEntity>) {
        listDatas.addAll(0,itemList)
        notifyItemRangeInserted(0,itemList.size)
    }

    /**
     * There is no bounds check, so an index outside listDatas throws IndexOutOfBoundsException.
     * The change is reported for the row one past the list index.
     */
    fun updateItem(position: Int, item: ActivityAllInfoEntity) {
        listDatas[position] = item
        notifyItemChanged(position + 1)

    }

    /**
     * Same as updateItem, except that indices at or past the end are ignored. Negative indices
     * still throw.
     */
    fun updateItemByPosition(position: Int, item: ActivityAllInfoEntity) {
        if (position < listDatas.size) {
            listDatas[position] = item
            notifyItemChanged(position + 1)
        }
    }


    /**
     * Appends without any notify call, so the RecyclerView shows the new rows only after a later
     * notification.
     */
    fun updateDataByList(items: ArrayList<ActivityAllInfoEntity>) {
        listDatas.addAll(items)
    }

    /**
     * Replaces all content and redraws every row, with no per-item animation.
     */
    fun setData(list: ArrayList<ActivityAllInfoEntity>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Rows are recycled, so every visibility and listener is set again on each bind instead of
     * trusting the previous state.
     */
    override fun convert(v: ItemActivityBinding, t: ActivityAllInfoEntity, position: Int) {

        // The post's own user comes from the account. Others come from the chat friend cache, and
        // an unknown friend leaves the nickname empty.
        if (t.userId == AccountProvider.getInstance().userId) {
            val myUserInfo = AccountProvider.getInstance().user
            v.mNicknameTV.text = myUserInfo?.nickName
            GlideImageUtil.loadImg(mContext, myUserInfo?.headImg, v.mAvatarIV)
        } else {
            val userInfo = ChatDataHolder.getFriendInfoByUserId(t.userId)
            v.mNicknameTV.text = userInfo?.remark
            GlideImageUtil.loadImg(mContext, userInfo?.headImg,v.mAvatarIV)
        }

        v.mContentTV.text = t.content
        // The expand label appears only when the content is longer than 100 characters.
        v.mExpendTV.visibility = if (t.content.length > 100) View.VISIBLE else View.GONE
        // All media views are hidden first, so a publishType other than 1, 2 or 3 shows no media.
        v.mPicListRV.visibility = View.GONE

        v.mSinglePicIV.visibility = View.GONE
        v.mVideoContainerRL.visibility = View.GONE
        when (t.publishType) {
            1 -> {
                v.mVideoContainerRL.visibility = View.GONE
                v.mPicListRV.visibility = View.GONE
            }

            2 -> {
                v.mVideoContainerRL.visibility = View.GONE
                // Exactly one image shows the single view, which opens a preview at index 0. Two
                // or more images show a 3-column grid. An empty list shows nothing.
                if (t.images.isNotEmpty() && t.images.size == 1) {
                    v.mSinglePicIV.visibility = View.VISIBLE
                    val imgUrl = t.images[0].imgUrl
                    GlideImageUtil.loadImageForDynamic(
                        mContext, imgUrl, v.mSinglePicIV
                    )

                    v.mPicListRV.visibility = View.GONE
                    v.mSinglePicIV.setOnClickListener {
                        val imageList = arrayListOf<String>(t.images[0].imgUrl)
                        ImagePreviewUtils.goToPreview(mContext,imageList,0)
                    }
                } else if (t.images.isNotEmpty() && t.images.size > 1) {
                    v.mPicListRV.visibility = View.VISIBLE
                    // A new image adapter and layout manager are built on every bind.
                    val adapter = ActivityImageAdapter(mContext, t.images!!)
                    adapter.callback = operationCallback
                    val manager = GridLayoutManager(mContext,3)
                    v.mPicListRV.layoutManager = manager
                    v.mPicListRV.adapter = adapter
                }

            }

            3 -> {
                v.mSinglePicIV.visibility = View.VISIBLE
                v.mSinglePicIV.visibility = View.GONE
                v.mVideoContainerRL.visibility = View.VISIBLE
                v.mPicListRV.visibility = View.GONE

                // videoInfo can be null. The player is then not set up, but the box still gets the
                // fallback size below.
                val info = t.videoInfo
                if (info != null) {
                    Log.e("ElevenTest","播放地址为" + info.sightUrl)
                    Log.e("ElevenTest","缩略图地址为" + info.snapshotUrl)
                    GlideImageUtil.loadImageForDynamic(
                        mContext, info.snapshotUrl, v.mSingleVideoSnapshotIV
                    )
                    val url = info.sightUrl
                    v.mSingleVideoIV.setUp(info.sightUrl,"测试")
                    v.mSingleVideoIV.isListModel
                    v.mSingleVideoIV.setListener {
                        when(it){
                            "stop" ->{
                            }
                            "play" ->{
                            }
                            "finish" ->{
                            }
                        }
                    }
                    v.mVideoContainerRL.setOnClickListener {
                        ImagePreviewUtils.goToPreviewVideo(mContext,info.sightUrl)
                    }

                }
                val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                // Falls back to 400x300 for each dimension that is missing or not positive. For
                // example, width 0 and height 720 gives 400x720. The same LayoutParams object goes
                // to both the snapshot view and the player.
                lp.width = if (info != null && info.width > 0) info.width else 400
                lp.height = if (info != null && info.height > 0 ) info.height else 300
                v.mSingleVideoSnapshotIV.layoutParams = lp
                v.mSingleVideoIV.layoutParams = lp

            }
        }
        v.mLocationNameTV.text = t.poi
        v.mCreateTimeTV.text = t.publishTime

        v.mFavoriteCB.setOnCheckedChangeListener(null) // a reused row's listener is the previous moment's
        // The state is restored while no listener is attached, so binding does not fire
        // onLikeClick.
        v.mFavoriteCB.isChecked = t.like
        v.mShareIV.setOnClickListener {
            // position is captured at bind time. It refers to the current index only until
            // listDatas shifts without a rebind.
            operationCallback.onShareClick(t,position)
        }
        v.mFavoriteCB.setOnCheckedChangeListener { _, p1 ->
            operationCallback.onLikeClick(t,position,p1)
        }

        v.mCommentIV.setOnClickListener {
            operationCallback.onCommentClick(t,position,0)
        }
        // A tap on the text opens the detail screen, with dynamicId passed under the key
        // "activity_id".
        v.mContentTV.setOnClickListener {
            val intent = Intent();
            intent.setClass(mContext,DynamicDetailActivity::class.java)
            intent.putExtra("activity_id",t.dynamicId)
            mContext.startActivity(intent)
        }

        v.mFavoriteListContainerLL.visibility =
            if (t.likeUserIds.isNotEmpty()) View.VISIBLE else View.GONE

        v.mCommentsListRV.visibility =
            if (t.comments.isNotEmpty()) View.VISIBLE else View.GONE

        println("当前是动态id为${t.dynamicId}，有${t.comments.size}条评论数据")
        if (t.comments.isNotEmpty()) {
            var tempList: ArrayList<DynamicCommentsInfoDB> = arrayListOf()
            // Only the first 9 comments are shown. With 12 comments, 9 rows are shown and the more
            // label reads 12. The rows are copied into a new list instead of passing the subList
            // view.
            if (t.comments.size > 9) {
                tempList.addAll(t.comments.subList(0, 9))
            } else {
                tempList.addAll(t.comments)
            }
            val commentAdapter = DynamicCommentAdapter(mContext, tempList!!)
            commentAdapter.activity = t
            commentAdapter.callback = operationCallback
            v.mCommentsListRV.layoutManager = LinearLayoutManager(mContext)
            v.mCommentsListRV.adapter = commentAdapter
        }

        /**
         * 处理评论一行隐藏的逻辑
         */
        v.mLikeAndCommentsContainerLL.visibility =
            if (t.comments.isEmpty() && t.likeUserIds.isEmpty()) View.GONE else View.VISIBLE
        // likeUserIds is a comma-separated id string. Each name is the friend's remark from the
        // database, or the account nickname for the user's own id, or otherwise empty.
        if (t.likeUserIds.isNotEmpty()) {
            var names = ""
            // For example, "5,,7" splits to ["5","","7"]. The empty entry is skipped, and a comma
            // follows each name except the one at the last index, giving "A,B". Non-numeric
            // entries make toLong throw NumberFormatException.
            val array = t.likeUserIds.split(",").toTypedArray()
            for ((index, value) in array.withIndex()) {
                var remark = ""
                if (value.isNotEmpty()) {
                    val sampleInfo = DBUtils.getFriendInfoByUserId(value.toLong())
                    if (sampleInfo != null) {
                        remark = sampleInfo.remark
                    } else {
                        if (value.toLong() == AccountProvider.getInstance().userId) {
                            // Throws if the account nickname is null.
                            remark = AccountProvider.getInstance().nickName!!
                        }
                    }
                    names += remark + if (index == array.size - 1) "" else ","
                }
            }

            v.mFavoriteUserIdsListTV.text = names
        }


        // The label is shown only when there are more than 9 comments, but its text is set either
        // way.
        v.mMoreCommentsTV.visibility =
            if (t.comments.isNotEmpty() && t.comments.size > 9) View.VISIBLE else View.GONE

        v.mMoreCommentsTV.text = "全部${t.comments.size}条评论"
        v.mMoreCommentsTV.setOnClickListener {

            // Expands in place by swapping in an adapter over the full list. A later rebind of
            // this row goes back to 9 comments.
            expandCommentList(v, t)

        }
    }

    /**
     * The adapter receives t.comments itself, not a copy, and it gets the same activity and
     * callback wiring as the truncated list.
     */
    fun expandCommentList(v: ItemActivityBinding, t: ActivityAllInfoEntity) {
        val commentAdapter = DynamicCommentAdapter(mContext, t.comments!!)
        commentAdapter.activity = t
        commentAdapter.callback = operationCallback
        v.mCommentsListRV.layoutManager = LinearLayoutManager(mContext)
        v.mCommentsListRV.adapter = commentAdapter
    }

    /**
     * Scans the whole list, so if dynamicIds repeat, the last match is the one removed. Only one
     * row is removed, and an id that is not found changes nothing.
     */
    fun removeItem(dynamicId: Long) {
        var deletePosition = -1
        for( (index,item) in listDatas.withIndex()){
            if(item.dynamicId == dynamicId){
                deletePosition = index
            }

        }
        if (deletePosition >= 0) {
            listDatas.removeAt(deletePosition)
            // As in the update methods, the removal is reported one past the list index.
            notifyItemRemoved(deletePosition + 1)
        }
    }


}
