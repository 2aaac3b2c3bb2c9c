/*
 * Writes a java.util.Enumeration as a JSON array for fastjson, handing each element to the
 * serializer registered for its runtime class. A null enumeration goes to writeNull with the
 * empty-list feature, which leaves the output to the writer's settings. An element type is passed
 * down only when class names are being written and the field type is generic. The serializer's
 * context is switched to the enumeration during the write and restored in a finally block, even if
 * an element fails.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

public final class se implements ObjectSerializer {

    /**
     * The serializer keeps no per-call state, so one shared instance is enough.
     */
    public static final se INSTANCE = new se();

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        // Stays null unless WriteClassName is on and the declared type is parameterized; for a
        // field typed Enumeration<String> it becomes String.
        Type elementType = null;
        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            if (fieldType instanceof ParameterizedType) {
                ParameterizedType param = (ParameterizedType) fieldType;
                elementType = param.getActualTypeArguments()[0];
            }
        }

        // Reading elements uses up the enumeration, so the same object cannot be written a second
        // time.
        Enumeration iter = ((Enumeration) object);
        int i = 0;
        SerialContext parent = serializer.getContext();
        // Makes the enumeration the parent context for its elements, with no extra features.
        serializer.setContext(parent, object, fieldName, 0);

        try {
            out.write('[');
            for (; iter.hasMoreElements(); ) {
                Object item = iter.nextElement();
                // The counter is raised before the comma check, so the first element has i equal
                // to 1 and no leading comma; three elements give [a,b,c].
                i++;

                if (i != 1) {
                    out.write(',');
                }

                // A null element is written as null and never looked up for a serializer.
                if (item == null) {
                    out.writeNull();
                    continue;
                }

                ObjectSerializer itemSerializer = serializer.getObjectWriter(item.getClass());
                // The zero-based index serves as the element's field name, so elements are
                // identified by position in the context; features are passed as 0.
                itemSerializer.write(serializer, item, i - 1, elementType, 0);
            }
            out.write(']');
        } finally {
            // Runs even if an element serializer throws, so later writes never keep this
            // enumeration as their context.
            serializer.setContext(parent);
        }
    }

}
