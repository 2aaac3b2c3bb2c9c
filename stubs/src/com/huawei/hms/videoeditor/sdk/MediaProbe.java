// Part of the stand-in for the Huawei Video Editor SDK (SDK not served): reads a media file's duration, display
// size and audio presence with android.media.MediaMetadataRetriever.
package com.huawei.hms.videoeditor.sdk;

import android.media.MediaMetadataRetriever;

import java.io.File;

public final class MediaProbe {
    /** Duration in milliseconds, 0 when unknown. */
    public long durationMs;
    /** Width and height as displayed, after the file's rotation. */
    public int width;
    public int height;
    public boolean hasAudio;

    private MediaProbe() {
    }

    /** Returns null when the file is missing or holds no readable video. */
    public static MediaProbe probe(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return fromRetriever(path);
    }

    private static MediaProbe fromRetriever(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (duration == null || w == null || h == null) {
                return null;
            }
            MediaProbe info = new MediaProbe();
            info.durationMs = Long.parseLong(duration.trim());
            info.width = Integer.parseInt(w.trim());
            info.height = Integer.parseInt(h.trim());
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (rotation != null && isQuarterTurn(Integer.parseInt(rotation.trim()))) {
                int t = info.width;
                info.width = info.height;
                info.height = t;
            }
            info.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            return info.durationMs > 0 && info.width > 0 && info.height > 0 ? info : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    private static boolean isQuarterTurn(int degrees) {
        return Math.abs(degrees) % 180 == 90;
    }
}
