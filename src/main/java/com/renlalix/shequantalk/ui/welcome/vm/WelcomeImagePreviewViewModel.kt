/*
 * Adds nothing of its own; all behaviour comes from BaseViewModel.
 */
package com.renlalix.shequantalk.ui.welcome.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class WelcomeImagePreviewViewModel : BaseViewModel() {
}
