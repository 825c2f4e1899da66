/*
 * An empty view model that only supplies the type parameter QrScanActivity's base class requires.
 */
package com.renlalix.shequantalk.ui.main

import com.renlalix.shequantalk.ui.base.BaseViewModel

class QrScanViewModel : BaseViewModel() {
}
