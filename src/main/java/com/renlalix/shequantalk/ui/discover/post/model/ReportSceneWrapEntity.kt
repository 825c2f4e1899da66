package com.renlalix.shequantalk.ui.discover.post.model

/**
 * Screen-side copy of a report scene, with a selection flag for the grid.
 */
class ReportSceneWrapEntity {
    //Category id
    var reportId: Int = 0

    //Category name
    var reportName: String = ""

    //Selected or not
    var selected = false
}
