/*
 * Shows white-list members grouped by letter, one row per letter group, and each row hosts a
 * nested list that GroupWhiteListMemberAdapter builds from that group's userList. When isForDelete
 * is true, setList puts an empty entity at index 0, and that first row becomes a select-all row.
 * Tapping it toggles its check icon and reports the new state through NotificationUtils. Set
 * isForDelete before setList and before RecyclerView creates views, because both the placeholder
 * insertion and the holder choice for position 0 read it.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemAllGroupWhiteMemberBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.chat.group.model.WhiteListLetterGroupMemberWrapperEntity

class OuterWhiteListMemberAdapter(
    private val mAc: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<WhiteListLetterGroupMemberWrapperEntity>? = null
    private var type = 0
    private val imgParams by lazy { RelativeLayout.LayoutParams(-1, -1) }

    /**
     * Builds a new list instead of keeping the caller's list, so the placeholder can be put in
     * front. A null argument keeps the current list but still refreshes. Example: three letter
     * groups with isForDelete true give four rows.
     */
    fun setList(list: ArrayList<WhiteListLetterGroupMemberWrapperEntity>?) {
        if (list != null) {
            this.list = arrayListOf()
            if (isForDelete){
                this.list?.add(0, WhiteListLetterGroupMemberWrapperEntity())
            }
            this.list?.addAll(list)
        }
        notifyDataSetChanged()
    }
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Only position 0 gets type 0, and isForDelete then decides whether that row is a select-all
     * row or a normal letter group.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0)
            if (isForDelete){
                val v = ItemAllGroupWhiteMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = MBaseViewHolder(v)
            }else{
                val v = ItemContactsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ContactsGroupViewHolder(v)
            }
        else {
            val v = ItemContactsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ContactsGroupViewHolder((v))
        }
        return viewHolder
    }

    /**
     * The cast must match the holder that onCreateViewHolder made for the same view type and
     * isForDelete value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0){
            if (isForDelete){
                (holder as MBaseViewHolder).setData(position)
            }else{
                (holder as ContactsGroupViewHolder).setData(position)
            }
        }else{
            (holder as ContactsGroupViewHolder).setData(position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ContactsGroupViewHolder(itemView: ItemContactsGroupBinding) : RecyclerView.ViewHolder(itemView.root) {
        var v = itemView // view binding

        fun setData(position: Int) {
            val item = list?.get(position)
            item ?: return
            v.itemContactsCode.text = item.letter
            // A new child adapter and layout manager are made on every bind, so the nested list
            // always shows the current item.userList.
            val contactsAdapter = GroupWhiteListMemberAdapter(mAc,
                item.userList)
            v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
            v.itemContactsChilds.adapter = contactsAdapter
        }
    }
    var isForDelete=false
    var curGroupId = -1L
    /**
     * The select-all row reads no entry from list, and its selection state lives only in the
     * icon's isSelected flag.
     */
    inner class MBaseViewHolder(itemView: ItemAllGroupWhiteMemberBinding) : RecyclerView.ViewHolder(itemView.root) {
        var v = itemView // view binding

        fun setData(position: Int) {

            /**********************全部**********************/
            v.mWholeAllItemContainerLL.setOnClickListener {
                // isSelected holds the toggle state, and the image is swapped to match it because
                // the icon resource is set directly.
                v.mContactsSelectIV.isSelected = !v.mContactsSelectIV.isSelected
                v.mContactsSelectIV.setImageResource(if(v.mContactsSelectIV.isSelected)R.mipmap.ic_btn_checked else R.mipmap.ic_btn_unchecked)
                NotificationUtils.notifyHasSelectAllWhiteMember(v.mContactsSelectIV.isSelected)
            }
        }
    }
}
