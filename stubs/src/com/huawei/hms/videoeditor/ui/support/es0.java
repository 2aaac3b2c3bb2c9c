// Stands for the Alibaba UTDID string helper that the en0 piece calls (UTDID is not served): b(s) tells an empty string.
package com.huawei.hms.videoeditor.ui.support;

public final class es0 {
    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }
}
