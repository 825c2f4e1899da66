package com.renlalix.shequantalk.utils

import java.util.Locale

/**
 * The language id the app sends with each request: 1 simplified Chinese, 2 English, 3 traditional Chinese, the
 * three languages the language screen offers; any other language is sent as English.
 */
object LanguageUtils {

    /** The id of the language the app shows now: the one applied on the language screen, or the system's. */
    fun getCurrentLanguageIntValue(): Int =
        getLanguageIntValue(com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage())

    fun getLanguageIntValue(locale: Locale): Int = when {
        locale.language == "zh" && (locale.script == "Hant" || locale.script.isEmpty() && locale.country in TRADITIONAL_REGIONS) -> 3
        locale.language == "zh" -> 1
        else -> 2
    }

    private val TRADITIONAL_REGIONS = setOf("TW", "HK", "MO")
}
