/*
 * Stand-in for Tencent TRTC's TXCloudVideoView (com.tencent.liteav:LiteAVSDK_TRTC). The real view renders call video
 * through the SDK's native code, which can't load on the JVM; this one is the plain container the call layouts place,
 * showing no video, as a device without the call service would.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
