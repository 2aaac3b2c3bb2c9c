// Part of the stand-in for the Huawei Video Editor SDK (SDK not served): reads a media file's duration, display
// size and audio presence with android.media.MediaMetadataRetriever, or with Debian's ffprobe when the
// retriever answers nothing (as under Robolectric).
package com.huawei.hms.videoeditor.sdk;

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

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
        MediaProbe info = fromRetriever(path);
        if (info == null) {
            info = fromFfprobe(path);
        }
        return info;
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

    private static MediaProbe fromFfprobe(String path) {
        ProcessBuilder pb = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration:stream=codec_type,width,height:stream_tags=rotate:stream_side_data=rotation",
                "-of", "default=noprint_wrappers=1", path);
        pb.redirectErrorStream(true);
        try {
            Process process = pb.start();
            MediaProbe info = new MediaProbe();
            boolean inVideo = false;
            boolean videoSeen = false;
            int rotation = 0;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    String key = line.substring(0, eq).trim();
                    String value = line.substring(eq + 1).trim();
                    try {
                        switch (key) {
                            case "codec_type":
                                inVideo = "video".equals(value) && !videoSeen;
                                videoSeen |= inVideo;
                                info.hasAudio |= "audio".equals(value);
                                break;
                            case "width":
                                if (inVideo) info.width = Integer.parseInt(value);
                                break;
                            case "height":
                                if (inVideo) info.height = Integer.parseInt(value);
                                break;
                            case "rotation":
                            case "TAG:rotate":
                                if (inVideo) rotation = (int) Double.parseDouble(value);
                                break;
                            case "duration":
                                info.durationMs = Math.round(Double.parseDouble(value) * 1000);
                                break;
                            default:
                                break;
                        }
                    } catch (NumberFormatException ignored) {
                        // "N/A" and the like: leave the value unknown
                    }
                }
            }
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return null;
            }
            if (isQuarterTurn(rotation)) {
                int t = info.width;
                info.width = info.height;
                info.height = t;
            }
            return info.width > 0 && info.height > 0 ? info : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isQuarterTurn(int degrees) {
        return Math.abs(degrees) % 180 == 90;
    }
}
