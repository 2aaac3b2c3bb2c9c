// Stands for the Huawei network kit's NetworkInfo interface that NetworkInfoImpl implements (not served).
package com.huawei.hms.videoeditor.ui.support;

import android.net.NetworkInfo;

public interface vj0 {
    NetworkInfo.DetailedState a();

    long b();

    int c();
}
