/*
 * Shows a feed of dynamic posts in an XRecyclerView. The feed starts from
 * DynamicDataHolder.targetActivityList and is then refreshed or paged from the server through the
 * view model, whose LiveData results either replace or extend the adapter's data. Item callbacks
 * from the adapter drive likes, image preview, commenting and comment deletion. The comment target
 * is stored by onCommentClick, read when Send is tapped, and cleared by hideInputContainer. Events
 * passed to handleEvent trigger delayed reloads, prepend new posts, remove deleted posts or update
 * single items.
 */
package com.renlalix.shequantalk.ui.discover.activity

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentActivityListBinding
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder
import com.renlalix.shequantalk.ui.discover.adapter.DynamicListAdapter
import com.renlalix.shequantalk.ui.discover.dialog.DeleteCommentDialog
import com.renlalix.shequantalk.ui.discover.dialog.OnDeleteCommentCallback
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.ui.discover.interfaces.DynamicItemOperationClick
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.jcodecraeer.xrecyclerview.XRecyclerView

class DynamicListFragment : BaseFragment<DynamicListViewModel, FragmentActivityListBinding>(), DynamicItemOperationClick {

    /**
     * Backing list handed to the adapter, filled with a copy of the holder's entries in initView.
     */
    private var activityListData: ArrayList<ActivityAllInfoEntity>? = null

    private var activityAdapter: DynamicListAdapter? = null

    /**
     * Assigned by initEmptyView, which must run before setEmptyView uses it.
     */
    lateinit var emptyView: View

    private var isFirstIn: Boolean = true

    private var curActivity: ActivityAllInfoEntity? = null

    /**
     * -1 means no post is targeted for commenting; restored by hideInputContainer.
     */
    private var curPosition: Int = -1

    /**
     * Reply target passed to commentDynamic; reset to 0 once the input closes.
     */
    private var curRelyUserId: Long = 0L

    /**
     * 当前删除的评论
     */
    private var curDeleteComment: DynamicCommentsInfoDB? = null


    /**
     * 删除评论弹框
     */
    private lateinit var deleteCommentDialog: DeleteCommentDialog


    override fun initVM() {
        // Only failed loads produce a toast; success is handled by the list results below.
        vm.loadDataResult.observe(this) {
            if (!it.success) GlobalUtils.shortToast(it.msg)
        }
        vm.commentResult.observe(this) { msg ->
            GlobalUtils.shortToast(msg.msg)
        }
        // A refresh replaces all adapter data, jumps to the top and ends both the refresh and
        // load-more indicators.
        vm.refreshListResult.observe(this) {
            activityAdapter!!.setData(it)
            v.mActivityList.scrollToPosition(0)
            resetRecyclerView()
        }
        // Appends a page of older posts to the adapter.
        vm.loadMoreListResult.observe(this) {
            activityAdapter!!.addItem(it)
        }
    }

    /**
     * 初始化 空布局
     */
    private fun initEmptyView() {
        // Inflated without a parent because the list attaches it as its empty view.
        val view = layoutInflater.inflate(R.layout.empty_view_layout, null, false)
        emptyView = view
    }


    /**
     * 初始化界面
     */
    override fun initView() {
        initEmptyView()
        activityListData = arrayListOf()
        activityListData?.addAll(DynamicDataHolder.targetActivityList)

        activityAdapter = DynamicListAdapter(requireActivity(), activityListData!!).apply {
            operationCallback = this@DynamicListFragment
        }
        v.mActivityList.setEmptyView(emptyView)
        v.mActivityList.adapter = activityAdapter
        v.mActivityList.layoutManager = LinearLayoutManager(requireActivity())
        // Ends any refresh indicator left from setup before the first real load.
        v.mActivityList.refreshComplete()
        v.mActivityList.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Time id 0 with true requests the newest posts and replaces the list.
                vm.getDynamicListFormServer(0, true)
            }

            override fun onLoadMore() {
                // Paging continues from the last time-line id stored in the local database.
                val curLastTimeId = DynamicDBUtils.getLastTimeLineId()
                vm.getDynamicListFormServer(curLastTimeId, false)
            }
        })

        initDialog()

        // Any touch on the list closes the keyboard and comment input; returning false lets
        // scrolling and clicks proceed.
        v.mActivityList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                GlobalUtils.hideKeyboard(v.mActivityList)
                v.mInputContainerLL.visibility = View.GONE
                return false
            }

        })
    }

    /**
     * 初始化弹框
     */
    private fun initDialog() {
        // The callback reads curDeleteComment when the user confirms, so it deletes the comment
        // chosen most recently; nothing happens if none is set.
        deleteCommentDialog = DeleteCommentDialog(mContext, object : OnDeleteCommentCallback {
            override fun onCallback() {
                curDeleteComment?.let {
                    vm.deleteComment(it)
                }
            }
        })
    }

    /**
     * 显示删除评论弹框
     */
    private fun showDeleteCommentsDialog() {
        deleteCommentDialog.showDialog()
    }


    override fun initClick() {
        v.mSendTV.setOnClickListener {
            val commentString = v.mCommentET.text.toString()
            // Only empty text is ignored; whitespace-only text is still sent.
            if (commentString.isEmpty()) return@setOnClickListener
            // Needs onCommentClick to have set curActivity first.
            vm.commentDynamic(curActivity!!, curRelyUserId, commentString, curPosition)

            // Safe to clear the target here because commentDynamic has already received the
            // values.
            hideInputContainer()
        }
    }


    override fun lazyLoadData() {

    }

    /**
     * 消息处理和广播
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_ACTIVITY_LIST,
            EventCode.LOGIN -> {
                Log.e("ElevenTest", "收到广播事件 ===>>>>>>")
                // Waits 800 ms, then reloads from time id 0.
                Handler().postDelayed({
                    vm.getDynamicListFormServer(0, true)
                }, 800)
            }
            EventCode.DYNAMIC_PUBLISHED -> {
                vm.getRealActivityList()
            }
            EventCode.DYNAMIC_DELETED -> {
                // For this event, obj carries the deleted post's id.
                val dynamicId = msg.obj as Long
                activityAdapter?.removeItem(dynamicId)
            }
            EventCode.DYNAMIC_ITEM_UPDATED -> {
                val position = msg.arg1
                val item = msg.obj as ActivityAllInfoEntity
                activityAdapter?.updateItem(position, item)
            }
            EventCode.HAVE_NEW_DYNAMIC -> {
                // New posts are put at the front of the shared holder list and also passed to the
                // adapter; the indicators are then reset.
                val tempList = msg.obj as ArrayList<ActivityAllInfoEntity>
                DynamicDataHolder.targetActivityList.addAll(0, tempList)
                activityAdapter?.addItem(tempList)
                resetRecyclerView()
            }
            else -> return
        }
    }

    private fun resetRecyclerView() {
        v.mActivityList.refreshComplete()
        v.mActivityList.loadMoreComplete()
    }

    override fun onShareClick(activity: ActivityAllInfoEntity, position: Int) {

    }

    /**
     * Records which post and user the next comment goes to, then opens the input bar.
     */
    override fun onCommentClick(activity: ActivityAllInfoEntity, position: Int, replyUserId: Long) {
        curActivity = activity
        curPosition = position
        curRelyUserId = replyUserId
        showInputContainer()
    }


    override fun onLikeClick(activity: ActivityAllInfoEntity, position: Int, like: Boolean) {
        vm.likeDynamic(position, activity, like)
    }

    /**
     * URLs keep the order of picList, so curPosition still points at the tapped image.
     */
    override fun onPicItemClick(picList: ArrayList<DynamicImageInfoDB>, curPosition: Int) {
        val imageList = arrayListOf<String>()
        picList.forEach {
            imageList.add(it.imgUrl)
        }
        // mContext is cast to Activity for the preview screen.
        ImagePreviewUtils.goToPreview(mContext as Activity, imageList, curPosition)
    }

    override fun onDetailPicItemClick(picList: ArrayList<ProtobufCircle.DynamicImageRsp>, curPosition: Int) {

    }

    override fun onVideoClick() {

    }

    override fun onDeleteMyComment(comment: DynamicCommentsInfoDB) {
        curDeleteComment = comment
        showDeleteCommentsDialog()
    }


    private fun showInputContainer() {
        v.mInputContainerLL.visibility = View.VISIBLE
        // Focus and keyboard are requested 500 ms after the container is made visible.
        Handler().postDelayed({
            v.mCommentET.requestFocus()
            GlobalUtils.showKeyboard(v.mCommentET)
        }, 500)
    }

    /**
     * Clears the comment target back to its sentinels (null, -1, 0), empties the text and hides
     * the keyboard.
     */
    private fun hideInputContainer() {
        curActivity = null
        curPosition = -1
        curRelyUserId = 0
        v.mInputContainerLL.visibility = View.GONE
        v.mCommentET.text?.clear()
        GlobalUtils.hideKeyboard(v.mCommentET)
    }


    /**
     * 加载数据
     */
    override fun initData() {
        // Starts a list refresh 500 ms after load; the 800 ms post below ends the indicator
        // whether or not the server has answered.
        Handler().postDelayed({
            v.mActivityList.refresh()
        },500)
        Handler().postDelayed({
            v.mActivityList.refreshComplete()
        },800)

    }

}
