/*
 * Runs one deferred action per instance. The constructor stores a target and an integer code, and
 * run() switches on the code, casts the target to the type that branch expects and calls into it.
 * The branches cover back-press dispatch, showing a progress bar, writing a profile, a player
 * timer tick, a polling loop over a pool of entries, a request session, video editor callbacks, a
 * payment request, handling selected videos and refreshing an image list. The cast is unchecked
 * until run(), so a target of the wrong type throws ClassCastException there.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstaller;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.viewbinding.base.FragmentBindingDelegate;
import com.huawei.hms.network.embedded.i2;
import com.huawei.hms.network.embedded.k2;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.I;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.bellabex.compression.base.BaseApplication;
import com.bellabex.compression.bean.OrderInfoBean;
import com.bellabex.compression.bean.OrderInfoItemBean;
import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.fragment.VideoListFragment;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several deferred actions on the target, chosen by the type code.
 */
public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch. Codes 0 to 3 and 5 to 15 have their own case; any other value, 4
     * included, falls through to the image list refresh in default.
     */
    public final int type;
    public final Object target;

    /**
     * The target must match the type that the chosen branch casts to. Nothing is checked here, so
     * a mismatch only shows up as ClassCastException when run() executes.
     */
    public ActionRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((OnBackPressedDispatcher) target).onBackPressed();
                break;
            case 1:
                ((ContentLoadingProgressBar) target).show();
                break;
            case 2:
                ProfileInstaller.writeProfile((Context) target);
                break;
            case 3:
                // The progress timer's tick: it posts the player's progress update (percentage of
                // position over duration) to the main thread.
                ((Jzvd.ProgressTimerTask) target).run();
                break;
            case 5:
                FragmentBindingDelegate delegate = (FragmentBindingDelegate) target;
                // Only the delegate's a_5 field is cleared; nothing else on the delegate is
                // touched.
                delegate.a_5 = null;
                break;
            case 6:
                // Evicts idle connections, sleeping until the next one may expire; stops once nothing is left to watch.
                k2 pool = (k2) target;
                ThreadPoolExecutor executor = k2.i;
                while (true) {
                    long now = System.nanoTime();
                    long waitNanos;
                    evaluate: {
                        i2 longestIdle;
                        synchronized (pool) {
                            // Starting at Long.MIN_VALUE means the first idle entry always becomes
                            // longestIdle.
                            long longestIdleNanos = Long.MIN_VALUE;
                            longestIdle = null;
                            int idleCount = 0;
                            int inUseCount = 0;
                            for (i2 connection : (ArrayDeque<i2>) pool.d) {
                                // An entry counts as in use, and is never a removal candidate, if
                                // pool.a reports a positive value for it, or if l() is true and
                                // under one second (1,000,000,000 ns) has passed since its u
                                // timestamp.
                                if (pool.a(connection, now) > 0 || (connection.l() && now - connection.u < 1000000000L)) {
                                    inUseCount++;
                                    continue;
                                }
                                idleCount++;
                                // Idle time is measured from the entry's q timestamp, so the entry
                                // with the oldest q wins.
                                long idleNanos = now - connection.q;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleNanos = idleNanos;
                                    longestIdle = connection;
                                }
                            }
                            waitNanos = pool.b;
                            // Removal is skipped only while the longest idle time is under pool.b
                            // and the idle count does not exceed pool.a. Example: b = 300 s,
                            // longest idle 100 s and 2 idle entries with a = 5 give a wait of 200
                            // s before the next check.
                            if (longestIdleNanos < waitNanos && idleCount <= pool.a) {
                                if (idleCount > 0) {
                                    waitNanos -= longestIdleNanos;
                                    break evaluate;
                                }
                                // With no idle entries but some in use, the loop waits the full
                                // pool.b before checking again.
                                if (inUseCount > 0) {
                                    break evaluate;
                                }
                                // When the deque holds nothing, pool.f is cleared and the -1 wait
                                // makes the method return; this is the only exit from the loop.
                                pool.f = false;
                                waitNanos = -1L;
                                break evaluate;
                            }
                            // When either limit is exceeded, the longest idle entry is removed and
                            // passed to pool.f while the pool lock is still held.
                            pool.d.remove(longestIdle);
                            pool.f(longestIdle);
                        }
                        // r.k on the removed entry's e field runs after the lock is released. A
                        // wait of 0 then makes the loop scan again at once, so several entries can
                        // be removed in successive passes.
                        com.huawei.hms.network.embedded.r.k(longestIdle.e);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) return;
                    if (waitNanos > 0L) {
                        // Object.wait takes milliseconds plus a nanosecond part below one million.
                        // For example, 1,500,000,123 ns becomes 1,500 ms and 123 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainderNanos = waitNanos - 1000000L * waitMillis;
                        synchronized (pool) {
                            try {
                                // Waiting on the pool's monitor releases its lock while waiting.
                                // An interrupt only ends the wait early, and the loop then
                                // re-evaluates.
                                pool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException e) {
                                // Ignored.
                            }
                        }
                    }
                }
            // No break is needed above, because the loop is left only through the return.
            case 7:
                RequestProcessor processor = (RequestProcessor) target;
                try {
                    // An invalid processor only logs; neither finishTask nor failTask is called.
                    if (processor.invalid) {
                        Log.w("RequestProcessor", "allFuture.thenAcceptAsync executeSession invalid");
                    } else {
                        boolean executed;
                        // executeSession runs while holding the session's monitor. finishTask is
                        // called outside it, and only when executeSession returned true.
                        synchronized (processor.session) {
                            executed = processor.executeSession(processor.requests);
                        }
                        if (executed) {
                            processor.session.finishTask();
                        }
                    }
                } catch (Throwable th) {
                    if (processor.invalid) {
                        Log.w("RequestProcessor", "allFuture.exceptionally executeSession invalid");
                    }
                    Log.w("RequestProcessor", "allFuture.exceptionally, exceptionTask");
                    // Any Throwable from executing or finishing, including one thrown by
                    // finishTask itself, is logged and reported through failTask.
                    processor.session.failTask(th);
                }
                break;
            case 8:
                ((HuaweiVideoEditor.PlayCallback) target).onPlayStopped();
                break;
            case 9:
                ((com.huawei.hms.videoeditor.sdk.c) target).b();
                break;
            case 10:
                I.c((I) target);
                break;
            case 11:
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.k((com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o) target);
                break;
            case 12:
                HVELane.c((HVEAsset) target);
                break;
            case 13:
                com.huawei.hms.videoeditor.sdk.p.dd.d((com.huawei.hms.videoeditor.sdk.p.dd) target);
                break;
            case 14:
                PayVipActivity payVipActivity = (PayVipActivity) target;
                PayReq req = new PayReq();
                // orderInfo itself must be non-null. Only a null order_info is tolerated, and then
                // the matching req field is left null; each field re-reads order_info.
                OrderInfoBean orderInfoBean = payVipActivity.orderInfo;
                OrderInfoItemBean order_info = orderInfoBean.getOrder_info();
                req.appId = order_info != null ? order_info.getAppid() : null;
                OrderInfoBean orderInfoBean1 = payVipActivity.orderInfo;
                OrderInfoItemBean order_info1 = orderInfoBean1.getOrder_info();
                req.partnerId = order_info1 != null ? order_info1.getPartnerid() : null;
                OrderInfoBean orderInfoBean2 = payVipActivity.orderInfo;
                OrderInfoItemBean order_info2 = orderInfoBean2.getOrder_info();
                req.prepayId = order_info2 != null ? order_info2.getPrepayid() : null;
                // packageValue is a fixed literal and is not taken from the order.
                req.packageValue = "Sign=WXPay";
                OrderInfoBean orderInfoBean3 = payVipActivity.orderInfo;
                OrderInfoItemBean order_info3 = orderInfoBean3.getOrder_info();
                req.nonceStr = order_info3 != null ? order_info3.getNoncestr() : null;
                OrderInfoBean orderInfoBean4 = payVipActivity.orderInfo;
                OrderInfoItemBean order_info4 = orderInfoBean4.getOrder_info();
                req.timeStamp = order_info4 != null ? order_info4.getTimestamp() : null;
                OrderInfoBean orderInfoBean5 = payVipActivity.orderInfo;
                OrderInfoItemBean order_info5 = orderInfoBean5.getOrder_info();
                req.sign = order_info5 != null ? order_info5.getSign() : null;

                IWXAPI iwxapi = BaseApplication.wxApi;
                // Without a registered wxApi the request is dropped with no error.
                if (iwxapi != null)
                    iwxapi.sendReq(req);

                break;
            case 15:
                VideoListFragment fragment = (VideoListFragment) target;
                // size is read once before the loop, so the loop assumes videoList keeps that
                // length while it runs.
                int size = fragment.videoList.size();
                for (int i = 0; i < size; i++) {
                    // Only entries whose select flag is set are passed to jg.d and then to
                    // FileHelper.scanFile. requireActivity throws if the fragment is not attached
                    // to an activity.
                    if (fragment.videoList.get(i).getSelect()) {
                        jg.d(fragment.videoList.get(i).getPath());
                        FragmentActivity activity = fragment.requireActivity();
                        FileHelper.scanFile(activity, fragment.videoList.get(i).getPath());
                    }
                }
                ExecutorService executorService = fragment.executor;
                if (executorService != null) {
                    // The follow-up e1 task with code 15 is queued once, after all selected
                    // entries are handled, and is skipped when the fragment has no executor.
                    executorService.submit(new e1(fragment, 15));
                }
                break;

            default:
                ImageListActivity imageListActivity = (ImageListActivity) target;
                imageListActivity.refreshData();
                BaseQuickAdapter mAdapter = imageListActivity.adapter;
                // The count is checked as soon as refreshData returns. The empty view is shown for
                // zero items and hidden otherwise.
                if (mAdapter.getItemCount() == 0) {
                    imageListActivity.getBinding().viewEmpty.empty.setVisibility(View.VISIBLE);
                } else {
                    imageListActivity.getBinding().viewEmpty.empty.setVisibility(View.GONE);
                }
                break;
        }
    }
}
