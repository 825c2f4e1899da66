/*
 * Adds nothing to BaseViewModel; VideoRecordActivity takes it as its view model type.
 */
package com.renlalix.shequantalk.ui.record

import com.renlalix.shequantalk.ui.base.BaseViewModel

class VideoRecordViewModel : BaseViewModel() {
}
