// Stands for com.tencent.open.web.security.JniInterface of the QQ SDK (not served): its native password store is absent here.
package com.tencent.open.web.security;

public final class JniInterface {
    public static boolean a = false;

    public static void clearAllPWD() {
    }
}
