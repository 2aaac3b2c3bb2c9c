// Stands for the QQ SDK's Global context holder read by AttaReportTask (QQ SDK internals are not served).
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public final class AppContextHolder3 {
    public static Context context;
}
