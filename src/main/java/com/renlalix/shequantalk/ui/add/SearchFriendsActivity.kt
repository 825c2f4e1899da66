/*
 * Searches for users by ID or phone number and lists the matches in a four-column grid. The
 * editor's search action trims the keyword, shows it, and hands it to the view model. The
 * searchFriendsResult observer refills the friends list shared with the adapter, switches between
 * the results and not-found layouts, and opens the card directly when exactly one user matches.
 * Because friendsAdapter is lateinit, initView must run before any result is observed.
 */
package com.renlalix.shequantalk.ui.add

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySearchFriendsBinding
import com.renlalix.shequantalk.ui.add.adapter.SearchFriendsAdapter
import com.renlalix.shequantalk.ui.add.vm.SearchFriendsViewModel
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufFriend.UserFriendInfoRsp

/**
 * <pre>
 *     跳转入口:AddFriendsActivity
 * </pre>
 */
class SearchFriendsActivity : NewBaseActivity<SearchFriendsViewModel, ActivitySearchFriendsBinding>() {

    var isForAddFriends = false//true:添加好友, false:仅搜索好友

    var friends: MutableList<UserFriendInfoRsp> = ArrayList()
    private lateinit var friendsAdapter:SearchFriendsAdapter

    override fun initView() {
        // Defaults to false, so opening this screen without the extra gives plain search mode.
        isForAddFriends = intent.getBooleanExtra("is_for_add", false)
        setTitle(if (isForAddFriends) R.string.contact_add_friends else R.string.contact_search_friends)

        getV().mSearchET.requestFocus()
        getV().mFriendsRCV.layoutManager = GridLayoutManager(this, 4)
        // The adapter is handed the same list object that the observer clears and refills before
        // calling notifyDataSetChanged.
        friendsAdapter = SearchFriendsAdapter(this, friends as ArrayList<UserFriendInfoRsp>)
        getV().mFriendsRCV.adapter = friendsAdapter
    }

    override fun initClick() {
        getV().mSearchET.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                val keyword = getV().mSearchET.text.toString().trim()
                // Trimming first means a keyword made only of spaces is rejected here too.
                if(keyword.isEmpty()){
                    showToast("请输入ID/手机号")
                    return@setOnEditorActionListener false
                }

                //显示关键字
                getV().mKeywordLayout.visibility = View.VISIBLE
                getV().mSearchKeyword.text = keyword

                getVm().searchFriends(keyword)
            }

            // Returning false in every branch leaves the action unconsumed, so the editor's
            // default handling still runs.
            return@setOnEditorActionListener false
        }
        getV().mCancleTV.setOnClickListener { finish() }
        getV().mClear.setOnClickListener { getV().mSearchET.text.clear()}
    }

    override fun initData() {

    }

    /**
     * Applying the fade after super.finish gives the close the same transition used when
     * AddFriendsActivity opened this screen; the cancel button goes through here too.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun initVM() {
        getVm().searchFriendsResult.observe(this, Observer {
            friends.clear()

            if(!it.friendsList.isNullOrEmpty()){
                friends.addAll(it.friendsList)
                getV().mFriendsLayout.visibility = View.VISIBLE
                getV().mUserNotExist.visibility = View.GONE
            }else{
                getV().mFriendsLayout.visibility = View.GONE
                getV().mUserNotExist.visibility = View.VISIBLE
            }

            // A single match, for example a search on one exact ID, goes straight to that user's
            // card while the one-tile grid is still refreshed underneath.
            if(friends.size == 1){
                val userId = friends[0].userId
                val intent = Intent(getMContext(), UserCardActivity::class.java)
                intent.putExtra("userId", userId)
                mContext.startActivity(intent)
            }
            friendsAdapter.notifyDataSetChanged()
        })
        getVm().loadDataResult.observe(this, Observer {
            GlobalUtils.shortToast(it.msg)
            getV().mFriendsLayout.visibility = View.GONE
            getV().mUserNotExist.visibility = View.VISIBLE
        })
    }
}
