/*
 * Starts a CountdownTextView and advances the main looper's clock to read its state at 1, 59 and
 * 61 seconds.
 */
package com.renlalix.shequantalk.widget

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The "get code" button is disabled while it counts down, and enabled again when the count ends. */
@RunWith(RobolectricTestRunner::class)
class CountdownTextViewTest {

    @Test
    fun buttonIsDisabledForSixtySecondsThenOffersToResend() {
        val button = CountdownTextView(RuntimeEnvironment.getApplication())
        button.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(button.isEnabled)
        // One second in, 60 − 1 = 59 remain.
        assertEquals("59s", button.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58))
        // At 59 seconds the count has not yet reached zero.
        assertFalse(button.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Past 60 seconds the button is enabled and shows the resend text.
        assertTrue(button.isEnabled)
        assertEquals("重新获取", button.text.toString())
    }
}
