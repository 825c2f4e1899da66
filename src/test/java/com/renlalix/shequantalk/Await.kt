package com.renlalix.shequantalk

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until get() gives a value (an answer from the stub servers has come), for up to 10 s. */
fun <T> await(what: String, get: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        idle()
        get()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs what the main looper has queued (the app's answers to what came in, its posted events). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()
