/*
 * Holds an article's title, description and picture as nullable text.
 */
package com.renlalix.shequantalk.ui.main.model

class ArticleBean {
    var title: String? = null
    var desc: String? = null
    var envelopePic: String? = null
}
