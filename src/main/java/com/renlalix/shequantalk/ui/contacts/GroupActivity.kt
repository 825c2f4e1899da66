/*
 * Shows the user's group chats in a list and lets them filter it by a search box. The `groupList`
 * observer refills the list that was handed to `GroupAdapter` and then notifies the adapter.
 * Search results take a different route: they go to the adapter through `setData`. Typing a
 * non-empty query calls `searchGroupList`. Emptying the box, by the clear button, the cancel
 * button or deletion, reloads the full list through `getGroupList_2`. The full list is also
 * reloaded in `initData` and on every `onResume`.
 */
package com.renlalix.shequantalk.ui.contacts

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGroupBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.contacts.adapter.GroupAdapter
import com.renlalix.shequantalk.ui.contacts.vm.GroupViewModel

class GroupActivity : NewBaseActivity<GroupViewModel, ActivityGroupBinding>() {
    /**
     * This list instance is the backing list passed to the adapter, so observers refill it in
     * place and never replace it.
     */
    private val groupList: MutableList<ChatGroupInfo> = arrayListOf()

    private lateinit var groupAdapter: GroupAdapter//我的群聊列表
    /**
     * Holds the last non-empty trimmed query. An empty box leaves it unchanged.
     */
    var keyword = ""

    override fun initView() {
        setTitle(getString(R.string.group_chat_tips))
        v.mGroupRCV.layoutManager = LinearLayoutManager(this)
        // The cast holds because `arrayListOf` produces an `ArrayList`.
        groupAdapter = GroupAdapter(mContext as Activity, groupList as ArrayList<ChatGroupInfo>)
        v.mGroupRCV.adapter = groupAdapter
    }

    override fun initClick() {
        //搜索监听
        v.mSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty, so it reloads the full
                // list. For example, "  ab " searches for "ab".
                val content = v.mSearchET.text.toString().trim()
                if (content.isEmpty()) {
                    vm.getGroupList_2()
                    return
                }
                keyword = content
                vm.searchGroupList(content)
            }
        })
        //取消搜索
        v.mCancelTV.setOnClickListener {
            clearSearchResult()
        }
        //清空搜索内容
        v.mClear.setOnClickListener {
            clearSearchResult()
        }
    }

    /**
     * `setText("")` also fires the text watcher, which sees empty content and reloads as well.
     */
    private fun clearSearchResult() {
        v.mSearchET.setText("")
        vm.getGroupList_2()
    }

    override fun initData() {
        vm.getGroupList_2()
    }

    override fun initVM() {
        vm.groupList.observe(this) {
            groupList.clear()
            // A null or empty result leaves the list empty rather than keeping stale entries.
            if (!it.isNullOrEmpty())
                groupList.addAll(it)
            groupAdapter.notifyDataSetChanged()
        }
        vm.searchGroupListResult.observe(this) {
            // Search results bypass `groupList` and go straight to the adapter.
            groupAdapter.setData(it)
        }
    }

    override fun onResume() {
        // The list is refreshed each time the screen becomes visible again.
        vm?.getGroupList_2()
        super.onResume()
    }

}
