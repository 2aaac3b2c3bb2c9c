package com.huawei.hms.videoeditor.ui.support;

/**
 * Holds the callback an FFmpeg run reports to (also named FFmpegCallbacks.Listener / FfmpegTask.Callback):
 * progress in percent, finish, cancel, and a() on failure.
 */
public final class lf {
    private lf() {
    }

    public interface a {
        void onFinish();

        void onProgress(int progress);

        void onCancel();

        void a();
    }
}
