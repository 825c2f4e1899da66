/*
 * Mutable holder of one feature entry; featureType defaults to 0, others null.
 */
package com.renlalix.shequantalk.ui.main.model

class FeatureBean {
    var featureType: Int = 0
    var featureName: String? = null
    var linkUrl: String? = null
}
