// Stand-in for the QQ SDK's string join that the app's share code calls TextJoiner.
package com.tencent.open.utils;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
