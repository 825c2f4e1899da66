package com.renlalix.shequantalk.ui.history.search.adapter

import android.text.TextUtils

/**
 * 搜索文字内容对应的转换
 */
object SearchContentUtils {

    fun getContentString(keyword: String, content: String) : String {
        println("走入到替换内容文字的方法======>")
        println("当前的搜索关键词是$keyword")
        // The content is encoded first, so markup in the message text shows as plain text when
        // parsed as HTML.
        val encodedContent = TextUtils.htmlEncode(content)
        return if (keyword.isNotEmpty()) {
            print("替换完成，$content")
            // The keyword is encoded the same way so it still matches. For example, "a&b" becomes
            // "a&amp;b" in both.
            val encodedKeyword = TextUtils.htmlEncode(keyword)
            // 替换字体样式
            encodedContent.replace(
                encodedKeyword,
                "<font color='#333333' bold>$encodedKeyword</font>"
            )
        } else {
            encodedContent
        }
    }

}
