/*
 * Wraps a method in a PrivilegedAction whose run calls setAccessible(false) on it and returns
 * null.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class eo0 implements PrivilegedAction {

    public final Method a;

    public eo0(Method method) {
        this.a = method;
    }

    @Override
    public final Object run() {
        a.setAccessible(false);
        return null;
    }

}
