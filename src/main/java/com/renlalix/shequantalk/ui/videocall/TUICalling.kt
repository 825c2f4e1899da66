package com.renlalix.shequantalk.ui.videocall

/**
 * Places audio and video calls to one user or to several (a group audio call).
 */
interface TUICalling {
    enum class Type { AUDIO, VIDEO }

    fun call(userIds: Array<String>, type: Type)
}
