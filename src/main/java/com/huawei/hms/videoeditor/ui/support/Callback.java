/*
 * Declares one argument-free action that implementers run on demand.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Callback {
    void invoke();
}
