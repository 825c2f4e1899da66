/*
 * Shows search results as a vertical list of sections. Each section is a SearchItemEntity whose
 * viewType picks one of three row layouts and whose dataObj holds that section's list.
 * getItemViewType passes the entity's viewType to onCreateViewHolder, so the holder built there is
 * the same type onBindViewHolder later casts it to. Each holder's setData reads its row from
 * listData, builds a child adapter for the section's list and nests it in the row's own
 * RecyclerView. keyword and searchType are read at bind time, so set them before setList triggers
 * the redraw.
 */
package com.renlalix.shequantalk.ui.search.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemGlobalSearchContactsBinding
import com.renlalix.shequantalk.databinding.ItemGlobalSearchGroupBinding
import com.renlalix.shequantalk.databinding.ItemGlobalSearchHistoryBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.ui.search.entity.ConversationWrapperEntity
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.search.entity.SearchItemEntity
import com.google.android.gms.common.util.CollectionUtils

class GlobalSearchItemAdapter(
    var mContext: Context,
    var listData: ArrayList<SearchItemEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied into every child adapter on bind; changing it alone does not refresh rows already
     * shown.
     */
    var keyword = ""
    /**
     * A section with three or more entries shows its mMoreHistoryTV only while this equals 1.
     */
    var searchType = 1
    /**
     * Refills listData in place instead of swapping the reference, then redraws every row; an
     * empty list leaves zero sections.
     */
    fun setList(list: ArrayList<SearchItemEntity>) {
        if (list.isEmpty()) listData.clear() else {
            listData.clear()
            listData.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1, 2 and 3 map to contacts, group and history rows; any other value falls back to
        // a contacts row.
        return when (viewType) {
            1 -> {
                val viewBinding = ItemGlobalSearchContactsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ContactsItemViewHolder(viewBinding)
            }


            2 -> {
                val viewBinding = ItemGlobalSearchGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return GroupItemViewHolder(viewBinding)
            }

            3 -> {
                val viewBinding = ItemGlobalSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HistoryItemViewHolder(viewBinding)
            }

            else -> {
                val viewBinding = ItemGlobalSearchContactsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ContactsItemViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same viewType that getItemViewType returned, so each cast matches the holder
        // built in onCreateViewHolder; for a type outside 1 to 3 the fallback contacts row is not
        // bound.
        when (listData[position].viewType) {
            1 -> {
                val itemViewHolder = holder as ContactsItemViewHolder
                itemViewHolder.setData(position)
            }

            2 -> {
                val itemViewHolder = holder as GroupItemViewHolder
                itemViewHolder.setData(position)
            }

            3 -> {
                val itemViewHolder = holder as HistoryItemViewHolder
                itemViewHolder.setData(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listData[position].viewType
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class GroupItemViewHolder(vb: ItemGlobalSearchGroupBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v: ItemGlobalSearchGroupBinding = vb
        /**
         * Builds a new child adapter on every bind; if dataObj is null or empty, nothing in the
         * row is changed.
         */
        fun setData(position: Int) {
            val targetObj: SearchItemEntity = listData[position]
            if (targetObj.dataObj != null) {
                // dataObj must hold an ArrayList of ChatGroupInfo, because it is cast here and
                // again for the child adapter; mContext must be an Activity.
                val contactsList = targetObj.dataObj as List<ChatGroupInfo>
                if (!CollectionUtils.isEmpty(contactsList)) {
                    val adapter = GlobalSearchGroupChildAdapter(
                        mContext as Activity,
                        contactsList as ArrayList<ChatGroupInfo>
                    )
                    adapter.keyword = keyword
                    // With searchType 1, a list of 3 groups shows the more row and a list of 2
                    // hides it.
                    v.mMoreHistoryTV.visibility =
                        if (contactsList.size >= 3 && searchType == 1) View.VISIBLE else View.GONE
                    v.itemSubItemListRV.layoutManager = LinearLayoutManager(mContext)
                    v.itemSubItemListRV.adapter = adapter
                }
            }
        }
    }

    inner class HistoryItemViewHolder(vb: ItemGlobalSearchHistoryBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v: ItemGlobalSearchHistoryBinding = vb
        fun setData(position: Int) {
            val targetObj: SearchItemEntity = listData[position]
            if (targetObj.dataObj != null) {
                // dataObj must hold an ArrayList of ConversationWrapperEntity, cast here and again
                // for the child adapter.
                val contactsList =
                    targetObj.dataObj as List<ConversationWrapperEntity>
                if (!CollectionUtils.isEmpty(contactsList)) {
                    val adapter = GlobalSearchHistoryChildAdapter(
                        mContext as Activity,
                        contactsList as ArrayList<ConversationWrapperEntity>
                    )
                    v.mMoreHistoryTV.visibility =
                        if (contactsList.size >= 3 && searchType == 1) View.VISIBLE else View.GONE
                    adapter.keyword = keyword
                    // A null totalCount on the section gives the child adapter a messageCount of
                    // 1.
                    adapter.messageCount = listData[position].totalCount ?: 1
                    v.itemSubItemListRV.layoutManager = LinearLayoutManager(mContext)
                    v.itemSubItemListRV.adapter = adapter
                }
            }
        }
    }

    inner class ContactsItemViewHolder(vb: ItemGlobalSearchContactsBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v: ItemGlobalSearchContactsBinding = vb
        fun setData(position: Int) {
            val targetObj: SearchItemEntity = listData[position]
            if (targetObj.dataObj != null) {
                // Cast straight to ArrayList so the list can go to the child adapter unchanged.
                val contactsList =
                    targetObj.dataObj as ArrayList<FriendInfo>
                if (!CollectionUtils.isEmpty(contactsList)) {
                    val adapter = GlobalSearchContactChildAdapter(
                        mContext as Activity,
                        contactsList
                    )
                    // Same rule as the other sections: visible only for three or more entries
                    // while searchType is 1.
                    v.mMoreHistoryTV.visibility =
                        if (contactsList.size >= 3 && searchType == 1) View.VISIBLE else View.GONE
                    adapter.keyword = keyword
                    v.itemSubItemListRV.layoutManager = LinearLayoutManager(mContext)
                    v.itemSubItemListRV.adapter = adapter
                }
            }
        }
    }
}
