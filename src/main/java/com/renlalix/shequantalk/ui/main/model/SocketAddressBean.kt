/*
 * Mutable holder of one socket host and port; port defaults to 0.
 */
package com.renlalix.shequantalk.ui.main.model

class SocketAddressBean {
    var inetAddress: String? = null
    var port: Int = 0
}
