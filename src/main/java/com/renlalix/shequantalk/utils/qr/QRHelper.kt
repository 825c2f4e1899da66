/*
 * Decodes a barcode from a bitmap with ZXing. The pixels become an RGB luminance source,
 * HybridBinarizer turns that into a black-and-white image, and MultiFormatReader tries every
 * format it supports. Codes other than QR are therefore returned too.
 */
package com.renlalix.shequantalk.utils.qr

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

object QRHelper {

    /** The text of the QR code in [bitmap]; "" when it holds none. */
    fun getReult(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // TRY_HARDER spends more time searching for a code. CHARACTER_SET tells the reader which
        // charset to use for byte-mode text.
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8")
        return try {
            MultiFormatReader().decode(image, hints).text ?: ""
        } catch (e: ReaderException) {
            ""
        }
    }
}
