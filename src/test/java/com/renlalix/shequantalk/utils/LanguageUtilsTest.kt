/*
 * Feeds Locale values to LanguageUtils and, under a Robolectric qualifier, reads the id for the
 * app's own configuration.
 */
package com.renlalix.shequantalk.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The language id sent with requests: 1 simplified Chinese, 2 English (and any other language), 3 traditional Chinese. */
@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {

    @Test
    fun localesMapToTheThreeIds() {
        assertEquals(1, LanguageUtils.getLanguageIntValue(Locale.SIMPLIFIED_CHINESE))
        // Chinese with no region or script counts as simplified.
        assertEquals(1, LanguageUtils.getLanguageIntValue(Locale.CHINESE))
        assertEquals(3, LanguageUtils.getLanguageIntValue(Locale.TRADITIONAL_CHINESE))
        // The script decides over the region: Hant with CN gives 3, and Hans with HK below gives
        // 1.
        assertEquals(3, LanguageUtils.getLanguageIntValue(Locale.forLanguageTag("zh-Hant-CN")))
        assertEquals(1, LanguageUtils.getLanguageIntValue(Locale.forLanguageTag("zh-Hans-HK")))
        assertEquals(2, LanguageUtils.getLanguageIntValue(Locale.ENGLISH))
        // French falls into the English id.
        assertEquals(2, LanguageUtils.getLanguageIntValue(Locale.FRANCE))
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    fun theAppsLanguageIsTheOneSent() {
        assertEquals(3, LanguageUtils.getCurrentLanguageIntValue())
    }
}
