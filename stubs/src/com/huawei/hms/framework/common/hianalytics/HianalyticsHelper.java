// Stand-in for the Huawei network kit's HianalyticsHelper (the kit is not served): analytics settings are kept, nothing is reported.
package com.huawei.hms.framework.common.hianalytics;

public class HianalyticsHelper {
    private static final HianalyticsHelper INSTANCE = new HianalyticsHelper();
    private boolean privacyPolicyEnabled;
    private String haTag = "";

    public static HianalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void enablePrivacyPolicy(boolean enable) {
        privacyPolicyEnabled = enable;
    }

    public void setHaTag(String tag) {
        haTag = tag;
    }
}
