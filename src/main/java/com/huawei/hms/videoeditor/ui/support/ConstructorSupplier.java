/*
 * Builds objects for Gson by calling a stored constructor with no arguments, turning each
 * reflection failure into an unchecked error.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Supplier which constructs an instance by invoking a constructor via reflection.
 */
public final class ConstructorSupplier implements com.google.gson.internal.ObjectConstructor<Object> {

    public final Constructor constructor;

    public ConstructorSupplier(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object construct() {
        try {
            // A constructor that needs parameters fails here with an IllegalArgumentException that
            // is not caught, since newInstance is called with none.
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Wraps the exception thrown inside the constructor body rather than its reflective
            // wrapper, so the cause points at the real failure.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (
            IllegalAccessException e) {
            // Access failures raise AssertionError rather than RuntimeException.
            throw new AssertionError(e);
        }
    }
}
