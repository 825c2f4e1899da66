package com.renlalix.shequantalk.widget

import android.content.Context
import android.util.AttributeSet
import com.jcodecraeer.xrecyclerview.XRecyclerView

/** The discover screens' lists: pull down to refresh, scroll to the end to load the next page. */
class CustomizedPullRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XRecyclerView(context, attrs)
