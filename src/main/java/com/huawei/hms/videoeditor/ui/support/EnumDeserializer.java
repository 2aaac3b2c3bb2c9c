/*
 * Lets fastjson build a value through a static factory method: it parses the JSON value as the
 * factory's first parameter type, then calls the method with it. With a factory of(String), for
 * example, the input "RED" is read as a String and of("RED") is returned.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

public final class EnumDeserializer implements ObjectDeserializer {

    public final Method factoryMethod;
    public final Class argType;

    public EnumDeserializer(Method factoryMethod) {
        this.factoryMethod = factoryMethod;
        // The factory must take at least one parameter, or this index throws
        // ArrayIndexOutOfBoundsException.
        this.argType = factoryMethod.getParameterTypes()[0];
    }

    @Override
    public final int getFastMatchToken() {
        return 0;
    }

    @Override
    public final <T> T deserialze(DefaultJSONParser reader, Type type, Object value) {
        Object arg = reader.parseObject(this.argType, null);
        try {
            // The null receiver requires a static method; reflection failures are rethrown as
            // JSONException.
            return (T) this.factoryMethod.invoke(null, arg);
        } catch (IllegalAccessException e) {
            throw new JSONException("parse enum error", e);
        } catch (InvocationTargetException e) {
            throw new JSONException("parse enum error", e);
        }
    }
}
