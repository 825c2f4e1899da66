/*
 * An empty view model that supplies OperationResultActivity's type parameter.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.charge

import com.renlalix.shequantalk.ui.base.BaseViewModel

class OperationResultViewModel : BaseViewModel() {
}
