/*
 * Holds stateless checks that compile a regular expression on each call and test the input with
 * matches(), so the whole string must fit the pattern. It also has suffix tests for media file
 * names, a rounding helper and a decimal formatter. The pattern checks pass their argument
 * straight to Pattern.matcher, so callers should pass non-null text; checkPwd and isNull test for
 * null first.
 */
package com.renlalix.shequantalk.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.pow

object VerifyUtil {

    /**
     * 验证手机格式
     */
    fun isMobileNO(mobiles: String?): Boolean {
        // 以1开头的11位数字
        val p2 = Pattern.compile("^1[0-9]{10}$")
        // Needs a leading 1 and then exactly ten digits: "13812345678" passes, while a 12-digit or
        // "+86"-prefixed number fails.
        val m2 = p2.matcher(mobiles)
        return m2.matches()
    }

    /**
     * 验证护照格式
     */
    fun isPassport(passport: String?): Boolean {
        // Allows only letters and digits, 2 to 30 long; isHKMacao and isTaiwan use the identical
        // pattern.
        val p = Pattern.compile("^[a-zA-Z0-9]{2,30}$")
        val m = p.matcher(passport)
        return m.matches()
    }

    /**
     * 验证港澳通行证
     */
    fun isHKMacao(idNumber: String?): Boolean {
        val p = Pattern.compile("^[a-zA-Z0-9]{2,30}$")
        val m = p.matcher(idNumber)
        return m.matches()
    }

    /**
     * 验证台湾通行证
     */
    fun isTaiwan(idNumber: String?): Boolean {
        val p = Pattern.compile("^[a-zA-Z0-9]{2,30}$")
        val m = p.matcher(idNumber)
        return m.matches()
    }

    /**
     * 验证军官证
     */
    fun isOfficer(idNumber: String?): Boolean {
        // Works like the passport rule but also admits Chinese ideographs, so "军官12345" is
        // accepted.
        val p = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FA5]{2,30}$")
        val m = p.matcher(idNumber)
        return m.matches()
    }

    /**
     * 是否为单个表情符号或特殊符号
     */
    fun isOtherInfo(text: String?): Boolean {
        val p = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]"
        )
        // Because matches() needs the whole text to be one alternative, exactly one character from
        // these ranges passes and two symbols fail.
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 验证是否只由中文和英文字母组成
     */
    fun isCharacter(text: String?): Boolean {
        // The first character must be a letter or ideograph, and each later one may follow
        // whitespace: "Li Ming" passes, but a leading or trailing space fails.
        val p = Pattern.compile("[a-zA-Z\u4e00-\u9fa5](\\s*[a-zA-Z\u4e00-\u9fa5])*$")
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 是否是中文
     * @param text
     */
    fun isCharacterSingled(text: String?): Boolean {
        val p = Pattern.compile("[\u4e00-\u9fa5]+")
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 是否全英文
     */
    fun isABC(text: String?): Boolean {
        val p = Pattern.compile("[a-zA-Z]+")
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 是否是数字和英文
     * @param text
     */
    fun isABC09(text: String?): Boolean {
        val p = Pattern.compile("[a-zA-Z0-9]+")
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 验证颜色格式
     */
    fun isColor(text: String?): Boolean {
        // Accepts # plus six hex digits, optionally two more, such as "#FF0000" or "#80FF0000",
        // but not "#F00".
        val p = Pattern.compile("^#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?$")
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * 数字和字母，例如：abc123
     */
    fun isPwd(pwd: String?): Boolean {
        // The lookaheads reject text made only of digits or only of letters, and the length must
        // be 8 to 16: "abc12345" passes, while "12345678", "abcdefgh" and "ab1" fail.
        val p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z%&',*;=?$]{8,16}$")
        val m = p.matcher(pwd)
        return m.matches()
    }

    /**
     * 验证密码是否是8-16位
     *
     * @param pwd 输入的密码
     */
    fun checkPwd(pwd: String?): Boolean {
        // TextUtils.isEmpty screens out null and "" before isPwd can pass them to Pattern.matcher.
        if (TextUtils.isEmpty(pwd)) {
            return false
        } else {
            return if (!isPwd(pwd)) false else true
        }
    }

    /**
     * 验证邮政编码
     */
    fun checkPost(post: String): Boolean {
        // Needs six digits with a non-zero first one: "100000" passes and "012345" fails.
        val p1 = Pattern.compile("[1-9]\\d{5}(?!\\d)")
        val m1 = p1.matcher(post)
        return m1.matches()
    }


    /**
     * 验证字符串中是否含有 o*...*o 形式的口令
     */
    fun checkPassCode(post: String?, verifyStr: String?): Boolean {
        // find() searches anywhere in the text, and the lazy group stops at the first closing *o,
        // so "xo*ab*o*o" captures "ab".
        val reg = "o\\*(.*?)\\*o"
        val pattern: Pattern = Pattern.compile(reg)
        val matcher: Matcher = pattern.matcher(post)
        if (matcher.find()) {
            println(matcher.group())
            println(matcher.group(1))
            return true
        } else {
            println(" 没有匹配到内容....")
        }
        return false
    }

    /**
     * 取出 o*...*o 中间的口令，没有则返回空串
     */
    fun getPassCode(post: String?): String {
        val reg = "o\\*(.*?)\\*o"
        val pattern: Pattern = Pattern.compile(reg)
        val matcher: Matcher = pattern.matcher(post)
        if (matcher.find()) {
            println(matcher.group())
            println(matcher.group(1))
            // An empty pair "o**o" also returns "", just like no match.
            return matcher.group(1)
        } else {
            println(" 没有匹配到内容....")
        }
        return ""
    }

    /**
     * 判断一个文件是否是视频
     */
    fun fileIsVideo(suffix: String): Boolean {
        val fileIsAudios = arrayOf(
            ".3gp",
            ".avi",
            ".mp4",
            ".mpeg",
            ".mpe",
            ".mpg4",
            ".rmvb",
            ".3gp"
        )
        // Only the ending is compared, after lower-casing with the default locale, so a full name
        // such as "Clip.MP4" counts.
        for (mAudio in fileIsAudios) {
            if (suffix.lowercase(java.util.Locale.getDefault()).endsWith(mAudio)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断一个文件是否是音频文件
     */
    fun fileIsAudio(suffix: String): Boolean {
        val fileIsAudios = arrayOf(
            ".amr",
            ".mp3",
            ".ogg",
            ".mp2",
            ".m3u",
            ".m4a",
            ".m4b",
            ".m4p",
            ".wav",
            ".wma"
        )
        for (mAudio in fileIsAudios) {
            if (suffix.lowercase(java.util.Locale.getDefault()).endsWith(mAudio)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断一个文件是否是图片
     */
    fun fileIsImage(suffix: String): Boolean {
        val fileIsAudios = arrayOf(".jpg", ".png", ".jpeg")
        for (mAudio in fileIsAudios) {
            if (suffix.lowercase(java.util.Locale.getDefault()).endsWith(mAudio)) {
                return true
            }
        }
        return false
    }

    /**
     * 主要功能是小数四舍五入
     */
    fun roundNum(number: Double, index: Int): Double {
        // Scales by 10^index, rounds half up and scales back: 3.14159 with index 2 gives 314.159,
        // then 314, then 3.14.
        val temp = 10.0.pow(index.toDouble())
        val result = Math.round(number * temp) / temp
        return result
    }

    /**
     * 判断字符串是否为空
     * @param str
     * @return Boolean
     */
    fun isNull(str: String?): Boolean {
        return if ("" == str || str == null) {
            true
        } else false
    }

    /**
     * 将用户输入的保留两位小数的数据进行规范设定
     * @param argStr
     * @return String
     */
    fun getFloatDotStr(argStr: String?): String {
        // argStr must be non-null and parse as a float, or this line throws.
        val arg = argStr!!.toFloat()
        val fnum: DecimalFormat
        // Always gives two decimals and at least one integer digit, with no grouping: "3.1"
        // becomes "3.10" and ".5" becomes "0.50". The decimal separator follows the default
        // locale.
        fnum = DecimalFormat("##0.00")
        val s = fnum.format(arg.toDouble())
        return s
    }

    /**
     * 判断邮箱是否合法
     * @param email
     */
    fun isEmail(email: String?): Boolean {
        val str =
            "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
        val p = Pattern.compile(str)
        val m = p.matcher(email)
        return m.matches()
    }

}
