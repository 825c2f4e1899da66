/*
 * Shows centred short toasts and drops a message identical to the previous one when it comes
 * within 1000 ms. The timing state lives in the object, so all callers share one window.
 */
package com.renlalix.shequantalk.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

/**
 * 描述: Toast工具类
 */
object ToastUtil {

    private var oneTime: Long = 0//第一次显示吐司的时间
    private var twoTime: Long = 0//第二次显示吐司的时间
    var oldMsg: String? = ""//旧消息


    fun showToast(context: Context?, message: String?) {
        // Null or empty messages are ignored and leave the timing state untouched.
        if(!TextUtils.isEmpty(message)) {
            twoTime = System.currentTimeMillis()//获取当前时间
            //如果两次显示的信息相同，则通过时间来判断是否显示
            if (message == oldMsg) {
                //相同信息的时间间隔大于1000即可显示
                if (twoTime - oneTime > 1000) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            } else {
                //信息不同则直接显示
                Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            oldMsg = message//保存为旧信息
            // oneTime moves even when the toast was dropped, so a repeated message keeps being
            // dropped. For example, "a" at 0 ms is shown, "a" at 800 ms is dropped, and "a" at
            // 1700 ms is dropped too (900 ≤ 1000).
            oneTime = twoTime //第二次显示的时间赋值给第一次的时间
        }
    }
}
