/*
 * Empty view model that only fills PrivacyActivity's view-model type parameter.
 */
package com.renlalix.shequantalk.ui.user.privacy

import com.renlalix.shequantalk.ui.base.BaseViewModel

class PrivacyViewModel : BaseViewModel() {

}
