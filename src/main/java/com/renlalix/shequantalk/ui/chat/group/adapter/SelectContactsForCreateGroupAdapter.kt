/*
 * Lists contacts grouped by letter for group creation, each row showing the letter and a nested
 * SelectContactsChildForCreateGroupAdapter over that group's userList. The outer adapter keeps the
 * caller's list as given and passes its shouldShowCheck value to every child adapter it builds.
 * Selection is not tracked here, because the child adapter reports taps through EventBus.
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
import com.renlalix.shequantalk.ui.contacts.BlackListActivity
import com.renlalix.shequantalk.ui.contacts.NewFriendsActivity
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.model.User
import com.renlalix.shequantalk.db.FriendInfo

class SelectContactsForCreateGroupAdapter(
    private val mAc: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: List<ContactsBean>? = null
    private var type = 0
    var shouldShowCheck = true
    private val imgParams by lazy { RelativeLayout.LayoutParams(-1, -1) }

    /**
     * A null argument keeps the current list but still triggers a full refresh.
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

    /**
     * Every position reports type 1, so onCreateViewHolder takes the ContactsGroupViewHolder
     * branch and the cast in onBindViewHolder matches.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val v = ItemContactsBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = MBaseViewHolder(v)
        } else {
            val v = ItemContactsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ContactsGroupViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ContactsGroupViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ContactsGroupViewHolder(itemView: ItemContactsGroupBinding) : RecyclerView.ViewHolder(itemView.root) ,OnContactChecked{
        var v = itemView // view binding

        fun setData(position: Int) {
            val item = list?.get(position)
            item ?: return
            v.itemContactsCode.text = item.letter
            // userList is cast to ArrayList<FriendInfo>, which the child adapter's constructor
            // requires.
            val contactsAdapter = SelectContactsChildForCreateGroupAdapter(mAc, item.userList as ArrayList<FriendInfo>)
            // Copied at bind time, so a later change to shouldShowCheck affects only rows bound
            // after the change or after notifyDataSetChanged.
            contactsAdapter.shouldShowCheck = shouldShowCheck
            v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
            v.itemContactsChilds.adapter = contactsAdapter
        }

        override fun onChecked(user: User) {
        }
    }
    inner class MBaseViewHolder(itemView: ItemContactsBaseBinding) : RecyclerView.ViewHolder(itemView.root) {
        var v = itemView // view binding

        fun setData(position: Int) {

            // Each layout opens its activity with the adapter's Activity as the context.
            v.mNewFriendsLayout.setOnClickListener {  mAc.startActivity(Intent(mAc,NewFriendsActivity::class.java)) }
            v.mBlackListLayout.setOnClickListener {  mAc.startActivity(Intent(mAc,BlackListActivity::class.java)) }
        }
    }


}
