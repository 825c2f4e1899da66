/*
 * Declares a view model with no state or methods of its own.
 */
package com.renlalix.shequantalk.ui.user.wallet.security

import com.renlalix.shequantalk.ui.base.BaseViewModel

class IdVerifyResultViewModel : BaseViewModel() {
}
