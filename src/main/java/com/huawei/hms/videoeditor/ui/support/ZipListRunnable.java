/*
 * Does one of two jobs for ZipListFragment, chosen by state. State 0 cancels any archive scan
 * still held by MediaRepository and launches a coroutine that queries for .zip, .7z and .tar files
 * under the Download/Compression/Zip_List folder, reporting results to a ZipListCallback. Any
 * other state passes the path of each selected zipList item to jg.d and FileHelper.scanFile, then
 * submits a state-0 runnable to the fragment's executor so the list is scanned again.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.ui.fragment.ZipListFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

@SuppressWarnings("all")
public final class ZipListRunnable implements Runnable {
    /**
     * 0 selects the archive scan; every other value selects the handling of selected items.
     */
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
                MediaRepository mediaRepository = MediaRepository.instance;
                Context context = requireThis$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The folder sits under the external storage root, and the same string is the
                // prefix of every pattern in the selection below.
                String path = Environment.getExternalStorageDirectory().getPath() + "/Download/Compression/Zip_List";
                ZipListCallback callback = new ZipListCallback(requireThis$0);
                Intrinsics.checkNotNullParameter(path, "path");
                MediaRepository mediaRepository2 = mediaRepository;
                mediaRepository2.getClass();
                Job archiveJob = mediaRepository2.archiveJob;
                // Only one archive job is kept: the previous one gets cancel(null) and is replaced
                // below.
                if (archiveJob != null) {
                    archiveJob.cancel(null);
                }
                // The selection is held in an ObjectRef, and the coroutine lambda receives that
                // holder.
                Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
                // Builds an SQL selection on the _data column. With path P it becomes (_data LIKE
                // 'P%.zip' or _data LIKE 'P%.7z' or _data LIKE 'P%.tar'), which matches any path
                // that begins with P and ends in one of those extensions.
                ref.element = path + "%.zip' or _data LIKE '" + path + "%.7z' or _data LIKE '" + path + "%.tar";
                ref.element = "(_data LIKE '" + ((String) ref.element) + "')";
                // Launch the archive scan as a coroutine on the default dispatcher
                Job coroutineOrReuse2 = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> MediaScanContinuationKt.scanFilesZip(mediaRepository2, context, ref, callback, continuation));
                // The job is stored so the next state-0 run can reach it above.
                mediaRepository2.archiveJob = coroutineOrReuse2;
                return;
            default:
                final ZipListFragment requireThis$02 = fragment;
                Intrinsics.checkNotNullParameter(requireThis$02, "this$0");
                ArrayList<MediaInfo> zipList = requireThis$02.zipList;
                int size = zipList.size();
                // The loop runs up to the size read once before it, so the list must not change
                // length while it runs.
                for (int i = 0; i < size; ++i) {
                    // Only items whose select flag is set are handled, and both calls get that
                    // item's path.
                    if (zipList.get(i).getSelect()) {
                        jg.d(zipList.get(i).getPath());
                        FragmentActivity requireActivity = requireThis$02.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        FileHelper.scanFile(requireActivity, zipList.get(i).getPath());
                    }
                }
                // With no executor the rescan is skipped.
                final ExecutorService executorService = requireThis$02.executor;
                if (executorService != null) {
                    executorService.submit(new ZipListRunnable(requireThis$02, 0));
                }
                return;
        }
    }
}
