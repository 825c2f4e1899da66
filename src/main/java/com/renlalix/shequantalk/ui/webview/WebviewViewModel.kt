/*
 * Empty view model that fills the type argument the base activity requires.
 */
package com.renlalix.shequantalk.ui.webview

import com.renlalix.shequantalk.ui.base.BaseViewModel

class WebviewViewModel: BaseViewModel() {
}
