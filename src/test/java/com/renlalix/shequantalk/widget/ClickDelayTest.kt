package com.renlalix.shequantalk.widget

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every button wired with clicks() drops a second tap on itself within SPACE_TIME. */
@RunWith(RobolectricTestRunner::class)
class ClickDelayTest {

    @Test
    fun repeatedTapOnOneViewIsDroppedUntilTheDelayPasses() {
        val context = RuntimeEnvironment.getApplication()
        val send = View(context)
        val other = View(context)
        var sends = 0
        var others = 0
        send.clicks { sends++ }
        other.clicks { others++ }

        send.performClick()
        send.performClick()
        assertEquals(1, sends)

        // Another view fires at once.
        other.performClick()
        assertEquals(1, others)

        // Once SPACE_TIME has passed, the same view fires again.
        send.performClick()
        assertEquals(2, sends)
        ViewClickDelay.lastClickTime -= ViewClickDelay.SPACE_TIME + 1
        send.performClick()
        assertEquals(3, sends)
    }
}
