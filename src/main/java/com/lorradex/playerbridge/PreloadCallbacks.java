package com.lorradex.playerbridge;

/**
 * The callbacks of a video preload.
 */
public interface PreloadCallbacks {

    /** Told how a preload of the video a {@link PlayerConfig} describes ended. */
    interface PreloadListener {

        void onVideoPreloadSuccess(PlayerConfig config, int code);

        void onVideoPreloadFail(PlayerConfig config, int code, String message);

        void cancel(PlayerConfig config, int code);
    }
}
