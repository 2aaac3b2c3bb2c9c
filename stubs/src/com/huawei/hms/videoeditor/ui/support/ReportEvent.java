// Stands for the QQ SDK's Atta report event that AttaReportTask queues (QQ SDK internals are not served).
package com.huawei.hms.videoeditor.ui.support;

public class ReportEvent {
}
