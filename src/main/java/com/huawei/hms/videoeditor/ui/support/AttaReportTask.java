/*
 * Queues a report on a reporter and tries to send it right away when the device is online. The
 * report is added to the reporter's pending collection before the network check, so an offline run
 * still leaves it there. Any exception thrown while flushing is logged and not rethrown.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public final class AttaReportTask implements Runnable {
    public final ReportTask reporter;

    public final ReportEvent report;

    public AttaReportTask(ReportTask reporter, ReportEvent report) {
        this.reporter = reporter;
        this.report = report;
    }

    @Override
    public final void run() {
        // Queue first, so the network check below cannot drop the report.
        reporter.pending.add(report);
        Context context = AppContextHolder3.context;
        if (!NetworkUtils.isNetworkConnected(context)) {
            SdkLogger.info("AttaReporter", "attaReport net disconnect, " + report);
            return;
        }
        try {
            ReportTask.flush(reporter);
        } catch (Exception e) {
            SdkLogger.error("AttaReporter", "Exception", e);
        }

    }
}
