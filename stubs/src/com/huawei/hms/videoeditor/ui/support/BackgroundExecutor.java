// Stands for the Alipay SDK's background executor (Alipay internals are not served): runs the task on a worker thread.
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
