/*
 * One Observer class serves five LiveDataBus subscriptions. onChanged casts target to the class
 * that type names, so a mismatched pair throws ClassCastException on the first event. The observer
 * only starts work: fragment reloads go to each fragment's executor or folder loader, and page
 * switches move the pagers directly.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.bellabex.compression.databinding.ActivityMainBinding;
import com.bellabex.compression.databinding.FragmentWorksBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.fragment.UnzipListFragment;
import com.bellabex.compression.ui.fragment.VideoListFragment;
import com.bellabex.compression.ui.fragment.WorksFragment;
import com.bellabex.compression.ui.fragment.ZipListFragment;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * LiveDataBus observer group; type picks the target: 0 a MainActivity ("look_zip_file": show the
 * works tab), 2 an UnzipListFragment ("REFRESH_UNZIP_FILE_LIST": reload its folder), 3 a
 * VideoListFragment ("REFRESH_VIDEO_LIST"), 4 a WorksFragment ("look_audio": show the audio page)
 * and any other value a ZipListFragment ("REFRESH_ZIP_FILE_LIST"). The emitted value is ignored.
 */
public final class fu implements Observer {
    public final int type;
    public final Object target;

    public fu(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 1 has no case of its own, so like any unlisted code it falls to default and is
        // treated as a ZipListFragment.
        switch (this.type) {
            case 0: {
                // The pager and the bottom bar both move to index 1, so the visible page and the
                // highlighted tab stay in step.
                MainActivity activity = (MainActivity) this.target;
                ((ActivityMainBinding) activity.getBinding()).viewPager.setCurrentItem(1);
                ((ActivityMainBinding) activity.getBinding()).bottomNavigationBar.selectTab(1, true);
                return;
            }
            case 2: {
                UnzipListFragment fragment = (UnzipListFragment) this.target;
                // getCurrentFolder gives null before any folder has been opened, and then the
                // download directory is loaded instead.
                File folder = fragment.getCurrentFolder();
                fragment.loadFolder(folder != null ? folder : fragment.downloadDir);
                return;
            }
            case 3: {
                VideoListFragment fragment = (VideoListFragment) this.target;
                ExecutorService executor = fragment.executor;
                // With a null executor the reload is simply skipped. The event is not kept for
                // later, so that refresh is lost.
                if (executor != null) {
                    // LiveData delivers events on the main thread, so the reload is handed to the
                    // fragment's executor rather than run here.
                    executor.submit(new e1(fragment, 15));
                }
                return;
            }
            case 4: {
                // Index 2 belongs to the fragment's own pager, not the activity's main pager that
                // case 0 moves.
                WorksFragment fragment = (WorksFragment) this.target;
                ((FragmentWorksBinding) fragment.getBinding()).viewPager.setCurrentItem(2);
                return;
            }
            default: {
                ZipListFragment fragment = (ZipListFragment) this.target;
                ExecutorService executor = fragment.executor;
                if (executor != null) {
                    // The same executor guard as case 3 applies: without an executor the archive
                    // list is not reloaded.
                    executor.submit(new ZipListRunnable(fragment, 0));
                }
                return;
            }
        }
    }
}
