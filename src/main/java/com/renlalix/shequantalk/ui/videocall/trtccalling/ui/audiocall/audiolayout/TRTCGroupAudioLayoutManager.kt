package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.audiolayout

import android.content.Context
import android.util.AttributeSet
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayoutManager

/** The participants of a group voice call, each an avatar cell, in the group call grid. */
class TRTCGroupAudioLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TRTCGroupVideoLayoutManager(context, attrs)
