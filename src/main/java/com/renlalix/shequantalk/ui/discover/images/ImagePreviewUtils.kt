/*
 * Builds and starts intents for media viewers: an image list with a start index goes to
 * ImagePreviewActivity, and a single video URL goes to ShowImageActivity.
 */
package com.renlalix.shequantalk.ui.discover.images

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.ui.user.favorite.ShowImageActivity
import com.renlalix.shequantalk.socket.enums.EventType

object ImagePreviewUtils {
    /**
     * These extra keys must match the ones ImagePreviewActivity.initView reads; curPosition
     * defaults to the first image.
     */
    fun goToPreview(context: Activity, picList: ArrayList<String>, curPosition: Int = 0) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        intent.putExtra("pic_list", picList)
        intent.putExtra("cur_position", curPosition)
        context.startActivity(intent)
    }

    /**
     * The sight-message type goes under favoriteType and the URL under fileUrl.
     */
    fun goToPreviewVideo(mContext: Activity, videoUrl: String) {
        val intent = Intent(mContext, ShowImageActivity::class.java)
        intent.putExtra("favoriteType", EventType.SightMsg.getType())
        intent.putExtra("fileUrl", videoUrl)
        mContext.startActivity(intent)
    }
}
