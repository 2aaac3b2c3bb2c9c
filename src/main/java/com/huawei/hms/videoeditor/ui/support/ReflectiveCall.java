package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;

/**
 * Creates instances by invoking a reflected method on a target with the requested class.
 */
public final class ReflectiveCall extends BasePlatform {
    public final Method method;

    public final Object target;

    public ReflectiveCall(Object obj, Method method) {
        this.method = method;
        this.target = obj;
    }

    @Override
    public final <T> T convert(Class<T> cls) throws Exception {
        // The class is checked before the reflected method runs. A null target works only for a
        // static method.
        BasePlatform.checkType(cls);
        return (T) this.method.invoke(this.target, cls);
    }
}
