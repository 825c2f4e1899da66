/*
 * Holds fixed web page addresses for the agreement, help and about pages, plus agreement-page
 * links that pick a document by the type query value listed in the comment below.
 */
package com.renlalix.shequantalk.api

object HttpUrl {
    const val UserAgentURL = "http://static.example/static/agreements"
    const val HelpURL = "http://static.example/static/help"
    const val AboutURL = "http://static.example/static/about"

    /*
    100 用户协议
    101 隐私政策
    200 注册说明
    201 交易规则说明*/
    const val agreementUrl = "http://203.0.113.10:5600/agreements/#/static?type=100"
    const val privacyUrl = "http://203.0.113.10:5600/agreements/#/static?type=101"
    const val registerUrl = "http://203.0.113.10:5600/agreements/#/static?type=200"
    const val walletUrl = "http://203.0.113.10:5600/agreements/#/static?type=201"
    /**
     * Uses type 201, the same value as walletUrl, so both links open the same page.
     */
    const val openAccount = "http://203.0.113.10:5600/agreements/#/static?type=201"
}
