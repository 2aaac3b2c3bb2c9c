package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.PollableQueue;

public enum fe implements PollableQueue, hd {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {}

    @Override
    public boolean isDisposed() {
        // Only INSTANCE reports disposed; NEVER does not, though dispose does nothing for either.
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object value) {
        // The queue is always empty, so adding to it is refused outright.
        throw new UnsupportedOperationException("Should not be called!");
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
