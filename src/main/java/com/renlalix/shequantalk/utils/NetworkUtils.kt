package com.renlalix.shequantalk.utils

import android.content.Context
import android.net.ConnectivityManager
import com.renlalix.shequantalk.App

object NetworkUtils {

    /** Whether the device has a connected network now. */
    fun checkNet(): Boolean {
        val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
