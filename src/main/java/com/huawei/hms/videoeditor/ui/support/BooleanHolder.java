/*
 * Mutable, serializable boolean box that starts false and prints its value as "true" or "false".
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
