// Stands for com.huawei.hms.framework.common.StringUtils of the Huawei network kit (not served): UTF-8 bytes of a string.
package com.huawei.hms.framework.common;

import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static byte[] getBytes(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }
}
