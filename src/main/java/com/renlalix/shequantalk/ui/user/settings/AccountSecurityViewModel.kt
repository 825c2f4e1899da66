/*
 * Empty view model that only fills AccountSecurityActivity's type parameter.
 */
package com.renlalix.shequantalk.ui.user.settings

import com.renlalix.shequantalk.ui.base.BaseViewModel

class AccountSecurityViewModel : BaseViewModel() {

}
