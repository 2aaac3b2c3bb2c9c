// Stand-in for the Pangle (CSJ) ad SDK's TTAdLoadType (Pangle is not served).
package com.huawei.hms.videoeditor.ui.support;

public enum e90 {
    UNKNOWN
}
