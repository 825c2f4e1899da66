package com.renlalix.shequantalk.utils

import android.content.Context
import android.os.Build
import com.renlalix.shequantalk.App
import java.io.File
import java.util.UUID

object SysUtils {

    private const val KEY_GUID = "key_device_guid"

    /** The app's folders: downloaded chat files, and pictures the app makes (video covers, saved pictures). */
    const val DIR_DOWNLOAD = "download"
    const val DIR_MEDIA = "media"

    fun dip2px(context: Context, dpValue: Float): Int = DensityUtils.dip2px(context, dpValue)

    fun px2dip(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The text scale of the font-size bar's tick [index]: 0.875 at 0, 1.0 at 1 (the default), 0.125 more per tick. */
    fun getFontScale(index: Int): Float = 0.875f + index * 0.125f

    /** This install's device id, made once and kept. */
    fun getGuid(): String {
        val saved = SPUtils.getString(KEY_GUID, "")
        if (!saved.isNullOrEmpty()) {
            return saved
        }
        val guid = UUID.randomUUID().toString().replace("-", "")
        SPUtils.saveString(KEY_GUID, guid)
        return guid
    }

    fun getAppVersion(): String? =
        try {
            App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

    fun getDeviceBrand(): String = Build.BRAND

    fun getSystemModel(): String = Build.MODEL

    val appVersion: String? @JvmName("appVersionValue") get() = getAppVersion()
    val deviceBrand: String @JvmName("deviceBrandValue") get() = getDeviceBrand()

    /** The app folder [name] (in the app's external files, else its internal ones), made if missing. */
    fun appDir(context: Context, name: String): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        dir.mkdirs()
        return dir
    }

    fun initFiles() {
        appDir(App.instance, DIR_DOWNLOAD)
        appDir(App.instance, DIR_MEDIA)
    }
}
