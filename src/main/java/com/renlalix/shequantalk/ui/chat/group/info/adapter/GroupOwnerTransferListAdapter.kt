/*
 * Shows members grouped under letter headers, each header holding a nested list of selectable rows
 * for picking the new group owner. setHasSelectOwner stores the chosen user id and rebinds, and
 * each bind marks as checked only the rows whose userId matches it.
 */
package com.renlalix.shequantalk.ui.chat.group.info.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ItemContactsGroupBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupNormalMemberListWrapperEntity

class GroupOwnerTransferListAdapter(
    context: Activity,
    listData: ArrayList<GroupNormalMemberListWrapperEntity>
) : BaseAdapter<ItemContactsGroupBinding, GroupNormalMemberListWrapperEntity>(
    context,
    listData
) {

    fun setData(list: ArrayList<GroupNormalMemberListWrapperEntity>) {
        this.listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Starts at -1, so no row is checked until an owner is chosen.
     */
    private var curSelectOwnerUserId = -1L

    fun setHasSelectOwner(ownerUserId: Long) {
        this.curSelectOwnerUserId = ownerUserId
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemContactsGroupBinding,
        t: GroupNormalMemberListWrapperEntity,
        position: Int
    ) {
        v.itemContactsCode.text = t.letter

        // Runs on every bind and overwrites any flag a tap toggled with the stored id.
        for (it in t.userList) {
            if (it.userId == curSelectOwnerUserId) {
                it.checked = true
            } else {
                it.checked = false
            }
        }
        // A new child adapter and layout manager are built on each bind, over the same userList
        // entries.
        val contactsAdapter = GroupNormalListMemberAdapter(mContext, t.userList)
        v.itemContactsChilds.layoutManager = LinearLayoutManager(mContext)
        v.itemContactsChilds.adapter = contactsAdapter


    }

}
