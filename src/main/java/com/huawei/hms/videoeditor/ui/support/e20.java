/*
 * Disposable that holds a Runnable atomically; dispose swaps in null and runs the previous value,
 * so repeated or concurrent calls run it at most once.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public abstract class e20<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public e20(Runnable value) {
        super((T) value);
    }

    @Override
    public final void dispose() {
        Object obj;
        if (get() == null || (obj = getAndSet(null)) == null) {
            return;
        }
        ((Runnable) obj).run();
    }

    @Override
    public final boolean isDisposed() {
        // Also true from the start when the constructor received null.
        return get() == null;
    }
}
