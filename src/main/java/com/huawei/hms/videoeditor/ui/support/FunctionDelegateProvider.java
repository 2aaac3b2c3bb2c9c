/*
 * Exposes the Kotlin function object that an implementation delegates to.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface FunctionDelegateProvider {
    kotlin.Function<?> getFunctionDelegate();
}
