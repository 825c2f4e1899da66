/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.renlalix.shequantalk.ui.notice.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class SystemNoticeDetailViewModel : BaseViewModel() {

}
