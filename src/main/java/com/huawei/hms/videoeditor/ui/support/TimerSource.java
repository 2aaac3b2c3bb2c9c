/*
 * Emits a single 0L after a delay on the given Scheduler, then completes. Each subscriber gets an
 * IntermediateSink that serves both as its Subscription and as the scheduled task. The sink's
 * atomic reference holds the timer's Disposable so that cancel() can stop it. If no request has
 * arrived when the delay ends, the sink signals MissingBackpressureException instead of the value.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class TimerSource extends Flowable<Long> {
	public final long delay;
    public final TimeUnit unit;
	public final Scheduler scheduler;

    public TimerSource(long j, TimeUnit timeUnit, Scheduler scheduler) {
        delay = j;
        unit = timeUnit;
        this.scheduler = scheduler;
    }

	@Override
    public final void subscribeActual(Subscriber<? super Long> subscriber) {
        IntermediateSink intermediateSink = new IntermediateSink(subscriber);
		subscriber.onSubscribe(intermediateSink);
        // Scheduling happens after onSubscribe, so any request or cancel made inside onSubscribe
        // is already recorded when the timer fires.
        Disposable disposable = this.scheduler.scheduleDirect(intermediateSink, this.delay, this.unit);
        // Store the timer's disposable unless the sink already holds one
        boolean set;
        while (true) {
            if (intermediateSink.compareAndSet(null, disposable)) {
                set = true;
                break;
            }
            if (intermediateSink.get() != null) {
                set = false;
                break;
            }
        }
        // If cancel() ran first, the reference is DISPOSED and the freshly scheduled timer is
        // disposed here; if run() already stored EmptyDisposable, nothing is done.
        if (!set && intermediateSink.get() == DisposableHelper.DISPOSED) {
            disposable.dispose();
        }
    }

	public static final class IntermediateSink extends AtomicReference<Disposable> implements Subscription, Runnable {
		private static final long serialVersionUID = -2809475196591179431L;
		public final Subscriber<? super Long> downstream;
        public volatile boolean requested;

        public IntermediateSink(Subscriber<? super Long> subscriber) {
            downstream = subscriber;
        }

		@Override
        public final void cancel() {
            DisposableHelper.dispose(this);
        }

		@Override
        public final void request(long j) {
            if (SubscriptionHelper.validate(j)) {
                // Any valid positive amount is enough because only one value is ever emitted;
                // non-positive amounts are not counted.
                requested = true;
            }
        }

		@Override
        public final void run() {
            if (get() != DisposableHelper.DISPOSED) {
                if (requested) {
                    downstream.onNext(0L);
					// Replacing the timer's disposable with EmptyDisposable before the terminal
					// signal means a later cancel disposes nothing live.
					lazySet(EmptyDisposable.INSTANCE);
                    downstream.onComplete();
                    return;
                }
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
            }
        }
    }
}
