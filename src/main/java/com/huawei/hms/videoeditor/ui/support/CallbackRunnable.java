/*
 * Runs one of several fixed actions on a stored payload, picked by an integer task type set at
 * construction, so a single Runnable class can be posted for many different callbacks. Task types
 * 0 to 18 cast the payload to a specific dialog, widget, lifecycle, player, SDK or screen object
 * and call into it. Any other type treats the payload as a Callback. The payload must match the
 * class that its task type expects, or the cast in run throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;

import androidx.activity.ComponentDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.JZMediaSystem;

import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.HmcVideoDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.bellabex.compression.databinding.ActivityVideoMultipleList02Binding;
import com.bellabex.compression.databinding.ActivityVideoMultipleListBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.SplashActivity;
import com.bellabex.compression.ui.fragment.AudioListFragment;
import com.bellabex.compression.ui.huawei.util.VideoCropView;
import com.bellabex.compression.ui.video.VideoListActivity;
import com.bellabex.compression.ui.video.VideoMontageActivity;
import com.bellabex.compression.ui.video.VideoMultipleListActivity;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class CallbackRunnable implements Runnable {
    /**
     * Arguments come payload first and task type second. Both are final, so an instance repeats
     * the same action each time it runs.
     */
    public CallbackRunnable(Object obj,int i){
        this.taskType=i;
        this.payload=obj;
    }

    /**
     * Selects the branch in run. Values 0 to 18 have their own branches, and every other value
     * falls to the Callback branch.
     */
    public final int taskType;

    public final Object payload;

    @Override
    public final void run(){
        // Arrow cases never fall through, so each break only ends its block early and changes
        // nothing.
        switch (this.taskType) {
            case 0 -> {
                ((ComponentDialog) payload).onBackPressed();
                break;
            }
            case 1 -> {
                ((ContentLoadingProgressBar) payload).hide();
                break;
            }
            // Runs the live data's invalidation step directly on the calling thread rather than
            // posting it elsewhere.
            case 2 -> {
                ((ComputableLiveData) payload).invalidationRunnable.run();
                break;
            }
            // Pause is dispatched before stop, the order in which a lifecycle steps down.
            case 3 -> {
                ((ProcessLifecycleOwner) payload).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) payload).dispatchStopIfNeeded$lifecycle_process_release();
                break;
            }
            case 4 -> {
                ((JZMediaSystem) payload).start();
                break;
            }
            case 5 -> {
                ((LeadingLoadStateAdapter) payload).invokeLoad();
                break;
            }
            // Cases 6 through 12 each hand the payload to a single SDK call, with the payload's
            // class given by the cast.
            case 6 -> {
                HVEWordAsset.T((com.huawei.hms.videoeditor.sdk.effect.impl.u) payload);
                break;
            }
            case 7 -> ((com.huawei.hms.videoeditor.sdk.c) payload).c();
            case 8 -> {
                com.huawei.hms.videoeditor.sdk.effect.impl.l.i((com.huawei.hms.videoeditor.sdk.effect.impl.l) payload);
                break;
            }
            case 9 -> {
                com.huawei.hms.videoeditor.sdk.engine.ai.b.f((com.huawei.hms.videoeditor.sdk.engine.ai.b) payload);
                break;
            }
            case 10 -> {
                com.huawei.hms.videoeditor.sdk.engine.rendering.c.b.b((CountDownLatch) payload);
                break;
            }
            case 11 -> {
                HmcVideoDecoder.m((HmcVideoDecoder) payload);
                break;
            }
            case 12 -> {
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.i((com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o) payload);
                break;
            }
            // The splash screen is cast back out of the payload, and its null check reports the
            // captured name this$0 if it fails.
            case 13 -> {
                SplashActivity splashActivity = (SplashActivity) payload;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ym.a(splashActivity);
                MMKV store = g70.a;
                // Passes the current wall-clock time and Boolean.FALSE, each with its key string,
                // to g70.e before the screen changes.
                g70.e(Long.valueOf(System.currentTimeMillis()), "Current_Time_Millis");
                g70.e(Boolean.FALSE, "FRIST_COME_APP");
                // The splash screen is finished right after the main screen is started, so back
                // navigation does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                break;
            }
            case 14 -> {
                AudioListFragment audioListFragment = (AudioListFragment) payload;
                Intrinsics.checkNotNullParameter(audioListFragment, "this$0");
                // Only selected items are acted on. For each one, its path goes to jg.d and is
                // then rescanned through FileHelper.scanFile with the hosting activity.
                int size = audioListFragment.videoList.size();
                for (int i = 0; i < size; i++) {
                    if (audioListFragment.videoList.get(i).getSelect()) {
                        jg.d(audioListFragment.videoList.get(i).getPath());
                        FragmentActivity activity = audioListFragment.requireActivity();
                        // requireActivity throws if the fragment is not attached, so this case
                        // must run while the fragment is attached.
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        FileHelper.scanFile(activity, audioListFragment.videoList.get(i).getPath());
                    }
                }
                ExecutorService executorService = audioListFragment.executor;
                // With a null executor, the follow-up task 20 is never submitted, but the per-item
                // work above has already been done.
                if (executorService != null) {
                    executorService.submit(new DispatchTask(audioListFragment, 20));
                }
                break;
            }
            case 15 -> ((VideoCropView) payload).invalidate();
            case 16 -> {
                final VideoListActivity videoListActivity = (VideoListActivity) payload;
                int defaultCode = VideoListActivity.DEFAULT_CODE4;
                Intrinsics.checkNotNullParameter(videoListActivity, "this$0");
                // Results come back through VideoListRefreshAction when the loader calls it, not
                // when this case returns.
                MediaRepository.MediaLoader.loadVideoFiles(videoListActivity, new VideoListRefreshAction(videoListActivity));
                break;
            }
            case 17 -> {
                final VideoMontageActivity videoMontageActivity = (VideoMontageActivity) payload;
                int defaultValue = VideoMontageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoMontageActivity, "this$0");
                // Video loading reports back through the lambda. Task 23 is posted on the recycler
                // view 100 ms later.
                MediaRepository.MediaLoader.loadVideos(videoMontageActivity, new VideoMontageActivity.ListLoadedLambda(videoMontageActivity));
                ((ActivityVideoMultipleListBinding) videoMontageActivity.getBinding()).mVideoRecyclerView.postDelayed(new DispatchTask(videoMontageActivity, 23), 100L);
                break;
            }
            case 18 -> {
                VideoMultipleListActivity videoMultipleListActivity = (VideoMultipleListActivity) payload;
                Intrinsics.checkNotNullParameter(videoMultipleListActivity, "this$0");
                videoMultipleListActivity.adapter.notifyDataSetChanged();
                // The values 0 and 8 are View.VISIBLE and View.GONE, so the empty placeholder
                // shows only when the adapter has no items.
                if (videoMultipleListActivity.adapter.getItemCount() == 0) {
                    ((ActivityVideoMultipleList02Binding) videoMultipleListActivity.getBinding()).viewEmpty.empty.setVisibility(0);
                } else {
                    ((ActivityVideoMultipleList02Binding) videoMultipleListActivity.getBinding()).viewEmpty.empty.setVisibility(8);
                }
                break;
            }
            // Every task type outside 0 to 18 lands here, so the payload must then be a Callback.
            default -> {
                Callback callback = (Callback) payload;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
            }
        }
    }
}
