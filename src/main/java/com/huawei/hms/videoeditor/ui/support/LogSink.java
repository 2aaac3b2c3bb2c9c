/*
 * Accepts tagged log messages at five severity levels, plus a no-argument idle notification.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface LogSink {
    void logVerbose(String tag, String message);

    void logDebug(String tag, String message);

    void logInfo(String tag, String message);

    void logWarn(String tag, String message);

    void logError(String tag, String message);

    void onIdle();
}
