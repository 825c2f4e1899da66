package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.audiolayout

import android.content.Context
import android.util.AttributeSet
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayoutManager

/** The two sides of a voice call, each an avatar cell, in the call grid (side by side). */
class TRTCAudioLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TRTCGroupVideoLayoutManager(context, attrs)
