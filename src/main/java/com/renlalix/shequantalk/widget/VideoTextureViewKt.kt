/*
 * A mutable top-level log tag used by VideoTextureView.
 */
package com.renlalix.shequantalk.widget

var TAG: String = "VideoTextureView"
