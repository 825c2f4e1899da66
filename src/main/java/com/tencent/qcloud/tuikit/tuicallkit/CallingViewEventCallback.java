package com.tencent.qcloud.tuikit.tuicallkit;

/**
 * Receives call-view end events; only onRejectByMyself reports which side acted, through its
 * isCaller flag.
 */
public interface CallingViewEventCallback {
    /**
     *  The current user has hung up　：
     *  The other side of the 1V1 call has hung up
     */
    void onCallHangUp();

    /**
     *  The current user has rejected the call
     */
    void onRejectByMyself(boolean isCaller);

    /**
     *  When the receiver's phone is turned off in 1V1, the dialing phone has been rejected
     */
    void onReceiverReject();

    /**
     *  Audio group call, ringing stage, the caller actively hangs up
     */
    void onHangupGroupAudioCall();
}
