/*
 * Lazily created singleton holding two registries keyed by EventType: one maps an event to its
 * DataListener, the other to a Class. Registration is first-wins: on ignores a type already
 * present, so replacing a listener needs del first, and this class offers no removal for class
 * entries.
 */
package com.github.yi.chat.socket.model.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.listener.DataListener;

import io.netty.util.internal.PlatformDependent;

import java.util.concurrent.ConcurrentMap;

public class EventManager {

    private static volatile EventManager event = null;

    private final ConcurrentMap<EventType, DataListener> eventMaps = PlatformDependent.newConcurrentHashMap();
    private final ConcurrentMap<EventType, Class<?>> eventClassMaps = PlatformDependent.newConcurrentHashMap();

    private EventManager() {
    }

    /**
     * synchronized makes the null check and creation atomic, so only one instance is ever built.
     */
    public synchronized static EventManager getEvent() {
        if (event == null) {
            event = new EventManager();
        }
        return event;
    }

    public void on(EventType eventType, DataListener dataListener) {
        // The has check and putIfAbsent both keep the first listener; a later registration for the
        // same type is silently dropped.
        if (has(eventType)) {
            return;
        }
        eventMaps.putIfAbsent(eventType, dataListener);
    }

    public DataListener get(EventType eventType) {
        if (has(eventType)) {
            return eventMaps.get(eventType);
        }
        return null;
    }

    public boolean has(EventType eventType) {
        return eventMaps.containsKey(eventType);
    }

    public void del(EventType eventType) {
        eventMaps.remove(eventType);
    }


    public void on(EventType eventType, Class<?> clazz) {
        if (hasClazz(eventType)) {
            return;
        }
        eventClassMaps.putIfAbsent(eventType, clazz);
    }

    public Class<?> getClazz(EventType eventType) {
        if (hasClazz(eventType)) {
            return eventClassMaps.get(eventType);
        }
        return null;
    }

    public boolean hasClazz(EventType eventType) {
        return eventClassMaps.containsKey(eventType);
    }
}
