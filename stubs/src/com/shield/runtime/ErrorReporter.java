// Stand-in for com.shield's ErrorReporter (not a served library): writes the error to the log.
package com.shield.runtime;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable t) {
        Log.w("ErrorReporter", t);
    }
}
