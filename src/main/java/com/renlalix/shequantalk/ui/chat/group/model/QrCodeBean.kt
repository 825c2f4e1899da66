/*
 * Carries one nullable QR code string, null until it is set.
 */
package com.renlalix.shequantalk.ui.chat.group.model

class QrCodeBean {
    var qrCode: String? = null
}
