/*
 * Gives Glide a bitmap transformation that centre-crops to the target size and then rounds the
 * corners. Equality, hash and the disk-cache key all come from the class ID plus the radius in
 * pixels. Glide therefore treats instances with the same pixel radius as one transformation and
 * reuses their cached results.
 */
package com.renlalix.shequantalk.ui.videocall.basic

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

object ImageLoader {

    /**
     * Crops the picture to fill the view, then rounds its corners by a radius given in dp (none for 0).
     */
    class GlideRoundTransform(context: Context, radiusDp: Int) : BitmapTransformation() {

        /**
         * The radius is converted to pixels once and truncated: 5 dp at density 1.5 gives 7 px.
         */
        private val radius = (radiusDp * context.resources.displayMetrics.density).toInt()

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
            return if (radius > 0) TransformationUtils.roundedCorners(pool, cropped, radius) else cropped
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("$ID$radius".toByteArray(Key.CHARSET))
        }

        override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

        override fun hashCode(): Int = ID.hashCode() * 31 + radius

        companion object {
            private const val ID = "com.renlalix.shequantalk.ui.videocall.basic.ImageLoader.GlideRoundTransform"
        }
    }
}
