/*
 * Shows the mentionable members grouped by initial letter. Each letter row holds its own nested
 * list, rebuilt on every bind from that letter's members. Tapping a member only notifies through
 * NotificationUtils, and the adapter keeps no selection state.
 */
package com.renlalix.shequantalk.ui.widgets.dialog.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemContactsChildsBinding
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.widgets.dialog.model.AtGroupMemberBean
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

/**
 * The members one can mention in a group chat, one row per initial letter with its members beneath; tapping a
 * member announces it (HAS_SELECT_GROUP_MEMBER) to the chat and the picker.
 */
class AtGroupMemberBaseAdapter(private val mAc: Activity) : RecyclerView.Adapter<AtGroupMemberBaseAdapter.LetterViewHolder>() {

    /**
     * setList replaces this list as a whole; the adapter never edits it in place.
     */
    private var list: List<AtGroupMemberBean> = ArrayList()

    fun setList(list: List<AtGroupMemberBean>) {
        this.list = list
        // Every row is rebound, because the new list may differ at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder =
        LetterViewHolder(ItemContactsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
        val item = list[position]
        holder.v.itemContactsCode.text = item.letter
        // Each bind gives the nested list a fresh layout manager and adapter over a copy of this
        // letter's members. A recycled row therefore never shows the previous letter's members.
        holder.v.itemContactsChilds.layoutManager = LinearLayoutManager(mAc)
        holder.v.itemContactsChilds.adapter = MemberAdapter(mAc, ArrayList(item.userList))
    }

    override fun getItemCount(): Int = list.size

    class LetterViewHolder(val v: ItemContactsGroupBinding) : RecyclerView.ViewHolder(v.root)

    class MemberAdapter(context: Activity, listData: ArrayList<GroupMemberInfo>) :
        BaseAdapter<ItemContactsChildsBinding, GroupMemberInfo>(context, listData) {
        override fun convert(v: ItemContactsChildsBinding, t: GroupMemberInfo, position: Int) {
            // The name shown is the remark when set, otherwise the nickname.
            v.itemContactName.text = if (t.remark.isNullOrEmpty()) t.nickname else t.remark
            GlideImageUtil.loadUserAvatar(mContext, t.headImg, v.itemContactAvatar)
            v.root.setOnClickListener {
                NotificationUtils.notifyHasSelectGroupMember(t)
            }
        }
    }
}
