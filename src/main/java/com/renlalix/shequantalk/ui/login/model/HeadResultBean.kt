/*
 * Mutable holder for a file's cloud path, domain URL, name and size; size starts at zero.
 */
package com.renlalix.shequantalk.ui.login.model

class HeadResultBean {
   var cloudPath: String? = null
   var domainUrl: String? = null
   var fileName: String? = null
   var size: Long = 0
}
