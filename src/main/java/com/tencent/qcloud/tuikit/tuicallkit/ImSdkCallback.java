package com.tencent.qcloud.tuikit.tuicallkit;

import java.util.ArrayList;

/**
 * Callbacks for ended calls. The five end-of-call methods share one parameter order: media type,
 * role, duration, end result, call id, then a message. onLastUserInTheRoom differs, passing the
 * user list with rooId and callId instead.
 */
public interface ImSdkCallback {
    /**
     *  1V1 call, the current user is hung up
     */
    void onCallEndNormal(int callMediaType, int callRole, int duration, int endResult,
                         long callId, String callFinishMessage);

    /**
     *  1V1 call, other side line busy
     */
    void onTargetLineBusy(int callMediaType, int callRole, int duration, int endResult,
                          long callId, String message);

    /**
     *  1V1 call, active cancellation by calling party
     */
    void onCallCancelActive(int callMediaType, int callRole, int duration, int endResult,
                            long callId, String message);

    /**
     *  1V1 call, the callee refuses the call actively
     */
    void onCallBeRejected(int callMediaType, int callRole, int duration, int endResult,
                          long callId, String message);

    /**
     *  Audio group call, initiator active cancellation
     */
    void onGroupVoiceCallCancelActive(int callMediaType, int callRole, int duration, int endResult,
                                      long callId, String message);

    /**
     * The last user left the audio group chat, the initiator has hung up, and the communicants failed to establish a call
     */
    void onLastUserInTheRoom(ArrayList<String> userList, long rooId, long callId);
}
