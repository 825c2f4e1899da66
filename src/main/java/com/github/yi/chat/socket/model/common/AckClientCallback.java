/*
 * Abstract callback for an acknowledged request: a subclass fixes the Result and Ack type
 * arguments, and the reflective getters read them back so the reply data can be decoded into the
 * right class.
 */
package com.github.yi.chat.socket.model.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.util.ReflectionUtils;

public abstract class AckClientCallback<Result, Ack> {

    protected final int timeout;
    protected EventType eventType;

    /**
     * -1 stands for no timeout given; this class does not enforce either value.
     */
    public AckClientCallback() {
        this.timeout = -1;
    }

    public AckClientCallback(int timeout) {
        this.timeout = timeout;
    }

    public abstract void onSuccess(Result result);

    public abstract void onError(Ack ack);

    public int getTimeout() {
        return timeout;
    }

    /**
     * Method is executed when a timeout occurs
     */
    public void onTimeout() {

    }

    /**
     * Index 0 selects the Result type parameter and index 1 in getAckClass the Ack parameter; the
     * lookup is done by ReflectionUtils on the runtime class.
     */
    public Class<Result> getResultClass() {
        return ReflectionUtils.getSuperClassType(getClass(), 0);
    }

    public Class<Ack> getAckClass() {
        return ReflectionUtils.getSuperClassType(getClass(), 1);
    }


    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
