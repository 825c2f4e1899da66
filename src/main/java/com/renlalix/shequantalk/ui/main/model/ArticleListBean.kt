package com.renlalix.shequantalk.ui.main.model

/**
 * 文章列表的一页(示例接口)；调用方尚未读取其中的字段
 */
class ArticleListBean
