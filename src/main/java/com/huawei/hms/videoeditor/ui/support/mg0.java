/*
 * Observer on WorksFragment that moves its view pager whenever the observed value changes, without
 * reading the value. Action 0 selects page 0, and any other action selects page 4. The fragment's
 * binding must exist at that time, because getBinding is used with no check.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.bellabex.compression.base.BaseBindingFragment;
import com.bellabex.compression.databinding.FragmentWorksBinding;
import com.bellabex.compression.ui.fragment.WorksFragment;

public final class mg0 implements Observer {

    public final int a;

    public final WorksFragment b;


    /**
     * Arguments arrive fragment first, then action, the reverse of the field order.
     */
    public mg0(WorksFragment fragment, int action) {
        this.a = action;
        this.b = fragment;
    }


    @Override
    public final void onChanged(Object newValue) {
        int action = this.a;
        BaseBindingFragment fragment = this.b;
        switch (action) {
            case 0:
                ((FragmentWorksBinding) fragment.getBinding()).viewPager.setCurrentItem(0);
                return;
            default:
                ((FragmentWorksBinding) fragment.getBinding()).viewPager.setCurrentItem(4);
                return;
        }
    }

}
