/*
 * View model for the mall screen that adds nothing to BaseViewModel.
 */
package com.renlalix.shequantalk.ui.mall

import com.renlalix.shequantalk.ui.base.BaseViewModel

class MallFragmentViewModel : BaseViewModel() {
}
