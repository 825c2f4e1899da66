/*
 * Process-wide registry that maps each event type to one data listener and, separately, to one
 * class. getEvent creates the single instance lazily under the class lock. Registration is
 * first-wins: on ignores a type that already has an entry, so a listener must be removed with del
 * before it can be replaced. Lookups return null for an unregistered type.
 */
package com.renlalix.shequantalk.socket.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.shequantalk.socket.listener.DataListener;

import io.netty.util.internal.PlatformDependent;

import java.util.concurrent.ConcurrentMap;

public class EventManager {

    private static volatile EventManager event = null;

    private final ConcurrentMap<EventType, DataListener> eventMaps = PlatformDependent.newConcurrentHashMap();

    private final ConcurrentMap<EventType, Class<?>> eventClassMaps = PlatformDependent.newConcurrentHashMap();

    private EventManager() {
    }

    /**
     * synchronized makes concurrent first calls share one instance; every later call also takes
     * the lock.
     */
    public static synchronized EventManager getEvent() {
        if (event == null) {
            event = new EventManager();
        }
        return event;
    }

    /**
     * The has check skips known types, and putIfAbsent still keeps the earlier listener if two
     * threads register the same type at once.
     */
    public void on(EventType eventType, DataListener dataListener) {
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

    /**
     * The same first-wins rule applies to class mappings.
     */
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
