/*
 * Rebuilds the text the edit would produce and rejects the whole edit, returning an empty string,
 * when that text breaks a rule; returning null keeps the input as typed.
 */
package com.renlalix.shequantalk.utils.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Input of an amount of money: digits and one decimal point, at most two decimals, and no leading zero before
 * another digit ("05").
 */
class CashierInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // Deletions pass unchecked.
        if (input.isEmpty()) {
            return null
        }
        if (input.any { !it.isDigit() && it != POINTER }) {
            return ""
        }
        val result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length)
        val point = result.indexOf(POINTER)
        // Example: "12.5" with "7" typed at the end gives "12.57", two decimals, accepted; a
        // further "3" makes three decimals and is rejected.
        if (point >= 0 && (result.indexOf(POINTER, point + 1) >= 0 || result.length - point - 1 > POINTER_LENGTH)) {
            return ""
        }
        val whole = if (point >= 0) result.substring(0, point) else result
        if (whole.length > 1 && whole[0] == '0') {
            return ""
        }
        return null
    }

    companion object {
        private const val POINTER = '.'
        private const val POINTER_LENGTH = 2
    }
}
