package com.renlalix.shequantalk.ui.discover.post

import com.luck.picture.lib.entity.LocalMedia

/**
 * Told when a picture is dragged onto the delete area, before the adapter drops it.
 */
interface ImageDeleteCallback {
    fun onImageItemDelete(image: LocalMedia)
}
