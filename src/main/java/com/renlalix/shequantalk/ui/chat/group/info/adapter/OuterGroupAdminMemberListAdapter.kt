/*
 * Shows admin candidates grouped by letter, each section holding a nested
 * GroupAdminListMemberAdapter, with an optional select-all row on top. When isForDelete is true,
 * setList puts a blank entry at index 0, and position 0 is built and bound as the select-all row,
 * whose taps are reported through NotificationUtils; otherwise position 0 is an ordinary section.
 * isForDelete must be set before setList and stay unchanged while the list is shown, since the
 * inserted entry and the holder casts both depend on it.
 */
package com.renlalix.shequantalk.ui.chat.group.info.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemAllGroupWhiteMemberBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminMemberListWrapperEntity

class OuterGroupAdminMemberListAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setList gets a non-null list; getItemCount reports 0 until then.
     */
    private var list: ArrayList<GroupAdminMemberListWrapperEntity>? = null
    private var type = 0
    var isForDelete = false
    var curGroupId: Long = -1L

    fun setList(list: ArrayList<GroupAdminMemberListWrapperEntity>?) {
        // A null argument keeps the previous list but still triggers a refresh.
        if (list != null) {
            // A fresh list is built each time, so the caller's list is not kept and the
            // placeholder is never added twice.
            this.list = ArrayList()
            if (isForDelete) {
                // The placeholder shifts every section down by one, e.g. three sections give four
                // items with sections at positions 1 to 3.
                this.list!!.add(0, GroupAdminMemberListWrapperEntity())
            }
            this.list?.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Only position 0 gets type 0; whether it becomes the select-all row is decided by isForDelete
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        vh = if (viewType == 0) {
            if (isForDelete) {
                MBaseViewHolder(
                    ItemAllGroupWhiteMemberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                ContactsGroupViewHolder(
                    ItemContactsGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        } else {
            ContactsGroupViewHolder(
                ItemContactsGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder type that onCreateViewHolder chose for the same isForDelete
        // value.
        if (position == 0) {
            if (isForDelete) {
                (holder as MBaseViewHolder).setData(position)
            } else {
                (holder as ContactsGroupViewHolder).setData(position)
            }
        } else {
            (holder as ContactsGroupViewHolder).setData(position)
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    inner class MBaseViewHolder(var v: ItemAllGroupWhiteMemberBinding) :
        RecyclerView.ViewHolder(v.root) {
        fun setData(position: Int) {
            v.mWholeAllItemContainerLL.setOnClickListener {
                // The select-all state is kept in the icon view's selected flag, not in any list
                // entry.
                v.mContactsSelectIV.isSelected = !v.mContactsSelectIV.isSelected
                v.mContactsSelectIV.setImageResource(if (v.mContactsSelectIV.isSelected) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
                //发消息通知
                NotificationUtils.notifyHasSelectAllWhiteMember(v.mContactsSelectIV.isSelected)
            }
        }
    }

    inner class ContactsGroupViewHolder(var v: ItemContactsGroupBinding) :
        RecyclerView.ViewHolder(v.root) {
        fun setData(position: Int) {
            // Reached for position 0 only when isForDelete is false, where that position is a real
            // section.
            val it = list?.get(position)
            if (it != null) {
                v.itemContactsCode.text = it.letter

                // Each bind builds a new child adapter over the section's userList, so checked
                // flags set by taps stay on the entries across rebinds.
                val contactsAdapter = GroupAdminListMemberAdapter(mAc, it.userList)
                v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
                v.itemContactsChilds.adapter = contactsAdapter
            }
        }
    }
}
