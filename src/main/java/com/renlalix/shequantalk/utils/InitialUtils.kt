/*
 * Gives the initial of a string's first character, using codeType to classify it and pinyin4j to
 * turn a Chinese character into an uppercase, toneless pinyin letter.
 */
package com.renlalix.shequantalk.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 描述: 获取拼音首字母
 */
object InitialUtils {

    /**
     * 获取字符串首字母
     */
    fun getFirstSpell(name: String): String {
        // Only the first character is examined; an empty name makes arr[0] throw.
        val arr = name.toCharArray()
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.UPPERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
        var str : String
        // Chinese character: take the first pinyin reading and keep its first letter. If pinyin4j
        // returns null or no readings, the character itself is returned.
        if (codeType(arr[0]) == 1) {
            val s: String = PinyinHelper.toHanyuPinyinStringArray(arr[0], format)?.firstOrNull() ?: arr[0].toString()
            val charArr = s.toCharArray()
            str = charArr[0].toString()
        } else if (codeType(arr[0]) == 3) {
            // ASCII letter: 'b' gives "B". Digits and other characters fall through unchanged, so
            // '7' gives "7".
            str = arr[0].toString().uppercase()
        } else {
            str = arr[0].toString()
        }
        return str
    }


    /**获取某个字符编码种类
     * @param ch
     * 汉字--1
     * 数字--2
     * 英文--3
     * 其他--0
     */
    fun codeType(ch: Char): Int {
        var r = 0
        // The range U+4E00..U+9FA5 counts as Chinese; characters outside it, including full-width
        // letters, return 0.
        if (ch in '\u4e00'..'\u9fa5') {
            r = 1
        } else if (ch in '0'..'9') {
            r = 2
        } else if (ch in 'A'..'Z' || ch in 'a'..'z') {
            r = 3
        }

        return r
    }


}
