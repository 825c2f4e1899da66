/*
 * Glide transformation that resizes each decoded bitmap to the requested width and ignores the
 * requested height. Equality, hashCode and the disk cache key all rest on the single ID string, so
 * Glide treats every instance as the same transformation.
 */
package com.renlalix.shequantalk.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the picture to the width the load asks for; its height follows its proportions.
 */
class LoadImageByWidthTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A bitmap already at the target width comes back unchanged. A zero width is returned as
        // is, because the division below would fail on it.
        if (toTransform.width == outWidth || toTransform.width == 0) {
            return toTransform
        }
        // The product is taken in Long so that it cannot overflow Int. For example, 800x600 scaled
        // to outWidth 400 gives 600*400/800 = 300. The height is at least 1 because a bitmap needs
        // a positive height.
        val height = (toTransform.height.toLong() * outWidth / toTransform.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, outWidth, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is LoadImageByWidthTransform

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.renlalix.shequantalk.utils.glide.LoadImageByWidthTransform"
    }
}
