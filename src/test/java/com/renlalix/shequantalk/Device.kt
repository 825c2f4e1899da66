package com.renlalix.shequantalk

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The device that every test and the start run on, set up before each one's app starts (Robolectric finds this
 * through META-INF/services): it has a default notification sound, as a phone has, so the ringtone RingtoneManager
 * gives for the default notification URI opens and plays (Robolectric's player plays what it is told a source holds).
 */
class Device : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Settings.System.DEFAULT_NOTIFICATION_URI.toString()), ShadowMediaPlayer.MediaInfo(1000, 0))
    }
}
