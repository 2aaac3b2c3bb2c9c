package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.bean.LoginBean;
import com.bellabex.compression.net.ApiResponse;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.ui.LoginActivity;

/**
 * Runnable of LoginActivity (a = 4): finishes a QQ login once the server has answered with the login bean (b).
 * Same steps as ej case 2, with the QQ login way.
 */
public final class gg0 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public gg0(int mode, Object first, Object second) {
        this.a = mode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        ApiResponse response = (ApiResponse) this.b;
        LoginActivity activity = (LoginActivity) this.c;
        LoginBean bean = response != null ? (LoginBean) response.getData() : null;
        g70.d(bean);
        g70.e("USER_LOGIN_QQ", "USER_LOGIN_WAY");
        if (bean != null && Boolean.TRUE.equals(bean.isVIP())) {
            g70.e("USER_STATES_VIP", "USER_STATES");
            g70.e(String.valueOf(bean.getV_t()), "USER_VIP_TIME");
        } else {
            g70.e("USER_STATES_LOGIN", "USER_STATES");
        }
        activity.dismissLoading();
        LiveDataBus.get("LOGIN_SUCCESS").post("LOGIN_SUCCESS");
        activity.finish();
    }
}
