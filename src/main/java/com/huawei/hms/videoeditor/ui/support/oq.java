package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.bean.LoginBean;
import com.bellabex.compression.net.ApiResponse;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.ui.fragment.MineFragment;

/**
 * Runnable of the Mine tab (a = 4): finishes a WeChat login started from the Mine tab, once the server has
 * answered with the login bean (c). Same steps as ej case 2 of LoginActivity.
 */
public final class oq implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public oq(int mode, Object first, Object second) {
        this.a = mode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        MineFragment fragment = (MineFragment) this.b;
        ApiResponse response = (ApiResponse) this.c;
        LoginBean bean = response != null ? (LoginBean) response.getData() : null;
        g70.d(bean);
        g70.e("USER_LOGIN_WECHAT", "USER_LOGIN_WAY");
        if (bean != null && Boolean.TRUE.equals(bean.isVIP())) {
            g70.e("USER_STATES_VIP", "USER_STATES");
            g70.e(String.valueOf(bean.getV_t()), "USER_VIP_TIME");
        } else {
            g70.e("USER_STATES_LOGIN", "USER_STATES");
        }
        if (fragment.getLoadingDialog() != null && fragment.getLoadingDialog().isShowing()) {
            fragment.getLoadingDialog().dismiss();
        }
        LiveDataBus.get("LOGIN_SUCCESS").post("LOGIN_SUCCESS");
    }
}
