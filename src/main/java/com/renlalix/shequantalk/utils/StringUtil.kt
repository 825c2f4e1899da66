package com.renlalix.shequantalk.utils

import java.math.BigDecimal
import java.math.RoundingMode

object StringUtil {

    fun isEmpty(s: String?): Boolean = s == null || s.isEmpty()

    fun isNotEmpty(s: String?): Boolean = !isEmpty(s)

    /** An amount as the wallet shows it, with two decimals ("12.5" or "1.25E7" as 12.50, 12500000.00); text that is no number stays as it is. */
    fun formatNumber(s: String): String =
        try {
            BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            s
        }

    /** An amount to pay, with two decimals. */
    fun formatMoney(d: Double): String = formatNumber(d.toString())

    /** The length of [s] in display units: an ASCII character counts 1, any other (a Chinese character) 2. */
    fun getCharLength(s: String): Int = s.sumOf { charLength(it) }

    /** The start of [s] that fits in [maxLength] display units, with [suffix] after it when something was cut. */
    fun subString(s: String, maxLength: Int, suffix: String): String {
        var length = 0
        for (i in s.indices) {
            length += charLength(s[i])
            if (length > maxLength) {
                return s.substring(0, i) + suffix
            }
        }
        return s
    }

    private fun charLength(c: Char): Int = if (c.code < 0x80) 1 else 2
}
