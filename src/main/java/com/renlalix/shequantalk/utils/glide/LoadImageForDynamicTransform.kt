/*
 * Glide transformation that center-crops each bitmap to exactly the requested size through
 * TransformationUtils, which may reuse a bitmap from the pool. The fixed ID feeds the disk cache
 * key and hashCode, so cached results stay valid across instances.
 */
package com.renlalix.shequantalk.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * A moment's picture in its grid cell: cropped from the middle to fill the cell.
 */
class LoadImageForDynamicTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    /**
     * Any instance equals any other, which agrees with the constant hashCode and cache key.
     */
    override fun equals(other: Any?): Boolean = other is LoadImageForDynamicTransform

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.renlalix.shequantalk.utils.glide.LoadImageForDynamicTransform"
    }
}
