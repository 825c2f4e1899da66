/*
 * Login result holding a nullable token and a noAvatar flag that starts false.
 */
package com.renlalix.shequantalk.ui.login.model

class LoginResultBean{
     var token: String? = null
     var noAvatar = false
}
