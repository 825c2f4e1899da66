/*
 * Mutable holder of QR code fields; the numeric fields default to -1, channel null.
 */
package com.renlalix.shequantalk.ui.main.model

class QrCodeBean {
    var qrType: Int = -1
    var channel: String? = null
    var targetId: Long = -1
    var inviteUserId: Long = -1
}
