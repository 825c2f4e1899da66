/*
 * The first listener starts one tick chain on a main-thread Handler; each tick calls every
 * listener, then reposts itself while running stays true. stopAll clears the listeners and removes
 * the pending tick, and the lifecycle observer calls it on ON_DESTROY, so ticking ends with the
 * owner.
 */
package com.renlalix.shequantalk.utils.countdown

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ticks every [intervalMs] on the main thread while it has listeners, calling each on every tick, until [stopAll]
 * or until [owner] is destroyed.
 */
class LifeCountdownTimer(owner: LifecycleOwner, private val intervalMs: Int) {

    private val listeners = ArrayList<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // Iterating a copy lets a listener add listeners or call stopAll during the tick
            // without disturbing the loop; after stopAll, running is false and no repost follows.
            ArrayList(listeners).forEach { it() }
            if (running) {
                // Removing first keeps at most one tick pending.
                handler.removeCallbacks(this)
                handler.postDelayed(this, intervalMs.toLong())
            }
        }
    }

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopAll()
            }
        })
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners.add(listener)
        if (!running) {
            running = true
            handler.postDelayed(tick, intervalMs.toLong())
        }
    }

    fun stopAll() {
        listeners.clear()
        running = false
        handler.removeCallbacks(tick)
    }
}
