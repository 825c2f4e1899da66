/*
 * Pins down StringUtil's null handling, its two-decimal formatting, and a length count in which a
 * Chinese character weighs 2.
 */
package com.renlalix.shequantalk.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilTest {

    @Test
    fun emptyChecksTreatNullAsEmpty() {
        assertTrue(StringUtil.isEmpty(null))
        assertTrue(StringUtil.isEmpty(""))
        assertFalse(StringUtil.isNotEmpty(null))
        // A blank string is not empty; only null and "" are.
        assertTrue(StringUtil.isNotEmpty(" "))
    }

    @Test
    fun amountsShowTwoDecimals() {
        assertEquals("12.50", StringUtil.formatNumber(12.5f.toString()))
        // The float prints as "1.25E7"; the scientific form is still read and written out in full.
        assertEquals("12500000.00", StringUtil.formatNumber(1.25E7f.toString()))
        // The half rounds up: 0.125 becomes 0.13.
        assertEquals("0.13", StringUtil.formatNumber("0.125"))
        assertEquals("--", StringUtil.formatNumber("--"))
        assertEquals("5.00", StringUtil.formatMoney("5".toDouble()))
    }

    @Test
    fun chineseCharactersCountTwiceInLengthAndCutting() {
        assertEquals(7, StringUtil.getCharLength("ab你好c"))
        // a and b count 1 each and 你 counts 2, giving 4; adding 好 would make 6, past 5, so the cut
        // falls before it.
        assertEquals("ab你", StringUtil.subString("ab你好c", 5, ""))
        assertEquals("abcdefghijklmno...", StringUtil.subString("abcdefghijklmnopqrst", 15, "..."))
        assertEquals("abc", StringUtil.subString("abc", 15, "..."))
    }
}
