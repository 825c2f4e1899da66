/*
 * Empty view model with no state, relying entirely on BaseViewModel.
 */
package com.renlalix.shequantalk.ui.common.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class NetworkErrorViewModel : BaseViewModel() {
}
