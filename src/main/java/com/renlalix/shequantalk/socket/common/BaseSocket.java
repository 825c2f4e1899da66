/*
 * Base for socket payload objects: Serializable, with a toString that prints the simple class
 * name, a colon, then the fastjson JSON form, formatting dates and skipping transient fields.
 */
package com.renlalix.shequantalk.socket.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;

public class BaseSocket implements Serializable {
    private static final long serialVersionUID = -235822080790001901L;

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + JSON.toJSONString(this, SerializerFeature.WriteDateUseDateFormat,
                SerializerFeature.SkipTransientField);
    }
}
