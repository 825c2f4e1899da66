/*
 * Holds one address string and is Serializable, so it can be sent as an Intent extra.
 */
package com.renlalix.shequantalk.ui.user.address.model

import java.io.Serializable

data class AreaBean(
    val address: String
) : Serializable
