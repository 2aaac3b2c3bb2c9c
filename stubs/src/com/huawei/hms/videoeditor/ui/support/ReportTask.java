// Stands for the QQ SDK's AttaReporter that AttaReportTask feeds (QQ SDK internals are not served): plain stand-in that uploads nothing, flush drops what is pending.
package com.huawei.hms.videoeditor.ui.support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportTask {
    public final List<ReportEvent> pending = new CopyOnWriteArrayList<>();

    public static void flush(ReportTask reporter) {
        reporter.pending.clear();
    }
}
