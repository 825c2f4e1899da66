package com.renlalix.shequantalk.ui.common.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

/**
 * 基础空VM
 */
class BlankViewModel : BaseViewModel() {
}
