/*
 * Each time a Timer fires it, it asks, in this order, for the contact list, the group list,
 * offline messages and the wallet amount.
 */
package com.renlalix.shequantalk.socket

import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import java.util.TimerTask

class SyncContactAndGroupListTask: TimerTask() {
    override fun run() {
        FriendsSocketUtils.getContactListFromServer()
        GroupSocketUtils.getGroupListFromServer()
        ChatDataHolder.syncOfflineMessage()
        ChatDataHolder.getUserWalletAmount()
    }

}
