/*
 * Holds tracer settings: a level passed by the caller, a fixed tag, and a log limit that starts at
 * 10.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.text.SimpleDateFormat;

public final class FileTracer {
    public int level;
    public String tag;
    public int logLimit;

    static {
        new SimpleDateFormat("yy.MM.dd.HH");
    }

    public FileTracer(int level) {
        this.level = level;
        this.tag = "OpenSDK.Client.File.Tracer";
        this.logLimit = 10;
    }
}
