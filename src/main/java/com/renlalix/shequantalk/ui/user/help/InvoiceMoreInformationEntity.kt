/*
 * Holds the optional invoice extras as mutable strings, all defaulting to empty.
 */
package com.renlalix.shequantalk.ui.user.help

data class InvoiceMoreInformationEntity(
    var remark: String = "",
    var registerAddress: String = "",
    var phone: String = "",
    var bankName: String = "",
    var bankAccount: String = "",
)
