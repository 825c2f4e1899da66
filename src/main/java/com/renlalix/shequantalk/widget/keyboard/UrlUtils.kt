package com.renlalix.shequantalk.widget.keyboard

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows chat text with its web addresses as links that open when tapped. */
object UrlUtils {

    /** Plain text: every web address in it becomes a link. */
    fun handleText(tv: TextView, content: String?) {
        val text = SpannableString(content ?: "")
        Linkify.addLinks(text, Linkify.WEB_URLS)
        tv.text = text
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Text in HTML: its <a href> links stay links. */
    fun handleHtmlText(tv: TextView, content: String?) {
        tv.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
