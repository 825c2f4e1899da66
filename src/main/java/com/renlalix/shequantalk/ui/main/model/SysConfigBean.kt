/*
 * Mutable holder of system configuration: version ids, mall URL, and lists of socket addresses,
 * features and order tabs that stay null until set.
 */
package com.renlalix.shequantalk.ui.main.model

class SysConfigBean {
    var latestVersionId: String? = null
    var upgradeVersionId: String? = null
    var mallUrl: String? = null
    var socketAddress: ArrayList<SocketAddressBean>? = null
    var features: ArrayList<FeatureBean>? = null
    var orderTabs: ArrayList<TabsBean>? = null
}
