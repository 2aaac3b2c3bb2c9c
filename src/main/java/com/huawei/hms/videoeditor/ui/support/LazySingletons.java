/*
 * Builds RxJava schedulers lazily and registers them through RxUtils.getScheduler when the class
 * loads. Each scheduler sits in its own holder class, which the JVM initializes only when a
 * supplier's call() first reads it; the static block hands four suppliers over in turn and keeps
 * the results for the computation and io suppliers in the two public fields.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class LazySingletons {
    public static final Scheduler firstSingleton;
    public static final Scheduler secondSingleton;

    public static final class ConfigSupplier implements Callable<Scheduler> {
        @Override
        public final Scheduler call() throws Exception {
            return TaskHolder.taskInstance;
        }
    }

    public static final class StorageSupplier implements Callable<Scheduler> {
        @Override
        public final Scheduler call() throws Exception {
            return ThreadPoolHolder.threadPoolInstance;
        }
    }

    /**
     * Holder idiom: the SingleScheduler is created on the first read of taskInstance, not when
     * LazySingletons itself loads.
     */
    public static final class TaskHolder {
        public static final SingleScheduler taskInstance = new SingleScheduler();
    }

    static {
        RxUtils.getScheduler(new ConfigSupplier());
        // firstSingleton receives RxUtils's result for the ComputationScheduler supplier, and
        // secondSingleton receives the result for the IoScheduler supplier.
        firstSingleton = RxUtils.getScheduler(new AnalyticsSupplier());
        secondSingleton = RxUtils.getScheduler(new StorageSupplier());
        Scheduler defaultValue = TrampolineScheduler.instance();
        RxUtils.getScheduler(new NetworkSupplier());
    }

    public static final class JobHolder {
        public static final ComputationScheduler jobInstance = new ComputationScheduler();
    }

    public static final class ThreadPoolHolder {
        public static final IoScheduler threadPoolInstance = new IoScheduler();
    }

    public static final class ExecutorHolder {
        public static final NewThreadScheduler executorInstance = new NewThreadScheduler();
    }

    public static final class NetworkSupplier implements Callable<Scheduler> {
        @Override
        public final Scheduler call() throws Exception {
            return ExecutorHolder.executorInstance;
        }
    }

    public static final class AnalyticsSupplier implements Callable<Scheduler> {
        @Override
        public final Scheduler call() throws Exception {
            return JobHolder.jobInstance;
        }
    }
}
