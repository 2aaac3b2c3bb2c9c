/*
 * Accepts one value and may throw any checked exception while processing it.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
