/*
 * Base for a callback that waits on one acknowledged request. A concrete subclass fixes the result
 * type and the error type as its two type arguments. Those types are read back at runtime, so a
 * reply can be decoded into the argument for onSuccess or onError.
 */
package com.renlalix.shequantalk.socket.common;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.renlalix.shequantalk.socket.util.ReflectionUtils;

/**
 * 回调
 */
public abstract class AckClientCallback<Result, Ack> {

    protected EventType eventType;

    /**
     * Stays -1 when the no-argument constructor is used.
     */
    protected final int timeout;

    public AckClientCallback() {
        this.timeout = -1;
    }

    public AckClientCallback(int timeout) {
        this.timeout = timeout;
    }


    public int getTimeout() {
        return timeout;
    }

    public void onTimeout() {
    }


    @SuppressWarnings("unchecked")
    public Class<Result> getResultClass() {
        // Reads a type argument from the runtime subclass's generic superclass, so this works only
        // for a subclass that names both types concretely.
        return ReflectionUtils.getSuperClassType(this.getClass(), 0);
    }

    @SuppressWarnings("unchecked")
    public Class<Ack> getAckClass() {
        return ReflectionUtils.getSuperClassType(this.getClass(), 1);
    }


    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * 成功到达
     *
     * @param result
     */
    public abstract void onSuccess(Result result);


    public abstract void onError(Ack error);

}
