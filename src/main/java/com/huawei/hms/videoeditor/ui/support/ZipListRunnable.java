package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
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
                Context context = requireThis$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The scan root is Download/Compression/Zip_List under external storage; the
                // loader finds zip, 7z and tar files and the callback keeps those under the root,
                // subfolders included.
                String path = Environment.getExternalStorageDirectory().getPath() + "/Download/Compression/Zip_List";
                MediaRepository.MediaLoader.loadArchives(context, new ZipListCallback(requireThis$0, path));
                return;
            default:
                final ZipListFragment requireThis$02 = fragment;
                Intrinsics.checkNotNullParameter(requireThis$02, "this$0");
                ArrayList<MediaInfo> zipList = requireThis$02.zipList;
                int size = zipList.size();
                // size is read once; the list is not resized inside the loop.
                for (int i = 0; i < size; ++i) {
                    if (zipList.get(i).getSelect()) {
                        jg.d(zipList.get(i).getPath());
                        FragmentActivity requireActivity = requireThis$02.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        FileHelper.scanFile(requireActivity, zipList.get(i).getPath());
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
