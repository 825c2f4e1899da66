/*
 * A single-method listener that is told when a data load has finished.
 */
package com.renlalix.shequantalk.ui.contacts.listener

interface GeneralLoadDataCallback {
    fun onLoadComplete()
}
