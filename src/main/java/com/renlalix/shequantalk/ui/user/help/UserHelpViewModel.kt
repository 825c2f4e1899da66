/*
 * Empty view model that only fills UserHelpActivity's type parameter.
 */
package com.renlalix.shequantalk.ui.user.help

import com.renlalix.shequantalk.ui.base.BaseViewModel

class UserHelpViewModel : BaseViewModel()
