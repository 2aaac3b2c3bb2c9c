package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;

/**
 * Subclasses implement the named form. The plain form passes a null name and 0.
 */
public abstract class AbstractDeserializer implements JsonTypeDeserializer {
    public abstract <T> T deserializeNamed(JsonReader jsonReader, Type type, Object obj, String str, int i);

    @Override
    public <T> T deserialize(JsonReader jsonReader, Type type, Object obj) {
        return deserializeNamed(jsonReader, type, obj, null, 0);
    }
}
