// Stands for the Huawei network kit's SignalInfo interface that LteSignalInfo implements (not served).
package com.huawei.hms.videoeditor.ui.support;

public interface SignalInfo {
    int getWifiSignalStrength();

    long getSignalTimeStamp();

    int getLteDbm();

    int getLteRsrq();

    int getLteRssi();

    int getLteRssnr();

    int getLteRsrp();

    int getLteCqi();
}
