/*
 * Shorthand for EventBus's default bus, fetched on each access.
 */
package com.renlalix.shequantalk.event

import org.greenrobot.eventbus.EventBus

/**
 * Event 事件总线入口
 */
object Event {
    val instance: EventBus
        get() = EventBus.getDefault()
}
