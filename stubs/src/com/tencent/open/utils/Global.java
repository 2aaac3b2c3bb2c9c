// Stand-in for the QQ SDK's com.tencent.open.utils.Global (obfuscated in the app as us0): the application context
// the SDK keeps, set when the Tencent instance is created.
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    public static Context context;

    private Global() {
    }
}
