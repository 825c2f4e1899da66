/*
 * Shows the contacts screen as two view types. Position 0 is a fixed header with a new-friend
 * badge and links to the new-friends, group and blacklist screens. Each later position is one
 * letter section whose friends are listed by a nested ContactsChildAdapter. setList copies the
 * incoming sections behind an empty ContactsBean placeholder, so the item count is the section
 * count plus one. Until setList gets a non-null list the count is 0, and not even the header
 * shows.
 */
package com.renlalix.shequantalk.ui.contacts.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemContactsBaseBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.contacts.BlackListActivity
import com.renlalix.shequantalk.ui.contacts.GroupActivity
import com.renlalix.shequantalk.ui.contacts.NewFriendsActivity
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean

class ContactsBaseAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setList receives a non-null list. A later null call keeps whatever list was set
     * before.
     */
    private var list: ArrayList<ContactsBean>? = null
    private val imgParams: RelativeLayout.LayoutParams by lazy { RelativeLayout.LayoutParams(-1, -1) }
    private var applyNum = 0
    private var type = 0
    /**
     * Example: three letter sections give a four-item list with section A at position 1. A null
     * argument still triggers a redraw but leaves the existing contents unchanged.
     */
    fun setList(list: ArrayList<ContactsBean>?) {
        if (list != null) {
            // Position 0 is a placeholder for the header row
            this.list = arrayListOf()
            this.list!!.add(0, ContactsBean())
            this.list!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }


    /**
     * Type 0 is the header and type 1 a letter section. onCreateViewHolder and onBindViewHolder
     * both follow this same position split.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MBaseViewHolder(
                ItemContactsBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return ContactsGroupViewHolder(
                ItemContactsGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            // Each cast matches the holder class that onCreateViewHolder built under the same
            // position rule.
            if (position == 0) {
                (holder as MBaseViewHolder).setData(position)
            } else {
                (holder as ContactsGroupViewHolder).setData(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MBaseViewHolder(var v: ItemContactsBaseBinding) : RecyclerView.ViewHolder(v.root) {
        fun setData(position: Int) {
            // The badge count is read from the shared ChatDataHolder at bind time. A change to it
            // only shows once the header is rebound, for example after setList.
            if (ChatDataHolder.newFriendApplyNum > 0){
                v.mNewFriendCount.text = "${ChatDataHolder.newFriendApplyNum}"
                v.mNewFriendCount.visibility = View.VISIBLE
            }else{
                v.mNewFriendCount.visibility = View.GONE
            }

            v.mNewFriendsLayout.setOnClickListener {
                mAc.startActivity(
                    Intent(
                        mAc,
                        NewFriendsActivity::class.java
                    )
                )
            }

            v.mGroupChatLayout.setOnClickListener {
                mAc.startActivity(
                    Intent(
                        mAc,
                        GroupActivity::class.java
                    )
                )
            }

            v.mBlackListLayout.setOnClickListener {
                mAc.startActivity(
                    Intent(
                        mAc,
                        BlackListActivity::class.java
                    )
                )
            }
        }
    }

    inner class ContactsGroupViewHolder(var v: ItemContactsGroupBinding) : RecyclerView.ViewHolder(v.root) {
        fun setData(position: Int) {
            // Looks up by adapter position, which already includes the header offset, so the
            // placeholder at index 0 is never read here.
            val item = list?.get(position)
            if (item != null) {
                // A fresh child adapter and layout manager are created on every bind, so a
                // recycled section view shows the friends of the section now bound to it.
                val contactsAdapter =
                    ContactsChildAdapter(mAc, item.userList as ArrayList<FriendInfo>)
                v.itemContactsCode.text = item.letter
                v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
                v.itemContactsChilds.adapter = contactsAdapter
            }
        }
    }
}
