/*
 * Shows a paged list of square posts for one category and lets the user comment on, like and
 * delete comments on them. Adapter callbacks and the list's loading listener call into the view
 * model, and the LiveData observers set up in initVM push results back into the adapter or end the
 * list's loading indicators. Paging relies on curLastDynamicId, which is taken from the last post
 * of each non-empty page and sent as the cursor on load-more. The comment target set by
 * onCommentClick is read when Send is tapped and cleared by hideInputContainer.
 */
package com.renlalix.shequantalk.ui.discover.platform.fragments

import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentSubTabBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.discover.dialog.DeleteCommentDialog
import com.renlalix.shequantalk.ui.discover.dialog.OnDeleteCommentCallback
import com.renlalix.shequantalk.ui.discover.interfaces.ArticleItemOperationClick
import com.renlalix.shequantalk.ui.discover.platform.adapter.ArticleAdapter
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareCommentRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicInfoRsp
import com.google.gson.Gson
import com.jcodecraeer.xrecyclerview.XRecyclerView

class SubTagFragment : BaseFragment<SubTagViewModel, FragmentSubTabBinding>(), ArticleItemOperationClick,
    XRecyclerView.LoadingListener {
    /**
     * Read from the fragment arguments in initView, copied into the view model, and compared
     * against the category carried by REFRESH_ARTICLE_LIST events.
     */
    var curCategoryId = 0
    private var curCommentId: Long = 0
    private var curReplyCommentId: Long = 0
    /**
     * Paging cursor; stays 0 until a non-empty page arrives.
     */
    private var curLastDynamicId: Long = 0
    /**
     * Set together with curSquareDynamicId by onCommentDelete; the dialog callback deletes only
     * when this is non-null and the id is above 0, so nothing is deleted before a comment has been
     * picked.
     */
    private var curDeleteComment: SquareCommentRsp? = null
    /**
     * -1 means no comment target is active.
     */
    private var curPosition = -1
    private var curArticle: SquareDynamicInfoRsp? = null
    private var curSquareDynamicId = -1L

    lateinit var emptyView: View
    /**
     * Cleared only in onFragmentVisibilityChanged, so the first visible load runs once.
     */
    private var isFirstIn = true
    lateinit var listAdapter: ArticleAdapter

    private lateinit var deleteCommentDialog: DeleteCommentDialog

    override fun initVM() {
        Log.e("ElevenTest","SubTagFragment initVM")
        // Failed loads show a toast and stop the loading indicators; the list keeps its current items.
        vm.loadDataResult.observe(this) {
            if (!it.success) {
                GlobalUtils.shortToast(it.msg)
                v.mArticleListRV.refreshComplete()
                v.mArticleListRV.loadMoreComplete()
            }
        }
        // Only ends the refresh indicator and logs the page; the adapter is not changed here.
        vm.articleListResult.observe(this) {
            v.mArticleListRV.refreshComplete()

            val targetList = ArrayList<SquareDynamicInfoRsp>()
            targetList.addAll(it.dynamicsList)
            println("当前的分类下面有${targetList.size}条广场记录")
            val allArticleItemsJson: String = Gson().toJson(targetList)
            println("所有活动类型数据为：$allArticleItemsJson")
        }

        // Re-fetches the commented post so the articleResult observer can replace it with the
        // server's copy.
        vm.postCommentResult.observe(this) {
            vm.getArticleDetail(it.dynamicId)
            GlobalUtils.shortToast("发表评论成功")
        }

        vm.thumbUpResult.observe(this) {
            vm.getArticleDetail(it.dynamicId)
        }

        // An empty page leaves the adapter as it is but still ends the refresh indicator.
        vm.refreshResult.observe(this) {
            if (!it.dynamicsList.isNullOrEmpty()) {
                curLastDynamicId = it.dynamicsList.last().dynamicId
                val targetList: ArrayList<SquareDynamicInfoRsp> = ArrayList()
                for (item in it.dynamicsList) {
                    targetList.add(item)
                }
                listAdapter.addRefreshResult(targetList)
            }
            v.mArticleListRV.refreshComplete()
        }

        // An empty page marks the list as having no more items, so further load-more calls stop.
        vm.loadMoreResult.observe(this) {
            if (!it.dynamicsList.isNullOrEmpty()) {
                curLastDynamicId = it.dynamicsList.last().dynamicId
                val targetList: ArrayList<SquareDynamicInfoRsp> = ArrayList()
                for (item in it.dynamicsList) {
                    targetList.add(item)
                }
                listAdapter.addMoreItem(targetList)
            } else {
                v.mArticleListRV.setNoMore(true)
            }
            v.mArticleListRV.loadMoreComplete()
        }

        // Replaces one post in place, as used after commenting and liking.
        vm.articleResult.observe(this) {
            listAdapter.updateItem(it)
        }
    }

    private fun initDialog(){
        Log.e("ElevenTest","SubTagFragment initDialog")
        deleteCommentDialog = DeleteCommentDialog(mContext, object : OnDeleteCommentCallback {
            override fun onCallback() {
                if (curDeleteComment != null && curSquareDynamicId > 0) {
                    vm.deleteComment(curDeleteComment!!,curSquareDynamicId)
                }
            }
        })
    }

    private fun initEmptyView(){
        val view: View = layoutInflater.inflate(R.layout.empty_view_layout, null, false)
        emptyView = view
    }



    override fun initView() {
        initEmptyView()
        // emptyView must be inflated before it is handed to the list.
        v.mArticleListRV.setEmptyView(emptyView)
        Log.e("ElevenTest","SubTagFragment initView")
        val bundle = arguments
        // Missing arguments or a missing key give category 0.
        curCategoryId = bundle?.getInt("category_id", 0) ?: 0
        vm.curCategoryId = curCategoryId
        listAdapter = ArticleAdapter(requireActivity(), ArrayList())
        listAdapter.callback = this
        initDialog()
        v.mArticleListRV.setPullRefreshEnabled(false)
        v.mArticleListRV.setLoadingMoreEnabled(true)

        // Returning false lets the list still scroll; unlike hideInputContainer, this keeps
        // curArticle and curPosition.
        v.mArticleListRV.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {

                GlobalUtils.hideKeyboard(v.mArticleListRV)
                v.mInputContainerLL.visibility = View.GONE
                return false
            }

        })
    }

    override fun initClick() {
        Log.e("ElevenTest","SubTagFragment initClick")
        v.mSendTV.setOnClickListener{
            val commentString = v.mCommentET.text.toString()
            if (commentString.isEmpty()) return@setOnClickListener
            // Requires curArticle to have been set by onCommentClick; curReplyCommentId is passed
            // through as given by the adapter.
            vm.commentArticle(curArticle!!, commentString, curReplyCommentId, curPosition)
            // Clears the target and the text so the next comment starts fresh.
            hideInputContainer()
        }
    }

    private fun hideInputContainer() {
        curArticle = null
        curPosition = -1
        v.mInputContainerLL.visibility = View.GONE
        v.mCommentET.text?.clear()
        GlobalUtils.hideKeyboard(v.mCommentET)
    }


    override fun initData() {
        Log.e("ElevenTest","SubTagFragment initData")
        println("SubTagFragment 的 InitData")
        // The request goes out before the listener, layout manager and adapter are attached; its
        // result only reaches the list through the observers.
        vm.getArticleList(curCategoryId, 0, true)
        v.mArticleListRV.setLoadingListener(this)

        val manager = LinearLayoutManager(requireActivity())
        v.mArticleListRV.layoutManager = manager
        v.mArticleListRV.adapter = listAdapter
    }

    override fun lazyLoadData() {
        println("SubTagFragment 的 LazyLoadData")
        // Checks isFirstIn but does not clear it, so it loads again on each call until the
        // fragment has first become visible.
        if (isFirstIn) {
            vm.getArticleList(curCategoryId, 0, true)
        }
    }

    override fun onFragmentVisibilityChanged(visible: Boolean) {
        super.onFragmentVisibilityChanged(visible)
        Log.e("ElevenTest","SubTagFragment onFragmentVisibilityChanged")
        println("回调了subTagFragment中的onFragmentVisibilityChanged 方法，当前是否可见的值为 $visible，当前是否是第一次进入：${isFirstIn}")
        if (visible) {
            if (isFirstIn) {
                println("SubTagFragment 当前可见，当前的CategoryId为$curCategoryId")
                // Loads the first page on first visibility and then clears the flag.
                vm?.getArticleList(curCategoryId, 0, true)
                isFirstIn = false
            }
        }


    }


    override fun onShareClick(activity: SquareDynamicInfoRsp, position: Int) {
    }

    /**
     * Stores the target for the Send button and opens the input box.
     */
    override fun onCommentClick(activity: SquareDynamicInfoRsp, replyCommentId: Long, position: Int) {
        curArticle = activity
        curPosition = position
        curReplyCommentId = replyCommentId

        showInputContainer()
    }

    override fun onLikeClick(activity: SquareDynamicInfoRsp, isThumbUp: Boolean, position: Int) {
        vm.thumbUpArticle(activity, isThumbUp,position)
    }

    override fun onCommentDelete(comment: SquareCommentRsp, squareDynamicId: Long) {
        curDeleteComment = comment
        curSquareDynamicId = squareDynamicId
        showDeleteCommentsDialog()
    }

    private fun showInputContainer(){
        v.mInputContainerLL.visibility = View.VISIBLE
        // Give the container time to lay out before focusing the input and showing the keyboard
        Handler().postDelayed(Runnable {
            v.mCommentET.requestFocus()
            GlobalUtils.showKeyboard(v.mCommentET)
        }, 500)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_ARTICLE_LIST -> {
                // The event payload is expected to be an Int category id; only the matching
                // category reloads.
                val categoryId: Int = msg.obj as Int
                if (categoryId == curCategoryId) {
                    vm?.getArticleList(curCategoryId, 0, true)
                }
            }
            else -> {}
        }
    }

    fun showDeleteCommentsDialog() {
        deleteCommentDialog.showDialog()
    }


    /**
     * Requests a first page with cursor 0 and true.
     */
    override fun onRefresh() {
        vm.getArticleList(curCategoryId,0,true)
    }

    override fun onLoadMore() {
        // Continues after the last post seen, e.g. if the previous page ended with dynamicId 1200,
        // this requests the page after 1200 with false.
        vm.getArticleList(curCategoryId,curLastDynamicId,false)
    }


}
