package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.bellabex.compression.databinding.ActivityMainBinding;
import com.bellabex.compression.databinding.FragmentWorksBinding;
import com.bellabex.compression.ui.MainActivity;
import com.bellabex.compression.ui.fragment.WorksFragment;

/**
 * LiveDataBus observer group. 0 needs a MainActivity ("look_unzip_file": show the works tab); any
 * other value needs a WorksFragment ("look_zip_file": show the archive page). The emitted value is
 * ignored.
 */
public final class gu implements Observer {
    public final int type;
    public final Object target;

    public gu(Object obj, int type) {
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
                WorksFragment fragment = (WorksFragment) this.target;
                ((FragmentWorksBinding) fragment.getBinding()).viewPager.setCurrentItem(3);
                return;
            }
        }
    }
}
