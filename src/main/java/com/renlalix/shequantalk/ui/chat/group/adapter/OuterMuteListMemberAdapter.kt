/*
 * Shows a group's mute list as letter sections, with an optional "select all" header row in front
 * when isForDelete is true. setList copies the groups into a private list, adding an empty
 * MuteListLetterGroupMemberWrapperEntity at index 0 in that mode. getItemViewType marks position
 * 0, and onCreateViewHolder makes the header holder from it only when isForDelete is true. Every
 * other position shows a letter and a nested list from GroupMuteListMemberAdapter. Tapping the
 * header toggles a check image and reports the new state through NotificationUtils.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemAllGroupMuteMemberBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.chat.group.model.MuteListLetterGroupMemberWrapperEntity

class OuterMuteListMemberAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setList gets a non-null list. In delete mode, letter sections start at
     * index 1 because index 0 is the placeholder.
     */
    private var list: ArrayList<MuteListLetterGroupMemberWrapperEntity>? = null
    private var type = 0
    private val imgParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }
    var curGroupId: Long = -1L
    /**
     * Read by setList, onCreateViewHolder and onBindViewHolder, so set it before supplying data.
     */
    var isForDelete: Boolean = false

    /**
     * The caller's list is copied, not kept. Two letter groups with isForDelete true give three
     * rows, with the placeholder first.
     */
    fun setList(list: ArrayList<MuteListLetterGroupMemberWrapperEntity>?) {
        list?.let {
            this.list = arrayListOf()
            if (isForDelete) {
                // Placeholder entry for the "select all" row
                this.list?.add(0, MuteListLetterGroupMemberWrapperEntity())
            }
            this.list?.addAll(list)
        }
        // Also runs for a null argument, which leaves the earlier contents in place.
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 gets type 0 in both modes. Only the isForDelete check in onCreateViewHolder
        // decides whether it becomes a header.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            if (isForDelete) {
                holder = MBaseViewHolder(
                    ItemAllGroupMuteMemberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                holder = ContactsGroupViewHolder(
                    ItemContactsGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        } else {
            holder = ContactsGroupViewHolder(
                ItemContactsGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return holder
    }

    /**
     * The casts depend on onCreateViewHolder having used the same position-0 and isForDelete rule
     * when it created the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            if (isForDelete) {
                var v = holder as MBaseViewHolder
                v.setData(position)
            } else {
                var v = holder as ContactsGroupViewHolder
                v.setData(position)
            }
        } else {
            var v = holder as ContactsGroupViewHolder
            v.setData(position)
        }
    }

    /**
     * Stays 0 until a non-null list has been set.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    inner class ContactsGroupViewHolder(v2: ItemContactsGroupBinding) :
        RecyclerView.ViewHolder(v2.root) {
        var v = v2
        /**
         * If the entry is null, nothing is rebound and the recycled views keep their old content.
         */
        fun setData(position: Int) {
            val item = list?.get(position)
            item?.let {
                v.itemContactsCode.text = it.letter
                // A new child adapter is created on each bind, so a reused row shows only the
                // users of its current section.
                var contactsAdapter =
                    GroupMuteListMemberAdapter(mAc, it.userList)
                v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
                v.itemContactsChilds.adapter = contactsAdapter
            }
        }
    }

    inner class MBaseViewHolder(v2: ItemAllGroupMuteMemberBinding) :
        RecyclerView.ViewHolder(v2.root) {
        var v = v2
        /**
         * Ignores position. The checked state is kept only in the image view's isSelected flag.
         */
        fun setData(position: Int) {
            v.mWholeAllItemContainerLL.setOnClickListener(View.OnClickListener {
                // Each tap inverts the state, and the image resource is then picked to match.
                v.mContactsSelectIV.isSelected = !v.mContactsSelectIV.isSelected
                v.mContactsSelectIV.setImageResource(
                    if (v.mContactsSelectIV.isSelected) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked
                )
                // Reports the new checked state through the same NotificationUtils call that the
                // group member list adapter uses.
                NotificationUtils.notifyHasSelectAllWhiteMember(v.mContactsSelectIV.isSelected)
            })
        }
    }
}
