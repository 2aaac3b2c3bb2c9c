package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.cy;
import com.huawei.hms.videoeditor.ui.support.h9;
import com.huawei.hms.videoeditor.ui.support.mw;
import com.huawei.hms.videoeditor.ui.support.r40;
import com.huawei.hms.videoeditor.ui.support.td0;
import com.huawei.hms.videoeditor.ui.support.ye;

import java.util.concurrent.Callable;

public final class RxUtils {

    /**
     * A null result, or any exception from the callable, is rethrown through ye.a.
     */
    public static r40 getScheduler(Callable<r40> scheduler) {
        try {
            r40 schedulerCall = scheduler.call();
            if (schedulerCall == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return schedulerCall;
        } catch (Throwable ex) {
            throw ye.a(ex);
        }
    }

    /**
     * A null error becomes a NullPointerException; the listed types pass through unchanged and any
     * other type is wrapped in td0. The result is printed, then given to the current thread's
     * handler, which must be non-null.
     */
    public static void handleError(Throwable error) {
        Throwable ex = error;
        if (error == null) {
            ex = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean notTooGood = error instanceof cy
                    || error instanceof mw
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof h9;

            if (!notTooGood) {
                ex = new td0(error);
            }
        }
        ex.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler ueh = currentThread.getUncaughtExceptionHandler();
        ueh.uncaughtException(currentThread, ex);
    }

    public static void checkRunnable(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }

}
