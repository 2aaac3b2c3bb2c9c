/*
 * Exposes LTE signal readings from a map that is read once, in the constructor, from the
 * framework's NetworkUtil. Each LTE getter looks up a fixed key through getLteValue. A reading
 * that is missing, or a map that is null, comes back as Integer.MAX_VALUE instead of throwing. The
 * Wi-Fi strength and timestamp are plain public fields: they stay 0 unless a caller sets them.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.NetworkUtil;

import java.util.Map;

public final class LteSignalInfo implements SignalInfo {

    /**
     * 信号数据
     */
    public final Map<String, Integer> lteSignalMap;

    public int wifiSignalStrength;

    public long signalTimeStamp;

    /**
     * 默认构造函数
     */
    public LteSignalInfo() {
        // A snapshot taken at construction; later changes in signal are not seen by this instance.
        lteSignalMap = NetworkUtil.getLteSignalInfo(ContextHolder.getResourceContext());
    }

    @Override
    public final int getWifiSignalStrength() {
        return wifiSignalStrength;
    }

    @Override
    public final long getSignalTimeStamp() {
        return signalTimeStamp;
    }

    @Override
    public final int getLteDbm() {
        return getLteValue("lteDbm");
    }

    @Override
    public final int getLteRsrq() {
        return getLteValue("lteRsrq");
    }

    @Override
    public final int getLteRssi() {
        return getLteValue("lteRssi");
    }

    @Override
    public final int getLteRssnr() {
        return getLteValue("lteRssnr");
    }

    @Override
    public final int getLteRsrp() {
        return getLteValue("lteRsrp");
    }

    @Override
    public final int getLteCqi() {
        return getLteValue("lteCqi");
    }

    /**
     * Falls back to Integer.MAX_VALUE when the map is null or has no entry for the key. For
     * example, if the map holds only lteDbm=-95, then getLteDbm returns -95 and getLteCqi returns
     * Integer.MAX_VALUE.
     */
    public final int getLteValue(String key) {
        if (lteSignalMap != null && lteSignalMap.get(key) != null) {
            return lteSignalMap.get(key).intValue();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final String toString() {
        // Missing LTE values print as 2147483647, because each getter falls back to
        // Integer.MAX_VALUE.
        return "SignalInfoImpl{" +
                "wifiSignalStrength=" + wifiSignalStrength +
                ", signalTimeStamp=" + signalTimeStamp +
                ", MobileSignalStrength=" + getLteDbm() +
                ", LteRsrq=" + getLteRsrq() +
                ", LteRssi=" + getLteRssi() +
                ", LteRssnr=" + getLteRssnr() +
                ", LteRsrp=" + getLteRsrp() +
                ", LteCqi=" + getLteCqi() +
                '}';
    }
}
