/*
 * Wraps one AMap location client in a lazily created singleton. The first read of instance runs
 * the constructor, whose init builds the client from the application context and applies the
 * default option. The client and its option sit in companion fields, so every caller shares them.
 * setLocationListener attaches a callback and starts repeating updates until stopLocation.
 * locationListener supplies a callback that turns each fix into a text report, using
 * getGPSStatusString for the GPS line.
 */
package com.renlalix.shequantalk.utils.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationListener
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.utils.time.TimeUtil
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor leaves instance as the only way to create one, so init and its client
 * run once through that path.
 */
class GDHelper private constructor() {

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // A new option object is built on each call; init calls this once and hands the result to
        // the client.
        val mOption = AMapLocationClientOption()
        // The mode is set first. With interval 30000 ms and isOnceLocation false, the client
        // reports every 30 s until stopped, and each network request gets 2000 ms.
        mOption.locationMode = AMapLocationMode.Device_Sensors
        //可选，设置是否使用缓存定位
        mOption.isLocationCacheEnable = true
        //可选，设置是否返回逆地理地址信息
        mOption.isNeedAddress = true
        //可选，设置是否gps优先
        mOption.isGpsFirst = false
        //可选，设置网络请求超时时间
        mOption.httpTimeOut = 2000
        //可选，设置定位间隔
        mOption.interval = 30000
        //可选，设置是否单次定位
        mOption.isOnceLocation = false
        //可选，设置是否等待wifi刷新
        mOption.isOnceLocationLatest = false
        //可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP)
        //可选，设置是否使用传感器
        mOption.isSensorEnable = false
        //可选，设置是否开启wifi扫描
        mOption.isWifiScan = true
        // setLocationProtocol is called on the class rather than on mOption, so HTTP is set at
        // class level, not only for this option.
        return mOption
    }

    /**
     * 定位监听
     */
    fun setLocationListener(listener: AMapLocationListener) {
        // Attaching before starting means the first fix reaches this listener; with the default
        // option, callbacks repeat every 30 s until stopLocation. Both safe calls do nothing while
        // locationClient is null.
        locationClient?.setLocationListener(listener)
        locationClient?.startLocation()
    }

    /**
     * 停止连续定位
     */
    fun stopLocation() {
        // Only halts the updates; locationClient is kept, so setLocationListener can start it
        // again.
        locationClient?.stopLocation()
    }

    /**
     * The getter builds a new listener object on every read, so two reads give two distinct
     * listeners.
     */
    val locationListener: AMapLocationListener
        get() = AMapLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                // A null location is ignored. errorCode 0 takes the success branch, which lists
                // position, accuracy, provider, address fields and fix time. Any other code
                // records the code, error info and detail instead. Both paths then get the quality
                // report.
                val sb = StringBuffer()
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.errorCode == 0) {
                    sb.append("定位成功")
                        .append("""
    定位类型: ${aMapLocation.locationType}
    """.trimIndent())
                        .append("""
    经    度    : ${aMapLocation.longitude}
    """.trimIndent())
                        .append("""
    纬    度    : ${aMapLocation.latitude}
    """.trimIndent())
                        .append("""
    精    度    : ${aMapLocation.accuracy}米
    """.trimIndent())
                        .append("""
    提供者    : ${aMapLocation.provider}
    """.trimIndent())
                        .append("""
    速    度    : ${aMapLocation.speed}米/秒
    """.trimIndent())
                        .append("""
    角    度    : ${aMapLocation.bearing}
    """.trimIndent())
                        //获取当前提供定位服务的卫星个数
                        .append("""
    星    数    : ${aMapLocation.satellites}
    """.trimIndent())
                        .append("""
    国    家    : ${aMapLocation.country}
    """.trimIndent())
                        .append("""
    省            : ${aMapLocation.province}
    """.trimIndent())
                        .append("""
    市            : ${aMapLocation.city}
    """.trimIndent())
                        .append("""
    城市编码 : ${aMapLocation.cityCode}
    """.trimIndent())
                        .append("""
    区            : ${aMapLocation.district}
    """.trimIndent())
                        .append("""
    区域 码   : ${aMapLocation.adCode}
    """.trimIndent())
                        .append("""
    地    址    : ${aMapLocation.address}
    """.trimIndent())
                        .append("""
    兴趣点    : ${aMapLocation.poiName}
    """.trimIndent())
                        //定位完成的时间 UTC 毫秒
                        .append("""
    定位时间: ${TimeUtil.getTime(aMapLocation.time)}
    """.trimIndent())
                } else {
                    //定位失败
                    sb.append("定位失败")
                        .append("""
    错误码:${aMapLocation.errorCode}
    """.trimIndent())
                        .append("""
    错误信息:${aMapLocation.errorInfo}
    """.trimIndent())
                        .append("""
    错误描述:${aMapLocation.locationDetail}
    """.trimIndent())
                }
                // Reads locationQualityReport for WiFi state, GPS status text, satellite count,
                // network type and network time. It ends with the callback time from
                // System.currentTimeMillis, which can differ from the fix time above.
                sb.append("***定位质量报告***")
                    .append("\n")
                    .append("* WIFI开关：")
                    .append(if (aMapLocation.locationQualityReport.isWifiAble) "开启" else "关闭")
                    .append("\n")
                    .append("* GPS状态：")
                    .append(getGPSStatusString(aMapLocation.locationQualityReport.gpsStatus))
                    .append("\n")
                    .append("* GPS星数：")
                    .append(aMapLocation.locationQualityReport.gpsSatellites)
                    .append("\n")
                    .append("* 网络类型：" + aMapLocation.locationQualityReport.networkType)
                    .append("\n")
                    .append("* 网络耗时：" + aMapLocation.locationQualityReport.netUseTime)
                    .append("\n")
                    .append("****************")
                    .append("\n")
                    //定位之后的回调时间
                    .append("""
                         回调时间: ${TimeUtil.getTime(System.currentTimeMillis())}
                         
                         """.trimIndent())

                //解析定位结果，
                val result = sb.toString()
            }
        }


    /**
     * 获取GPS状态的字符串
     */
    private fun getGPSStatusString(statusCode: Int): String {
        var str = ""
        // Maps GPS status codes 0 to 4 to messages; for example, 2 gives the GPS-off hint. Any
        // other code keeps str at its initial value.
        when (statusCode) {
            0 -> str = "GPS状态正常"
            1 -> str = "手机中没有GPS Provider，无法进行GPS定位"
            2 -> str = "GPS关闭，建议开启GPS，提高定位质量"
            3 -> str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量"
            4 -> str = "没有GPS定位权限，建议开启gps定位权限"
        }
        return str
    }

    /**
     * 单例模式
     */
    companion object {
        //声明AMapLocationClient类对象
        var locationClient: AMapLocationClient? = null
        //声明AMapLocationClientOption对象
        var locationOption: AMapLocationClientOption? = null
        var location: AMapLocation? = null
        /**
         * 获取单例
         */
        val instance: GDHelper by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            // With SYNCHRONIZED, concurrent first reads wait for a single GDHelper, so only one
            // client is built here.
            GDHelper()
        }
    }

    /**
     * 初始化定位客户端
     */
    init {
        // App.instance must be ready before instance is first read, because the client is created
        // from it here.
        locationClient = AMapLocationClient(App.instance)
        locationOption = getDefaultOption()
        //设置定位参数
        locationClient?.setLocationOption(locationOption)
    }
}
