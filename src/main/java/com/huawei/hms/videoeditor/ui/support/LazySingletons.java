package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.Callable;

/**
 * The static block creates the schedulers in a fixed order. Only the second and third results are
 * kept.
 */
public final class LazySingletons {
    public static final LazyValue firstSingleton;
    public static final LazyValue secondSingleton;

    /**
     * The holder classes load only when call() first touches them, so each instance is built at
     * that point, not when this class loads.
     */
    public static final class ConfigSupplier implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return TaskHolder.taskInstance;
        }
    }

    public static final class StorageSupplier implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return ThreadPoolHolder.threadPoolInstance;
        }
    }

    public static final class TaskHolder {
        public static final PreferenceStore taskInstance = new PreferenceStore();
    }

    static {
        // The result is discarded; only the call itself has an effect here.
        RxUtils.getScheduler(new ConfigSupplier());
        firstSingleton = RxUtils.getScheduler(new AnalyticsSupplier());
        secondSingleton = RxUtils.getScheduler(new StorageSupplier());
        int defaultValue = BuildConstants.DEFAULT_VALUE;
        RxUtils.getScheduler(new NetworkSupplier());
    }

    public static final class JobHolder {
        public static final ConfigStore jobInstance = new ConfigStore();
    }

    public static final class ThreadPoolHolder {
        public static final ThreadPool threadPoolInstance = new ThreadPool();
    }

    public static final class ExecutorHolder {
        public static final ExecutorService2 executorInstance = new ExecutorService2();
    }

    public static final class NetworkSupplier implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return ExecutorHolder.executorInstance;
        }
    }

    public static final class AnalyticsSupplier implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return JobHolder.jobInstance;
        }
    }
}
