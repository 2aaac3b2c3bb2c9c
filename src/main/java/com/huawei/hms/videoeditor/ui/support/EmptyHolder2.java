/*
 * Has no fields or methods, so every instance is stateless.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class EmptyHolder2 {
}
