package com.renlalix.shequantalk.utils.glide;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片/视频选择结果回调
 */
public interface ImageVideoPickerCallback {
    /**
     * result holds the chosen LocalMedia items; onCancel carries no data.
     */
    void onResult(List<LocalMedia> result);
    void onCancel();
}
