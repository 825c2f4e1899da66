/*
 * Empty view model for NewFriendsActivity; it adds nothing to BaseViewModel.
 */
package com.renlalix.shequantalk.ui.contacts.requests

import com.renlalix.shequantalk.ui.base.BaseViewModel

class NewFriendsViewModel:BaseViewModel() {
}
