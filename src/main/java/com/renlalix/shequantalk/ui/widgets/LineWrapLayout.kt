package com.renlalix.shequantalk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.renlalix.shequantalk.widget.AutoNewLineLayout

/** An article's category labels, wrapped onto as many lines as they need. */
class LineWrapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoNewLineLayout(context, attrs)
