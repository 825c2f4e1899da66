/*
 * Empty view model that only fills WithdrawSuccessActivity's required type parameter.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw

import com.renlalix.shequantalk.ui.base.BaseViewModel

class WithdrawSuccessViewModel : BaseViewModel()
