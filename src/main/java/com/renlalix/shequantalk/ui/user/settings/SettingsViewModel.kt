/*
 * Empty view model that only fills the type argument SettingsActivity requires.
 */
package com.renlalix.shequantalk.ui.user.settings

import com.renlalix.shequantalk.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {
}
