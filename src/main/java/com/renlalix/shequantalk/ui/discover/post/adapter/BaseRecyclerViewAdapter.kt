package com.renlalix.shequantalk.ui.discover.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list the screen hands in with [setData] (the same list, not a copy); the subclass
 * makes the holders and binds them in [onBind].
 */
abstract class BaseRecyclerViewAdapter<T>(protected val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<T> = ArrayList()

    val dataSize: Int
        get() = data.size

    fun setData(list: List<T>) {
        data = list
    }

    protected open fun getItem(position: Int): T? = data.getOrNull(position)

    protected fun getLayoutView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, parent, false)

    abstract fun onBind(holder: RecyclerView.ViewHolder?, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBind(holder, position)
    }

    override fun getItemCount(): Int = data.size
}
