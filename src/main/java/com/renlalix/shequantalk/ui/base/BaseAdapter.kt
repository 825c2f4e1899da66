/*
 * Rows are made by reflection and filled by the subclass: onCreateViewHolder takes the binding
 * class from the nearest generic superclass and calls its static inflate, and onBindViewHolder
 * passes that binding, listDatas[position] and the position to convert. setListDatas only replaces
 * the list and does not notify RecyclerView.
 */
package com.renlalix.shequantalk.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The list adapter the screens extend: each row is the binding class VB, inflated from the subclass's first type
 * argument (its static inflate(LayoutInflater, ViewGroup, boolean)), and bound to its item by [convert].
 */
abstract class BaseAdapter<VB : ViewBinding, T>(var mContext: Activity, listDatas: ArrayList<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var listDatas: ArrayList<T> = listDatas
        @JvmName("listDatasValue") get
        @JvmName("updateListDatas") set

    fun getListDatas(): ArrayList<T> = listDatas

    fun setListDatas(list: ArrayList<T>) {
        listDatas = list
    }

    abstract fun convert(v: VB, t: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Climbs the superclass chain to the first parameterized supertype: for class A :
        // BaseAdapter<XBinding, Item> that is the first step, and for class B : A it is one step
        // more. Its first type argument must be a concrete binding class for the cast to hold.
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        val v = (type.actualTypeArguments[0] as Class<*>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(mContext), parent, false) as ViewBinding
        return BaseViewHolder(v, v.root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder.v as VB, listDatas[position], position)
    }

    override fun getItemCount(): Int = listDatas.size
}
