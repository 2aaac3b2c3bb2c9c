// Stand-in for the Huawei Video Editor SDK's HuaweiVideoEditor (SDK not served). The real one is an engine and
// renderer; this one keeps the timeline the app builds, draws nothing on the display it is given, and reports
// play and seek progress through the callbacks on the main thread, the play position following the clock.
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

public class HuaweiVideoEditor {
    public interface PlayCallback {
        void onPlayProgress(long time);

        void onPlayFinished();

        void onPlayFailed();

        void onPlayStopped();
    }

    public interface SeekCallback {
        void onSeekFinished();
    }

    /** Interval of play progress reports, in ms. */
    private static final long FRAME_MS = 33L;

    private final Context context;
    private final HVETimeLine timeLine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playTick = this::onPlayTick;
    private PlayCallback playCallback;
    private LinearLayout display;
    private boolean released;
    private boolean playing;
    private long playFrom;
    private long playTo;
    private long playClockStart;

    private HuaweiVideoEditor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.timeLine = new HVETimeLine(this);
    }

    public static HuaweiVideoEditor create(Context context) {
        return new HuaweiVideoEditor(context);
    }

    public void initEnvironment() {
        released = false;
    }

    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    /** The preview goes to this layout; the stand-in only takes its size. */
    public void setDisplay(LinearLayout display) {
        this.display = display;
    }

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    /** Width of the preview surface: the display's width once laid out, else the screen's. */
    public int getSurfaceWidth() {
        if (display != null && display.getWidth() > 0) {
            return display.getWidth();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(1, metrics.widthPixels);
    }

    public int getSurfaceHeight() {
        if (display != null && display.getHeight() > 0) {
            return display.getHeight();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(1, metrics.heightPixels);
    }

    public void seekTimeLine(long time) {
        seekTimeLine(time, null);
    }

    /** Moves the play position (kept within the timeline) and reports onSeekFinished. */
    public void seekTimeLine(long time, SeekCallback callback) {
        long position = clamp(time);
        timeLine.setCurrentTime(position);
        if (playing) {
            playFrom = position;
            playClockStart = SystemClock.uptimeMillis();
        }
        if (callback != null) {
            handler.post(() -> {
                if (!released) {
                    callback.onSeekFinished();
                }
            });
        }
    }

    /** Plays from start to end (ms); onPlayProgress follows, then onPlayFinished at end. */
    public void playTimeLine(long start, long end) {
        if (released) {
            return;
        }
        long from = clamp(start);
        long to = clamp(end);
        if (to <= from || timeLine.getDuration() <= 0) {
            PlayCallback callback = playCallback;
            if (callback != null) {
                handler.post(callback::onPlayFailed);
            }
            return;
        }
        handler.removeCallbacks(playTick);
        playing = true;
        playFrom = from;
        playTo = to;
        playClockStart = SystemClock.uptimeMillis();
        timeLine.setCurrentTime(from);
        handler.postDelayed(playTick, FRAME_MS);
    }

    public void pauseTimeLine() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(playTick);
        playing = false;
        PlayCallback callback = playCallback;
        if (callback != null && !released) {
            handler.post(callback::onPlayStopped);
        }
    }

    /** Redraws the frame at time; the stand-in draws nothing and only moves the position. */
    public void refresh(long time) {
        if (!playing) {
            timeLine.setCurrentTime(clamp(time));
        }
    }

    public void stopEditor() {
        handler.removeCallbacks(playTick);
        playing = false;
        released = true;
    }

    private void onPlayTick() {
        if (!playing || released) {
            return;
        }
        long position = playFrom + (SystemClock.uptimeMillis() - playClockStart);
        PlayCallback callback = playCallback;
        if (position >= playTo) {
            playing = false;
            timeLine.setCurrentTime(playTo);
            if (callback != null) {
                callback.onPlayProgress(playTo);
                callback.onPlayFinished();
            }
            return;
        }
        timeLine.setCurrentTime(position);
        if (callback != null) {
            callback.onPlayProgress(position);
        }
        handler.postDelayed(playTick, FRAME_MS);
    }

    private long clamp(long time) {
        return Math.max(0L, Math.min(time, timeLine.getDuration()));
    }
}
