/*
 * Lets subclasses implement only deserializeNamed: fastjson's deserialze call is forwarded there
 * with a null string and 0 as the int, so implementations must handle that pair.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

public abstract class AbstractDeserializer implements ObjectDeserializer {
    public abstract <T> T deserializeNamed(DefaultJSONParser jsonReader, Type type, Object obj, String str, int i);

    @Override
    public <T> T deserialze(DefaultJSONParser jsonReader, Type type, Object obj) {
        return deserializeNamed(jsonReader, type, obj, null, 0);
    }
}
