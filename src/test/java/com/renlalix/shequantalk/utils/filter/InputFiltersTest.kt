/*
 * Feeds CashierInputFilter and CustomCoinNameFilter text appended to the end of existing input and
 * checks the resulting field text.
 */
package com.renlalix.shequantalk.utils.filter

import android.text.InputFilter
import android.text.SpannedString
import com.renlalix.shequantalk.utils.CustomCoinNameFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the amount fields (red packets, transfers) and the name fields let through. */
@RunWith(RobolectricTestRunner::class)
class InputFiltersTest {

    /** The text after typing [typed] at the end of [before] through [filter]. */
    private fun type(filter: InputFilter, before: String, typed: String): String {
        val out = filter.filter(typed, 0, typed.length, SpannedString(before), before.length, before.length)
        // A null result means the filter accepts the typed text unchanged, as the InputFilter
        // contract defines.
        return before + (out ?: typed)
    }

    @Test
    fun amountTakesDigitsAndOnePointWithTwoDecimals() {
        val f = CashierInputFilter()
        assertEquals("12.5", type(f, "12", ".5"))
        assertEquals("12.50", type(f, "12.5", "0"))
        // A third decimal is refused.
        assertEquals("12.50", type(f, "12.50", "1"))
        assertEquals("12.5", type(f, "12.5", "."))
        assertEquals("12", type(f, "12", "a"))
        // A digit after a lone leading 0 is refused, but a point is allowed.
        assertEquals("0", type(f, "0", "5"))
        assertEquals("0.5", type(f, "0", ".5"))
    }

    @Test
    fun nameDropsEmojiAndStopsAtTheLimit() {
        val f = CustomCoinNameFilter(6)
        // The limit counts a Chinese character as 2: the emoji's surrogate pair is dropped,
        // leaving ab你 at 4, and in the next line only 好 fits the 2 left.
        assertEquals("ab你", type(f, "", "ab\uD83D\uDE00你"))
        assertEquals("ab你好", type(f, "ab你", "好吗"))
        assertEquals("ab你好", type(f, "ab你好", "c"))
    }
}
