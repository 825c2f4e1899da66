package com.renlalix.shequantalk.ui.videocall

/**
 * A calling session of the vendor's TRTC service, as a screen may hold one (see [TUICallingImpl]).
 */
interface TRTCCalling
