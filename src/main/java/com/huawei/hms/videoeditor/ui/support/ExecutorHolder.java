/*
 * Holds one process-wide ThreadPoolExecutor in a static volatile field and runs submitted commands
 * on it.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Lazily created shared thread pool.
 */
public final class ExecutorHolder {
    public static volatile ThreadPoolExecutor executor;

    static {
        try {
            if (executor != null) {
                executor.allowCoreThreadTimeOut(true);
            }
        } catch (Throwable th) {
            HexUtil.log(th);
        }
    }

    public static void execute(Runnable command) {
        // Double-checked locking on the volatile field means concurrent first callers create only
        // one pool. It has 4 core threads, 32 maximum and a 2-second keep-alive, and core threads
        // also time out, so an idle pool drains to zero threads.
        if (executor == null) {
            synchronized (ExecutorHolder.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(4, 32, 2, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory());
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        executor.execute(command);
    }
}
