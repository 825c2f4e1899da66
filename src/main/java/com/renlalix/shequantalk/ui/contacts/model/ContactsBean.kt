/*
 * Groups friend records under one letter heading, starting with an empty list.
 */
package com.renlalix.shequantalk.ui.contacts.model

import com.renlalix.shequantalk.db.FriendInfo

open class ContactsBean {
    var letter: String? = null
    var userList: List<FriendInfo> = ArrayList<FriendInfo>()
}
