package com.renlalix.shequantalk.ui.record

/**
 * Top-level constants for the whole record package, not members of any class.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
