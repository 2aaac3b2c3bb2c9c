package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.support.c20;
import kotlin.jvm.internal.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.ee;
import com.huawei.hms.videoeditor.ui.support.fd;
import com.huawei.hms.videoeditor.ui.support.fr;
import com.huawei.hms.videoeditor.ui.support.gb;
import com.huawei.hms.videoeditor.ui.support.hb;
import com.huawei.hms.videoeditor.ui.support.qc;
import com.huawei.hms.videoeditor.ui.support.u70;
import com.huawei.hms.videoeditor.ui.support.vs;
import com.huawei.hms.videoeditor.ui.support.za;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.ui.fragment.ZipListFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * state 0 rescans the archive folder. Any other state first processes the selected entries, then
 * queues a rescan.
 */
@SuppressWarnings("all")
public final class ZipListRunnable implements Runnable {
    public final int state;
    public final ZipListFragment fragment;

    public ZipListRunnable(ZipListFragment fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0:
                final ZipListFragment requireThis$0 = fragment;
                Intrinsics.checkNotNullParameter(requireThis$0, "this$0");
                MediaRepository mediaRepository = MediaRepository.INSTANCE;
                Context context = requireThis$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The scan root is Download/Compression/Zip_List under external storage.
                String path = Environment.getExternalStorageDirectory().getPath() + "/Download/Compression/Zip_List";
                ZipListCallback callback = new ZipListCallback(requireThis$0);
                Intrinsics.checkNotNullParameter(path, "path");
                MediaRepository mediaRepository2 = mediaRepository;
                mediaRepository2.getClass();
                fr archiveJob = mediaRepository2.archiveJob;
                // Only one archive job is kept: the previous one gets a(null) and is replaced at
                // 376.
                if (archiveJob != null) {
                    archiveJob.a(null);
                }
                c20 ref = new c20();
                // The selection matches _data by prefix and extension. The final form is "(_data
                // LIKE '<path>%.zip' or _data LIKE '<path>%.7z' or _data LIKE '<path>%.tar')".
                // Because % also matches '/', files in subfolders match too.
                ref.a = path + "%.zip' or _data LIKE '" + path + "%.7z' or _data LIKE '" + path + "%.tar";
                ref.a = "(_data LIKE '" + ((String) ref.a) + "')";
                u70 coroutineOrReuse2;
                MediaScanContinuation continuation2 = new MediaScanContinuation(mediaRepository2, context, ref, callback, null);
                // Launch the archive scan as a coroutine on the default dispatcher
                ee context2;
                ee instance2 = ee.a;
                // With the mask 3 both bits are set, so context2 is instance2 and start2 is 1.
                // That means 366 never throws, and the u70 branch is taken.
                if ((3 & 1) != 0) {
                    context2 = instance2;
                } else {
                    context2 = null;
                }
                int start2;
                if ((3 & 2) != 0) {
                    start2 = 1;
                } else {
                    start2 = 0;
                }
                gb newCoroutineContext = hb.a(instance2, context2, true);
                qc dispatcher = fd.a;
                // fd.a is added only when the context is not already it and has no entry under
                // za.a.a.
                if (newCoroutineContext != dispatcher && newCoroutineContext.get(za.a.a) == null) {
                    newCoroutineContext = newCoroutineContext.plus(dispatcher);
                }
                if (start2 == 0) {
                    throw null;
                }
                boolean z4 = start2 == 2;
                if (z4) {
                    coroutineOrReuse2 = new vs(newCoroutineContext, continuation2);
                } else {
                    coroutineOrReuse2 = new u70(newCoroutineContext, true);
                }
                coroutineOrReuse2.a0(start2, coroutineOrReuse2, continuation2);
                // The job is stored so the next state-0 run can reach it at 339.
                mediaRepository2.archiveJob = coroutineOrReuse2;
                return;
            default:
                final ZipListFragment requireThis$02 = fragment;
                Intrinsics.checkNotNullParameter(requireThis$02, "this$0");
                ArrayList<MediaInfo> zipList = requireThis$02.zipList;
                int size = zipList.size();
                // size is read once; the list is not resized inside the loop.
                for (int i = 0; i < size; ++i) {
                    if (zipList.get(i).getSelect()) {
                        FileOperations.removeFile(zipList.get(i).getPath());
                        FragmentActivity requireActivity = requireThis$02.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        FileOperations.openFile(requireActivity, zipList.get(i).getPath());
                    }
                }
                final ExecutorService executorService = requireThis$02.executor;
                if (executorService != null) {
                    // A state-0 run is queued to rebuild the list. Without an executor, no rescan
                    // happens.
                    executorService.submit(new ZipListRunnable(requireThis$02, 0));
                }
                return;
        }
    }
}
