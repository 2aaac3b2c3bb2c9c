/*
 * Runs one of eighteen unrelated actions on a stored target, chosen by the task type fixed at
 * construction. run reads both fields, switches on the type and casts the target to the class that
 * case expects, so a mismatched pair fails with ClassCastException. Types 0 to 16 have their own
 * cases, and any other value falls to the default, which treats the target as a
 * VideoFormatActivity. Most cases forward to a single method. Case 4 drives a network task in a
 * loop, case 5 loads cached request ids from a database table into a request manager, and the
 * activity cases navigate or refresh the screen.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.impl.HairDyeingEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding;
import com.bellabex.compression.databinding.ActivityVideoFormatBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.SplashActivity;
import com.bellabex.compression.ui.ThirdPartyActivity;
import com.bellabex.compression.ui.files.AudioMultipleListActivity;
import com.bellabex.compression.ui.fragment.VideoListFragment;
import com.bellabex.compression.ui.huawei.util.VideoCropView;
import com.bellabex.compression.ui.video.VideoFormatActivity;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

public final class e1 implements Runnable {
    /**
     * Selects the switch case in run; it can't change after construction.
     */
    public final int a_5;
    /**
     * The object the chosen case acts on; the activity and fragment cases reject null through
     * Kotlin's non-null parameter checks.
     */
    public final Object b;

    public e1(Object target, int taskType) {
        this.a_5 = taskType;
        this.b = target;
    }

    @Override
    public final void run() {
        int taskType = this.a_5;
        Object target = this.b;
        // Each case casts target itself; an unlisted type does not throw here but runs the default
        // branch.
        switch (taskType) {
            case 0:
                // ActivityCompat.recreate rebuilds the activity, so this task type restarts the
                // target screen.
                ActivityCompat.recreate((Activity) target);
                return;
            case 1:
                ((ContentLoadingProgressBar) target).hide();
                return;
            case 2:
                ((ComputableLiveData) target).refreshRunnable.run();
                return;
            case 3:
                ((TrailingLoadStateAdapter) target).checkDisableLoadMoreIfNotFullPage();
                return;
            case 4:
                com.huawei.hms.network.embedded.n1 networkTask = (com.huawei.hms.network.embedded.n1) target;
                List<uz0> list = com.huawei.hms.network.embedded.n1.A;
                // getClass throws NullPointerException on a null target before any work is done.
                networkTask.getClass();
                try {
                    // h is called repeatedly until it returns false; an IOException ends the loop
                    // and is passed to b together with a null second argument.
                    while (networkTask.h()) {
                    }
                    return;
                } catch (IOException e) {
                    networkTask.b(e, null);
                    return;
                }
            case 5:
                rn0 requestManager = (rn0) target;
                requestManager.getClass();
                up0.A("RequestManagerCore", "start getCachedRequestID async");
                vl0 requestHolder = (vl0) requestManager.c;
                // If the holder has no store, hashSet stays null and nothing is added, but g and h
                // below are still updated.
                HashSet<Long> hashSet = null;
                rq0 requestStore = requestHolder.a_5;
                if (requestStore != null) {
                    pn0 dbHelper = requestStore.a;
                    dbHelper.getClass();
                    String[] selectionArgs = {requestHolder.e};
                    SQLiteDatabase database = dbHelper.a;
                    hashSet = new HashSet<>();
                    Cursor cursor = null;
                    try {
                        // The query runs inside a transaction; on any exception the error is
                        // logged, the transaction is not marked successful, and ids read before
                        // the failure stay in hashSet.
                        database.beginTransaction();
                        // Limit "0,100" reads at most 100 ids from offset 0, filtered to rows
                        // whose manager column equals the holder's e.
                        cursor = dbHelper.a.query("download_request", new String[]{"requestId"}, "manager=?",
                                selectionArgs, null, null, null, "0,100");
                        while (!cursor.isClosed() && cursor.moveToNext()) {
                            hashSet.add(cursor.getLong(cursor.getColumnIndex("requestId")));
                        }
                        database.setTransactionSuccessful();
                    } catch (Exception e) {
                        up0.D(e);
                    } finally {
                        // The finally block hands the cursor, which may still be null, and the
                        // database to qr0 even when the query threw.
                        qr0.b(cursor);
                        qr0.c(database, "when endTransaction has error!,this time is queryRequuestIds");
                    }
                }
                // Ids are added to requestManager.b unless qe0.h returns true for the set.
                if (!qe0.h(hashSet)) {
                    for (Long requestId : hashSet) {
                        requestManager.b.add(requestId);
                    }
                }
                // g marks that this load ran; h is set only when b holds fewer than 100 ids, so 37
                // ids sets it while 100, the query limit, leaves it false.
                requestManager.g = true;
                if (requestManager.b.size() < 100) {
                    requestManager.h = true;
                }
                up0.A("RequestManagerCore", "get db data success for count:" + requestManager.b.size() + "/100; isGetCacheComplete:" + requestManager.h);
                return;
            case 6:
                HVEWordAsset.S((com.huawei.hms.videoeditor.sdk.effect.impl.t) target);
                return;
            case 7:
                ((com.huawei.hms.videoeditor.sdk.c) target).c();
                return;
            case 8:
                HairDyeingEffect.a((HairDyeingEffect) target);
                return;
            case 9:
                ((com.huawei.hms.videoeditor.sdk.effect.scriptable.h) target).release();
                return;
            case 10:
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.a.p((com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.a) target);
                return;
            case 11:
                HVEVideoLane.d((HVEAsset) target);
                return;
            case 12:
                // Opens MainActivity, stores FALSE under the key "FRIST_COME_APP" through g70.e,
                // then finishes the splash so back navigation does not return to it.
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                MMKV mmkv = g70.a;
                Boolean bool = Boolean.FALSE;
                g70.e(bool, "FRIST_COME_APP");
                splashActivity.finish();
                return;
            case 13:
                ThirdPartyActivity thirdPartyActivity = (ThirdPartyActivity) target;
                Intrinsics.checkNotNullParameter(thirdPartyActivity, "this$0");
                // The loading indicator is dismissed before MainActivity starts, and this activity
                // then finishes.
                thirdPartyActivity.dismissLoading();
                thirdPartyActivity.startActivity(new Intent(thirdPartyActivity, MainActivity.class));
                thirdPartyActivity.finish();
                return;
            case 14:
                AudioMultipleListActivity audioMultipleListActivity = (AudioMultipleListActivity) target;
                Intrinsics.checkNotNullParameter(audioMultipleListActivity, "this$0");
                audioMultipleListActivity.dismissLoading();
                BaseQuickAdapter baseQuickAdapter = audioMultipleListActivity.audioAdapter;
                Intrinsics.checkNotNull(baseQuickAdapter);
                // With no items the empty view is shown (0 is View.VISIBLE); otherwise it is
                // removed (8 is View.GONE).
                if (baseQuickAdapter.getItemCount() == 0) {
                    ((ActivityAudioMultipleListBinding) audioMultipleListActivity.getBinding()).viewEmpty.empty.setVisibility(0);
                    return;
                } else {
                    ((ActivityAudioMultipleListBinding) audioMultipleListActivity.getBinding()).viewEmpty.empty.setVisibility(8);
                    return;
                }
            case 15:
                VideoListFragment videoListFragment = (VideoListFragment) target;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                Context requireContext = videoListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The list shows the videos whose path starts with DCIM/Compression under external
                // storage.
                String str = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Compression";
                // Videos are loaded asynchronously into an rf0 built from the fragment and the
                // folder path.
                MediaRepository.MediaLoader.loadVideos(requireContext, new rf0(videoListFragment, str));
                return;
            case 16:
                ((VideoCropView) target).invalidate();
                return;
            default:
                // Reached by any task type above 16, or below 0.
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) target;
                Intrinsics.checkNotNullParameter(videoFormatActivity, "this$0");
                // The z60 is built with the activity, its outputPath and a pd0 of 2 and is not
                // kept; 100 ms later the list view runs DispatchTask 21 on the same activity.
                new z60(videoFormatActivity, videoFormatActivity.outputPath, new pd0(2));
                ((ActivityVideoFormatBinding) videoFormatActivity.getBinding()).viewList.postDelayed(new DispatchTask(videoFormatActivity, 21), 100L);
                return;
        }
    }
}
