/*
 * Gives subclasses a toString made of the simple class name, a colon and a fastjson rendering of
 * the object, skipping transient fields and formatting dates.
 */
package com.github.yi.chat.socket.model.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;

public class BaseSocket implements Serializable {

    private static final long serialVersionUID = -235822080790001901L;

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ":" + JSON.toJSONString(this,
                SerializerFeature.WriteDateUseDateFormat, SerializerFeature.SkipTransientField);
    }
}
