/*
 * Two-constant enum acting as an always-empty fusable queue and disposable.
 */
package com.huawei.hms.videoeditor.ui.support;

import io.reactivex.internal.fuseable.QueueDisposable;

public enum fe implements QueueDisposable, Disposable {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {}

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object value, Object value2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(int mode) {
        // Nothing ever arrives, so the asynchronous mode can be granted.
        return mode & ASYNC;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public void clear() {}
}
