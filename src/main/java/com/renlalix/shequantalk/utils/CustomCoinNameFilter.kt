package com.renlalix.shequantalk.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input for names and short texts: emoji and other pictographs are dropped, and the text is held to [maxLength]
 * display units as [StringUtil.getCharLength] counts them (a Chinese character counts 2).
 */
class CustomCoinNameFilter(private val maxLength: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val n = Character.charCount(cp)
            if (!isPictograph(cp)) {
                kept.append(source, i, i + n)
            }
            i += n
        }
        val rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length)
        var room = maxLength.toLong() - StringUtil.getCharLength(rest)
        var cut = 0
        while (cut < kept.length) {
            val n = Character.charCount(Character.codePointAt(kept, cut))
            val width = StringUtil.getCharLength(kept.substring(cut, cut + n))
            if (room < width) break
            room -= width
            cut += n
        }
        if (cut == end - start) {
            return null
        }
        return kept.substring(0, cut)
    }

    /** Emoji and symbols, with the marks that join them (skin tones, the emoji variation selector, joiners). */
    private fun isPictograph(cp: Int): Boolean {
        val type = Character.getType(cp)
        return type == Character.OTHER_SYMBOL.toInt() ||
            (type == Character.MODIFIER_SYMBOL.toInt() && Character.isSupplementaryCodePoint(cp)) ||
            cp == 0xFE0F || cp == 0x200D
    }
}
