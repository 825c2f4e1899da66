/*
 * Empty view model that fills ImagePreviewActivity's BaseActivity type parameter and adds no
 * state.
 */
package com.renlalix.shequantalk.ui.discover.images

import com.renlalix.shequantalk.ui.base.BaseViewModel

class ImagePreviewViewModel : BaseViewModel() {
}
