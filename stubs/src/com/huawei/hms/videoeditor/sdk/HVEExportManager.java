// Stand-in for the Huawei Video Editor SDK's HVEExportManager (SDK not served). Export is real work handed to
// Debian's ffmpeg: each asset of the main video lane with its trim, crop and rotation, scaled to fit the asked
// size (its long and short side, in the picture's own orientation; further assets fit into the first one's
// frame on the canvas colour), joined in lane order. Runs on its own thread and posts progress, finish (with
// the file) or failure to the main thread.
package com.huawei.hms.videoeditor.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVEColor;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the Huawei SDK, which renders the export with its own engine inside the app, this stub
 * starts an outside ffmpeg process, so export works only where an ffmpeg binary can be found on
 * the path. It reads only the video assets of lane 0, with their trim, crop, rotation and the
 * first asset's canvas colour. It keeps audio only when every such asset has some, so other lanes,
 * effects and separate audio tracks leave no trace in the file.
 */
public class HVEExportManager {
    public interface HVEExportVideoCallback {
        void onCompileProgress(long time, long duration);

        void onCompileFinished(String path, Uri uri);

        void onCompileFailed(int errorCode, String errorMsg);
    }

    public static final int ERROR_INVALID_ARGUMENT = 1;
    public static final int ERROR_NOTHING_TO_EXPORT = 2;
    public static final int ERROR_START_FAILED = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void exportVideo(HuaweiVideoEditor editor, HVEExportVideoCallback callback, HVEVideoProperty property,
                            String outputPath) {
        if (callback == null) {
            return;
        }
        if (editor == null || property == null || property.getWidth() <= 0 || property.getHeight() <= 0
                || outputPath == null || outputPath.isEmpty() || outputPath.startsWith("content:")) {
            fail(callback, ERROR_INVALID_ARGUMENT, "invalid export arguments");
            return;
        }
        HVEVideoLane lane = editor.getTimeLine().getVideoLane(0);
        List<HVEVideoAsset> assets = new ArrayList<>();
        if (lane != null) {
            for (HVEAsset asset : lane.getAssets()) {
                if (asset instanceof HVEVideoAsset && asset.getDuration() > 0) {
                    assets.add((HVEVideoAsset) asset);
                }
            }
        }
        if (assets.isEmpty()) {
            fail(callback, ERROR_NOTHING_TO_EXPORT, "the timeline has no video");
            return;
        }
        long total = 0L;
        for (HVEVideoAsset asset : assets) {
            total += asset.getDuration();
        }
        List<String> command = buildCommand(assets, property, outputPath);
        long totalMs = total;
        Thread worker = new Thread(() -> run(command, outputPath, totalMs, callback), "HVEExport");
        worker.setDaemon(true);
        worker.start();
    }

    static List<String> buildCommand(List<HVEVideoAsset> assets, HVEVideoProperty property, String outputPath) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-nostdin");
        cmd.add("-loglevel");
        cmd.add("error");
        boolean allAudio = true;
        for (HVEVideoAsset asset : assets) {
            cmd.add("-ss");
            cmd.add(seconds(asset.getTrimIn()));
            cmd.add("-t");
            cmd.add(seconds(asset.getDuration()));
            cmd.add("-i");
            cmd.add(asset.getPath());
            allAudio &= asset.hasAudio();
        }
        int[] frame = null;
        String padColor = "0x000000";
        StringBuilder filter = new StringBuilder();
        StringBuilder joinInputs = new StringBuilder();
        for (int i = 0; i < assets.size(); i++) {
            HVEVideoAsset asset = assets.get(i);
            List<String> steps = new ArrayList<>();
            int width = asset.getSourceWidth();
            int height = asset.getSourceHeight();
            HVECut cut = asset.getHVECut();
            if (cut != null) {
                int[] crop = cropRect(cut, width, height);
                steps.add(String.format(Locale.US, "crop=%d:%d:%d:%d", crop[2], crop[3], crop[0], crop[1]));
                width = crop[2];
                height = crop[3];
            }
            int degrees = Math.round(asset.getRotation()) % 360;
            if (degrees < 0) {
                degrees += 360;
            }
            if (degrees == 90) {
                steps.add("transpose=2");
            } else if (degrees == 270) {
                steps.add("transpose=1");
            } else if (degrees == 180) {
                steps.add("hflip,vflip");
            } else if (degrees != 0) {
                double rad = Math.toRadians(degrees);
                steps.add(String.format(Locale.US, "rotate=%.6f:ow=rotw(%.6f):oh=roth(%.6f)", -rad, rad, rad));
                double w = Math.abs(width * Math.cos(rad)) + Math.abs(height * Math.sin(rad));
                double h = Math.abs(width * Math.sin(rad)) + Math.abs(height * Math.cos(rad));
                width = (int) Math.round(w);
                height = (int) Math.round(h);
            }
            if (degrees == 90 || degrees == 270) {
                int t = width;
                width = height;
                height = t;
            }
            if (frame == null) {
                frame = frameSize(width, height, property.getWidth(), property.getHeight());
                padColor = color(asset.getCanvas());
            }
            steps.add(String.format(Locale.US,
                    "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=%s,setsar=1",
                    frame[0], frame[1], frame[0], frame[1], padColor));
            filter.append('[').append(i).append(":v]").append(String.join(",", steps))
                    .append("[v").append(i).append("];");
            joinInputs.append("[v").append(i).append(']');
            if (allAudio) {
                joinInputs.append('[').append(i).append(":a]");
            }
        }
        filter.append(joinInputs).append("concat=n=").append(assets.size()).append(":v=1:a=")
                .append(allAudio ? 1 : 0).append("[v]");
        if (allAudio) {
            filter.append("[a]");
        }
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (allAudio) {
            cmd.add("-map");
            cmd.add("[a]");
            cmd.add("-c:a");
            cmd.add("aac");
        }
        cmd.add("-c:v");
        cmd.add("libx264");
        cmd.add("-preset");
        cmd.add("veryfast");
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add("-progress");
        cmd.add("pipe:1");
        cmd.add("-nostats");
        cmd.add(outputPath);
        return cmd;
    }

    /** {x, y, width, height} in source pixels (top-left origin), even sizes of at least 2. */
    static int[] cropRect(HVECut cut, int width, int height) {
        float left = clamp01(Math.min(cut.getGlLeftBottomX(), cut.getGlRightTopX()));
        float right = clamp01(Math.max(cut.getGlLeftBottomX(), cut.getGlRightTopX()));
        float bottom = clamp01(Math.min(cut.getGlLeftBottomY(), cut.getGlRightTopY()));
        float top = clamp01(Math.max(cut.getGlLeftBottomY(), cut.getGlRightTopY()));
        int w = Math.max(2, even(Math.round((right - left) * width)));
        int h = Math.max(2, even(Math.round((top - bottom) * height)));
        w = Math.min(w, even(width));
        h = Math.min(h, even(height));
        int x = Math.max(0, Math.min(Math.round(left * width), width - w));
        int y = Math.max(0, Math.min(Math.round((1f - top) * height), height - h));
        return new int[]{x, y, w, h};
    }

    /** The asked size's long and short sides, turned to the picture's orientation, filled keeping its ratio. */
    static int[] frameSize(int width, int height, int askedWidth, int askedHeight) {
        int longSide = Math.max(askedWidth, askedHeight);
        int shortSide = Math.min(askedWidth, askedHeight);
        int boxWidth = width >= height ? longSide : shortSide;
        int boxHeight = width >= height ? shortSide : longSide;
        double scale = Math.min((double) boxWidth / width, (double) boxHeight / height);
        return new int[]{Math.max(2, even((int) Math.round(width * scale))),
                Math.max(2, even((int) Math.round(height * scale)))};
    }

    private void run(List<String> command, String outputPath, long totalMs, HVEExportVideoCallback callback) {
        File out = new File(outputPath);
        File parent = out.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        ArrayDeque<String> messages = new ArrayDeque<>();
        int exit;
        try {
            ProcessBuilder pb = new ProcessBuilder(command);
            pb.redirectErrorStream(true);
            Process process = pb.start();
            long reported = -1L;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    long micros = -1L;
                    if (line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) {
                        try {
                            micros = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                        } catch (NumberFormatException ignored) {
                            micros = -1L;
                        }
                    } else if (line.indexOf('=') < 0 || line.contains(" ")) {
                        messages.addLast(line);
                        if (messages.size() > 5) {
                            messages.removeFirst();
                        }
                    }
                    if (micros >= 0) {
                        long done = Math.min(totalMs, micros / 1000L);
                        if (done != reported) {
                            reported = done;
                            mainHandler.post(() -> callback.onCompileProgress(done, totalMs));
                        }
                    }
                }
            }
            exit = process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            out.delete();
            fail(callback, ERROR_START_FAILED, "export interrupted");
            return;
        } catch (Exception e) {
            out.delete();
            fail(callback, ERROR_START_FAILED, "ffmpeg could not run: " + e.getMessage());
            return;
        }
        if (exit == 0 && out.isFile() && out.length() > 0) {
            mainHandler.post(() -> {
                callback.onCompileProgress(totalMs, totalMs);
                callback.onCompileFinished(out.getAbsolutePath(), Uri.fromFile(out));
            });
        } else {
            out.delete();
            // When ffmpeg's exit status is nonzero, this stub passes that status on as the code
            // and ffmpeg's last five message lines as the text, not an error code or message of
            // the Huawei SDK.
            fail(callback, exit == 0 ? ERROR_START_FAILED : exit, String.join("\n", messages));
        }
    }

    private void fail(HVEExportVideoCallback callback, int code, String message) {
        mainHandler.post(() -> callback.onCompileFailed(code, message));
    }

    private static String color(HVECanvas canvas) {
        HVEColor c = canvas == null ? null : canvas.getColor();
        if (c == null) {
            return "0x000000";
        }
        return String.format(Locale.US, "0x%02X%02X%02X", channel(c.red), channel(c.green), channel(c.blue));
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static int even(int value) {
        return value - (value % 2);
    }

    private static float clamp01(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
