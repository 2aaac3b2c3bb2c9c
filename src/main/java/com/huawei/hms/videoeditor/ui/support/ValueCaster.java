/*
 * Unwraps one ValueGetter level, then returns the value if cls accepts it, otherwise t; null or
 * mismatched input returns t.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bykv.vk.openvk.api.proto.ValueSet;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 82, 228, 1378, 2031})
public final class ValueCaster {
    public static <T> T cast(Object obj, Class<T> cls, T t) {
        if (obj instanceof ValueSet.ValueGetter) {
            obj = ((ValueSet.ValueGetter) obj).get();
        }
        if (cls.isInstance(obj)) {
            return (T) obj;
        }
        return t;
    }
}
