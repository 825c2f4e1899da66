/*
 * A view model with no members of its own, beyond what BaseViewModel provides.
 */
package com.renlalix.shequantalk.utils.location

import com.renlalix.shequantalk.ui.base.BaseViewModel

class ChooseLocationViewModel : BaseViewModel() {

}
