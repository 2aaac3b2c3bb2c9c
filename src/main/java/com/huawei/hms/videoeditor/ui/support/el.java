/*
 * Declares an empty interface with no methods or constants.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface el {
}
