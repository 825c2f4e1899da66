/*
 * Declares no members; the welcome screen's model relies entirely on BaseViewModel.
 */
package com.renlalix.shequantalk.ui.welcome.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class WelcomeViewModel: BaseViewModel() {
}
