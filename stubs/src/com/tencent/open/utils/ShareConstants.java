// Stand-in for the QQ SDK's share constants that the app's share code calls ShareConstants.
package com.tencent.open.utils;

public final class ShareConstants {
    public static final String IMAGE_DIR_NAME = "Images";
    public static final String KEY_REPORT_PARAMS = "key_report_params";

    private ShareConstants() {
    }
}
