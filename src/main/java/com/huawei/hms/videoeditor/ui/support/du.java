package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.bellabex.compression.databinding.ActivityMainBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.fragment.AudioListFragment;

import java.util.concurrent.ExecutorService;

/**
 * LiveDataBus observer group. 0 needs a MainActivity ("look_image": show the works tab); any other
 * value needs an AudioListFragment ("REFRESH_AUDIO_LIST": reload the audio list). The emitted
 * value is ignored.
 */
public final class du implements Observer {
    public final int type;
    public final Object target;

    public du(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                ((ActivityMainBinding) activity.getBinding()).viewPager.setCurrentItem(1);
                ((ActivityMainBinding) activity.getBinding()).bottomNavigationBar.selectTab(1, true);
                return;
            }
            default: {
                AudioListFragment fragment = (AudioListFragment) this.target;
                ExecutorService executor = fragment.executor;
                if (executor != null) {
                    executor.submit(new DispatchTask(fragment, 20));
                }
                return;
            }
        }
    }
}
