// Stands for the thread factory of the ExecutorHolder piece's pool (its library is not identified): numbered threads.
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ExecutorHolder-" + count.incrementAndGet());
    }
}
