/*
 * Reads and writes primitive values in SharedPreferences through App.instance. Each value goes
 * either to a named preferences file given as node, or to DEFAULT_SHARE_NODE when no node is
 * passed. Every call looks up the preferences again in private mode, so there is no handle to
 * initialise and no required call order. Writes use commit, which saves synchronously on the
 * calling thread, and its success result is ignored. A value saved with a given node can only be
 * read back by a getter passed the same node.
 */
package com.renlalix.shequantalk.utils

import android.content.Context

import com.renlalix.shequantalk.App

/**
 * 描述:  SharePreference工具类
 */
object SPUtils {

    /**
     * File name used by every overload that has no node parameter.
     */
    const val DEFAULT_SHARE_NODE = "ben_sharepreference"
    /**
     * Only a key name; no method here reads or writes it by itself.
     */
    const val DEVICE_UNIQUE_ID = "device_unique_id"      // 设备唯一标识

    private var context: Context? = null

    fun saveInt(node: String?, key: String?, value: Int) {
        // node selects the preferences file, and each node keeps its own separate set of keys.
        val sp = App.instance.getSharedPreferences(node, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt(key, value)
        // commit blocks until the write finishes, so a caller on the main thread waits for
        // storage.
        editor.commit()
    }

    fun saveInt(key: String?, value: Int) {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE,  Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    fun saveLong(key: String?, value: Long) {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    fun saveLong(node: String?, key: String?, value: Long) {
        val sp = App.instance.getSharedPreferences(node, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    fun saveFloat(key: String?, value: Float) {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putFloat(key, value)
        editor.commit()
    }


    fun saveBoolean(node: String?, key: String?, value: Boolean) {
        val sp = App.instance.getSharedPreferences(node, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun saveBoolean(key: String?, value: Boolean) {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE,  Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun saveString(node: String?, key: String?, value: String?) {
        val sp = App.instance.getSharedPreferences(node,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun saveString(key: String?, value: String?) {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun getInt(node: String?, key: String?, defaultValue: Int): Int {
        val sp = App.instance.getSharedPreferences(node, Context.MODE_PRIVATE)
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning defaultValue.
        return sp.getInt(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        return sp.getInt(key, defaultValue)
    }

    /**
     * The Int default is widened with toLong, so a missing key with default 0 returns 0L, while a
     * stored Long is returned in full.
     */
    fun getLong(key: String?, defaultValue: Int): Long {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        return sp.getLong(key, defaultValue.toLong())
    }


    fun getFloat(key: String?, defaultValue: Float): Float {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE, Context.MODE_PRIVATE)
        return sp.getFloat(key, defaultValue)
    }

    /**
     * Same Int-to-Long widening of the default as the getLong above, but reading from the given
     * node.
     */
    fun getLong(node: String?, key: String?, defaultValue: Int): Long {
        val sp = App.instance.getSharedPreferences(node, Context.MODE_PRIVATE)
        return sp.getLong(key, defaultValue.toLong())
    }

    fun getBoolean(node: String?, key: String?, defaultValue: Boolean): Boolean {
        val sp = App.instance.getSharedPreferences(node,  Context.MODE_PRIVATE)
        return sp.getBoolean(key, defaultValue)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE,  Context.MODE_PRIVATE)
        return sp.getBoolean(key, defaultValue)
    }

    fun getString(node: String?, key: String?, defaultValue: String?): String? {
        val sp = App.instance.getSharedPreferences(node,  Context.MODE_PRIVATE)
        return sp.getString(key, defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        val sp = App.instance.getSharedPreferences(DEFAULT_SHARE_NODE,  Context.MODE_PRIVATE)
        // Returns defaultValue, which may be null, when the key is absent.
        return sp.getString(key, defaultValue)
    }

    fun setContext(context: Context?) {
        SPUtils.context = context
    }

    fun saveBooleanSpValue(isFirstIn: String?, b: Boolean) {

    }


}
