/*
 * Runs one of five UI actions when an observed value changes, picking the action by the type code
 * given at construction. The target must be the class that branch casts to, or the cast throws
 * ClassCastException. Codes 0 and 2 switch pages, 1 rescans a storage folder to refresh the image
 * list, and 3 closes a screen. Any other code reads the emitted value as a MediaInfo and shows the
 * chosen audio file's name.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bellabex.compression.base.BaseActivityKt;
import com.bellabex.compression.base.BaseBindingFragment;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.databinding.ActivityMainBinding;
import com.bellabex.compression.databinding.ActivityVideoAddAudioBinding;
import com.bellabex.compression.databinding.FragmentWorksBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.fragment.ImageListFragment;
import com.bellabex.compression.ui.fragment.ImageListFragment.RefreshCallback;
import com.bellabex.compression.ui.fragment.WorksFragment;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.video.VideoAddAudioActivity;

/**
 * 改变观察者
 */
public final class eu implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0 to 3 falls into the default audio
     * branch.
     */
    public final int type;
    public final Object target;

    public eu(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only the default branch reads obj; every other branch ignores the emitted value.
        switch (this.type) {
            case 0: {
                // The pager and the bottom bar are both set to index 1, so the visible page and
                // the highlighted tab stay in step.
                BaseActivityKt activity = (MainActivity) this.target;
                ((ActivityMainBinding) activity.getBinding()).viewPager.setCurrentItem(1);
                ((ActivityMainBinding) activity.getBinding()).bottomNavigationBar.selectTab(1, true);
                return;
            }
            case 1: {
                ImageListFragment fragment = (ImageListFragment) this.target;
                Log.i("====", "\u5237\u65b0\u56fe\u7247\u4f5c\u54c1\u5217\u8868");
                Context context = fragment.requireContext();
                // The scan path is the external storage root plus "/DCIM/Compression";
                // RefreshCallback keeps the fragment so the list can be refreshed after the scan.
                ScanHelper.Companion.scanByPath(context, Environment.getExternalStorageDirectory().getPath() + "/DCIM/Compression",
                        new RefreshCallback(fragment));
                return;
            }
            case 2: {
                BaseBindingFragment fragment = (WorksFragment) this.target;
                ((FragmentWorksBinding) fragment.getBinding()).viewPager.setCurrentItem(1);
                return;
            }
            case 3: {
                Activity activity = (ImageListActivity) this.target;
                activity.finish();
                return;
            }
            default: {
                VideoAddAudioActivity activity = (VideoAddAudioActivity) this.target;
                // A null value here throws NullPointerException at getPath.
                MediaInfo info = (MediaInfo) obj;
                activity.addedAudioPath = info.getPath();
                TextView audioName = ((ActivityVideoAddAudioBinding) activity.getBinding()).audioName;
                String path = info.getPath();
                // File name between the last "/" and the last "."
                int slashIndex = path.lastIndexOf("/");
                int dotIndex = path.lastIndexOf(".");
                String name;
                // For "/sdcard/Music/song.mp3" the slash is at 13 and the dot at 18, giving
                // "song"; "/a.b/track" has no dot after the last slash, so the name is empty.
                if (slashIndex != -1 && dotIndex > slashIndex) {
                    name = path.substring(slashIndex + 1, dotIndex);
                } else {
                    name = "";
                }
                audioName.setText(name);
                activity.isAudioAdded = true;
                return;
            }
        }
    }
}
