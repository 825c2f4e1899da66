/*
 * Callback that receives the report scene entry the user tapped.
 */
package com.renlalix.shequantalk.ui.discover.post.interfaces

import com.renlalix.shequantalk.ui.discover.post.model.ReportSceneWrapEntity

interface OnSceneSelectedCallback {
    fun onItemSelected(item: ReportSceneWrapEntity)
}
