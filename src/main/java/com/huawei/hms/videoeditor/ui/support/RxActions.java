/*
 * Shared no-op Rx action and Runnable singletons, plus an error consumer that wraps a throwable in
 * OnErrorNotImplementedException and hands it to RxUtils.handleError.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class RxActions {

    public static final class EmptyAction implements io.reactivex.functions.Action {
        public EmptyAction() {
        }

        @Override
        public void run() {
        }

        /**
         * The fixed name makes the no-op instance recognizable when printed while debugging.
         */
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        public EmptyRunnable() {
        }

        public void run() {
        }

        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Shared instance for use as a default error handler where no onError callback is supplied.
     */
    public static final ErrorConsumer errorConsumer = new ErrorConsumer();

    public static final class ErrorConsumer implements ThrowingConsumer {
        public ErrorConsumer() {
        }

        /**
         * The argument must be a Throwable, or the cast throws ClassCastException.
         */
        public void accept(Object obj) throws Exception {
            RxUtils.handleError(new io.reactivex.exceptions.OnErrorNotImplementedException((Throwable) obj));
        }
    }

    public static final EmptyAction emptyAction = new EmptyAction();

    public static final EmptyRunnable emptyRunnable = new EmptyRunnable();
}
