/*
 * Small static helpers for RxJava plumbing. They resolve a scheduler from a callable, null-check
 * runnables and route errors that cannot be delivered to the current thread's uncaught-exception
 * handler.
 */
package com.huawei.hms.videoeditor.ui.support;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class RxUtils {

    /**
     * A null result, or any exception from the callable, is rethrown through ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler getScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler schedulerCall = scheduler.call();
            if (schedulerCall == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return schedulerCall;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * A null error is replaced by a NullPointerException with an explanatory message. The six
     * listed types pass through unchanged, and any other throwable is wrapped in
     * UndeliverableException. The result is printed and then handed to the current thread's
     * uncaught-exception handler, which may end the thread or the process.
     */
    public static void handleError(Throwable error) {
        Throwable ex = error;
        if (error == null) {
            ex = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean notTooGood = error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException;

            if (!notTooGood) {
                ex = new UndeliverableException(error);
            }
        }
        ex.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler ueh = currentThread.getUncaughtExceptionHandler();
        ueh.uncaughtException(currentThread, ex);
    }

    public static void checkRunnable(Runnable run) {
        // Fails fast with a named NullPointerException instead of failing later when run is used.
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }

}
