/*
 * Shows a group's members as letter sections, with an optional "select all" header row in front.
 * setList copies the given groups into the adapter's own list, and puts an empty placeholder at
 * index 0 when isForDelete is true. getItemViewType and onCreateViewHolder use position 0 and
 * isForDelete to pick a view holder. Each section holder builds a nested vertical list through
 * ChooseGroupMemberAdapter. The header holder keeps its checked state in its image view and
 * reports each toggle through NotificationUtils.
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
import com.renlalix.shequantalk.databinding.ItemAllGroupWhiteMemberBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.chat.group.model.GroupMemberWrapperEntity

class OuterGroupMemberListAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setList first gets a non-null list. With isForDelete true, index 0 holds the
     * placeholder and sections start at index 1.
     */
    private var list: ArrayList<GroupMemberWrapperEntity>? = null
    private var type = 0
    private val imgParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }
    var curGroupId: Long = -1L
    /**
     * Set this before setList and before the first layout, because both the placeholder insert and
     * the choice of holder type read it.
     */
    var isForDelete: Boolean = false

    /**
     * Builds a new list rather than reusing the caller's. With isForDelete true and three letter
     * groups, getItemCount becomes 4: the placeholder at 0 and the groups at 1 to 3.
     */
    fun setList(list: ArrayList<GroupMemberWrapperEntity>?) {
        list?.let {
            this.list = arrayListOf()
            if (isForDelete) {
                // Placeholder entry for the "select all" row
                this.list?.add(0, GroupMemberWrapperEntity())
            }
            this.list?.addAll(list)
        }
        // Runs even when the argument is null. In that case the previous list stays and is simply
        // redrawn.
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets type 0. It becomes the header only when isForDelete is true;
        // otherwise it is an ordinary section.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            if (isForDelete) {
                holder = MBaseViewHolder(
                    ItemAllGroupWhiteMemberBinding.inflate(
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast here matches the holder that onCreateViewHolder made for the same position and
        // the same isForDelete value. Changing isForDelete after holders exist can break that
        // match.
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
     * Returns 0 until a non-null list has been set.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    inner class ContactsGroupViewHolder(v2: ItemContactsGroupBinding) :
        RecyclerView.ViewHolder(v2.root) {
        var v = v2
        /**
         * Skips binding if the list or its entry is null, so the row keeps whatever it showed
         * before.
         */
        fun setData(position: Int) {
            val item = list?.get(position)
            item?.let {
                v.itemContactsCode.text = it.letter
                // A new child adapter and layout manager are made on every bind, so a recycled row
                // always shows the current section's users.
                var contactsAdapter =
                    ChooseGroupMemberAdapter(mAc, it.userList)
                v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
                v.itemContactsChilds.adapter = contactsAdapter
            }
        }
    }

    inner class MBaseViewHolder(v2: ItemAllGroupWhiteMemberBinding) :
        RecyclerView.ViewHolder(v2.root) {
        var v = v2
        fun setData(position: Int) {
            // position is not used. The row's state lives only in mContactsSelectIV.isSelected and
            // is never stored in the list.
            v.mWholeAllItemContainerLL.setOnClickListener(View.OnClickListener {
                // Flips the current state: unchecked becomes checked, and checked becomes
                // unchecked.
                v.mContactsSelectIV.isSelected = !v.mContactsSelectIV.isSelected
                v.mContactsSelectIV.setImageResource(
                    if (v.mContactsSelectIV.isSelected) R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked
                )
                // Sends the new state so other code can select or clear every member.
                NotificationUtils.notifyHasSelectAllWhiteMember(v.mContactsSelectIV.isSelected)
            })
        }
    }
}
