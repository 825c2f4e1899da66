/*
 * Turns Android connectivity callbacks into events on the default EventBus. Available and lost map
 * directly to NETWORK_AVAILABLE and NETWORK_LOST. A capability change posts a network-type event
 * only when the network is validated. Nothing is stored between calls, so every callback posts
 * again, and subscribers may receive the same event more than once.
 */
package com.renlalix.shequantalk.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage

import org.greenrobot.eventbus.EventBus

/**
 * 描述: 网络状态监听
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

    //网络已连接（不代表能使用外网）
    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        println("网络可用=======>>>>>>>>>>>>>>")
        // Posted for each network that becomes available, which by the comment above does not mean
        // internet access works.
        EventBus.getDefault().post(EventMessage(EventCode.NETWORK_AVAILABLE))
    }

    //网络已断开
    override fun onLost(network: Network) {
        super.onLost(network)
        println("网络已断开=======>>>>>>>>>>>>>>")
        EventBus.getDefault().post(EventMessage(EventCode.NETWORK_LOST))
    }

    //网络属性变更===WIFI或GPRS状态变更回调
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Unvalidated capability changes post nothing. Wi-Fi is tested before cellular, so a
        // network with both transports is posted as NETWORK_TYPE_WIFI. Any other validated
        // transport becomes NETWORK_TYPE_OTHER.
        super.onCapabilitiesChanged(network, networkCapabilities)
        // 网络已验证可访问互联网
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // 判断当前网络类型
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                println("当前wifi=======>>>>>>>>>>>>>>")
                EventBus.getDefault().post(EventMessage(EventCode.NETWORK_TYPE_WIFI))
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                println("当前蜂窝=======>>>>>>>>>>>>>>")
                EventBus.getDefault().post(EventMessage(EventCode.NETWORK_TYPE_CMWAP))
            } else {
                println("当前其他=======>>>>>>>>>>>>>>")
                EventBus.getDefault().post(EventMessage(EventCode.NETWORK_TYPE_OTHER))
            }
        }
    }

}
