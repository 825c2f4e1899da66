/*
 * Adds no state or methods beyond what BaseViewModel provides.
 */
package com.renlalix.shequantalk.ui.debug.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class CoroutineDebugViewModel: BaseViewModel() {


}
