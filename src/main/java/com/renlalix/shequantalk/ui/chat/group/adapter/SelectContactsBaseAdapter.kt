/*
 * Shows contacts in letter groups, each row holding its letter and a nested list of that group's
 * friends drawn by SelectContactsChildAdapter. getItemViewType returns 1 for every position, so
 * rows are created and bound as ContactsGroupViewHolder, which the cast in onBindViewHolder relies
 * on. The shouldShowCheck flag is copied into each child adapter at bind time, so changing it only
 * reaches rows bound afterwards, for example after setList.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemContactsBaseBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.ui.contacts.BlackListActivity
import com.renlalix.shequantalk.ui.contacts.NewFriendsActivity
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.model.User
import java.util.ArrayList

class SelectContactsBaseAdapter(private val mAc: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Letter groups in display order; null until setList receives a non-null list.
     */
    private var list: List<ContactsBean>? = null
    private val imgParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    private var type = 0


    //是否展示选择按钮
    var shouldShowCheck = true

    /**
     * A null list keeps the previous data but still triggers a full redraw; a non-null list is
     * held by reference, not copied.
     */
    fun setList(list: List<ContactsBean>?) {
        if (list != null) {
            this.list = list
        }
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }


    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val vb = ItemContactsBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MBaseViewHolder(vb)
        } else {
            val vb = ItemContactsGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ContactsGroupViewHolder(vb)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactsGroupViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        // With no list set yet, the adapter shows no rows.
        return list?.size ?: 0
    }

    inner class MBaseViewHolder(var v: ItemContactsBaseBinding) :
        RecyclerView.ViewHolder(v.root) {
        fun setData(position: Int) {
            v.mNewFriendsLayout.setOnClickListener {
                mAc.startActivity(Intent(mAc, NewFriendsActivity::class.java))
            }
            v.mBlackListLayout.setOnClickListener {
                mAc.startActivity(Intent(mAc, BlackListActivity::class.java))
            }
        }
    }

    /**
     * Binds one letter group from list by position into its letter label and nested RecyclerView.
     */
    inner class ContactsGroupViewHolder(var v: ItemContactsGroupBinding) :
        RecyclerView.ViewHolder(v.root), OnContactChecked {
        fun setData(position: Int) {
            val item = list?.get(position)
            if (null != item) {
                v.itemContactsCode.text = item.letter
                // Each bind builds a fresh child adapter and layout manager, so check state lives
                // in the FriendInfo objects rather than in any adapter. userList must really be an
                // ArrayList of FriendInfo, or the cast throws.
                val contactsAdapter =
                    SelectContactsChildAdapter(mAc,
                        item.userList as ArrayList<FriendInfo>
                    ).apply {
                        this.shouldShowCheck = this@SelectContactsBaseAdapter.shouldShowCheck
                    }
                v.itemContactsChilds.layoutManager =
                    LinearLayoutManager(mAc)
                v.itemContactsChilds.adapter = contactsAdapter
            }
        }

        override fun onChecked(user: User) {

        }
    }
}
