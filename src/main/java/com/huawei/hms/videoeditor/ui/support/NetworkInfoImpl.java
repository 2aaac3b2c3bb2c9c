/*
 * Holds a network type, an Android NetworkInfo.DetailedState and a timestamp in public mutable
 * fields, returned unchanged by the interface accessors a, b and c and printed together by
 * toString.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.NetworkInfo;

public final class NetworkInfoImpl implements vj0 {
    public int networkType;
    public NetworkInfo.DetailedState detailedState;
    public long timeStamp;

    @Override
    public final NetworkInfo.DetailedState a() {
        return this.detailedState;
    }

    @Override
    public final long b() {
        return this.timeStamp;
    }

    @Override
    public final int c() {
        return this.networkType;
    }

    @Override
    public final String toString() {
        return "NetworkInfoImpl{networkType=" + networkType + ", networkDetailState=" + detailedState + ", networkTimeStamp=" + timeStamp + "}";
    }
}
