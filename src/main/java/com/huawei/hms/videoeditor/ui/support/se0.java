/*
 * Extends d60 with a single accessor, getValue, that returns an Object.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface se0 extends d60 {

    public Object getValue();
}
