package com.renlalix.shequantalk.utils.glide

import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片/视频选择结果回调
 */
interface ImageVideoPickerCallback {
    /**
     * result holds the chosen LocalMedia items; onCancel carries no data.
     */
    fun onResult(result: List<LocalMedia>)
    fun onCancel()
}
