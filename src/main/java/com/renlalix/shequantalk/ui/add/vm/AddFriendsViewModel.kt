/*
 * A view model with no state or logic beyond its BaseViewModel base.
 */
package com.renlalix.shequantalk.ui.add.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class AddFriendsViewModel : BaseViewModel() {
}
