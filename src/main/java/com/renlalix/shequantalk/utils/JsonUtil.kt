package com.renlalix.shequantalk.utils

import android.content.Context
import java.io.IOException

object JsonUtil {

    /** The text of the asset [fileName], or null when there is none. */
    fun getJson(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
}
