/*
 * Lists the favourites of one type in pages, using the id of the last loaded item as the cursor
 * for the next request. initData reads the type and asks for the first page. Each result from the
 * view model is appended to the list shared with the adapter. Scrolling to the bottom fetches the
 * next page, and a refresh or a search resets the cursor and reloads from the start. Voice
 * playback in the adapter is stopped whenever the activity stops.
 */
package com.renlalix.shequantalk.ui.user.favorite

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityFavoriteInfoBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.favorite.adapter.FavoriteListAdapter
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.vm.FavoriteViewModel

class FavoriteListActivity : NewBaseActivity<FavoriteViewModel, ActivityFavoriteInfoBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var favoriteAdapter: FavoriteListAdapter
    private var favoriteType: Int = 0
    /**
     * Paging cursor. Zero means the next result is a first page, so the observer clears the list
     * before appending.
     */
    private var lastFavoriteId: Int = 0
    /**
     * This same list object is given to the adapter, so the observer changes it in place and then
     * notifies the adapter.
     */
    private var favoriteList: MutableList<FavoriteBean> = ArrayList()
    /**
     * Sent with every page request. It changes only when a search action fires, so cancelling a
     * search keeps the old keywords.
     */
    private var keyWords: String = ""

    override fun initView() {
        title = getString(R.string.mine_fragment_collection_tips)

        v.mFavoriteRCV.layoutManager = LinearLayoutManager(this)

        v.mRefreshLayout.setOnRefreshListener(this)

        favoriteAdapter = FavoriteListAdapter(
            mContext as Activity, favoriteList as ArrayList<FavoriteBean>,
            this
        )
        v.mFavoriteRCV.adapter = favoriteAdapter

        v.mFavoriteRCV?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The dy > 5 check limits loading to real downward scrolls that reach the bottom
                // edge.
                if (dy > 5 && isSlideToBottom(recyclerView)){
                    getFavoriteList()
                }
            }
        })

    }

    //停止播放语音，必须停掉
    override fun onStop() {
        super.onStop()
        favoriteAdapter.stopPlayVoice()
    }

    override fun initClick() {
        v.mSearchLayout.setOnClickListener {

            v.mSearchET.requestFocus()
            val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(v.mSearchET, 0)

        }

        // Focus widens the search field and shows cancel. Losing focus shrinks it back, re-centres
        // it and hides the keyboard.
        v.mSearchET.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus) {

                var layoutParams1 = v.mSearchET.layoutParams as LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT
                v.mSearchET.layoutParams = layoutParams1

                v.mCancelTV.visibility = View.VISIBLE

                v.mSearchLayout.gravity = Gravity.LEFT

            } else {
                var layoutParams1 = v.mSearchET.layoutParams as LinearLayout.LayoutParams
                layoutParams1.width = LinearLayout.LayoutParams.WRAP_CONTENT
                v.mSearchET.layoutParams = layoutParams1

                v.mCancelTV.visibility = View.GONE

                v.mSearchLayout.gravity = Gravity.CENTER

                val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.hideSoftInputFromWindow(view.windowToken, 0)

            }

        }

        v.mSearchET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                keyWords = v.mSearchET.text.toString().trim()
                onRefresh()

            }
            // Returning false lets the editor's default handling of the action still run.
            false
        }

        v.mCancelTV.setOnClickListener {
            v.mSearchET.text.clear()
            // Clearing focus triggers the focus listener's collapse branch.
            v.mSearchET.clearFocus()

        }

    }

    override fun initData() {
        // A missing extra gives -1, which hides the search area below.
        favoriteType = intent.getIntExtra("favoriteType", -1)
        intent.getStringExtra("typeName")?.let { title = it }

        // Only types 1 and 3 get the search bar.
        if (favoriteType == 1 || favoriteType == 3){
            v.mSearchContentLayout.visibility = View.VISIBLE
        }else{
            v.mSearchContentLayout.visibility = View.GONE
        }

        getFavoriteList()

    }

    override fun initVM() {

        vm.favoriteList.observe(this) {

            if (lastFavoriteId == 0) {
                favoriteList.clear()
            }
            if (it != null && it.size > 0) {
                favoriteList.addAll(it)
                // The last item's favId becomes the next cursor. For example, a page ending at
                // favId 42 makes the next request start from 42. A null favId resets the cursor to
                // 0, so the following result replaces the list. An empty page leaves the cursor
                // unchanged.
                lastFavoriteId = it[it.size - 1].favId ?: 0
            }
            favoriteAdapter.notifyDatasetChanged()
        }

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        when (msg.code) {
            EventCode.DELETE_FAVORITE -> {
                val favorite = msg.obj as FavoriteBean
                // A null favId is sent as 0.
                vm.delFavotite(favorite.favId ?: 0)
                vm.delFavoriteResult.observe(this) {
                }
            }
            else -> {}
        }

    }

    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return false
        // The list is at the bottom when the visible extent plus the scroll offset reaches the
        // range. For example, 1000 + 2000 >= 3000 is true.
        return if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) true else false
    }

    private fun getFavoriteList() {
        vm.getFavotiteList(favoriteType, lastFavoriteId, keyWords)
    }

    /**
     * The spinner is cleared as soon as the request call returns, not when data arrives.
     */
    override fun onRefresh() {
        favoriteList.clear()
        favoriteAdapter.notifyDatasetChanged()
        lastFavoriteId = 0
        getFavoriteList()
        v.mRefreshLayout.isRefreshing = false
    }


}
