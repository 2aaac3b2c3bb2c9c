/*
 * Anything that can give a name to show to users.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Named {
    String getDisplayName();
}
