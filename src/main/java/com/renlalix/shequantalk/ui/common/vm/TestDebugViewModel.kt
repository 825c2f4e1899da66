/*
 * An empty view model that fills NewBaseActivity's type parameter for TestDebugActivity.
 */
package com.renlalix.shequantalk.ui.common.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class TestDebugViewModel: BaseViewModel() {
}
