/*
 * Empty view model with no state that FontSizeSettingActivity is typed with.
 */
package com.renlalix.shequantalk.ui.user.settings.font

import com.renlalix.shequantalk.ui.base.BaseViewModel

class FontSizeSettingViewModel : BaseViewModel() {

}
