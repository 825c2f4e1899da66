/*
 * Global click-throttling state: last view hash, time, interval in milliseconds.
 */
package com.renlalix.shequantalk.widget

object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    var SPACE_TIME:Long = 1000
}
