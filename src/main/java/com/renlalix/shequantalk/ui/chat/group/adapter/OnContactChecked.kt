/*
 * Callback for a checked contact, handed the matching User.
 */
package com.renlalix.shequantalk.ui.chat.group.adapter

import com.renlalix.shequantalk.ui.contacts.model.User

interface OnContactChecked {
    fun onChecked(user: User)
}
