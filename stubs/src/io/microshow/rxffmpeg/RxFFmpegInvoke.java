// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, not served): runs Debian's /usr/bin/ffmpeg
// with the command list's arguments, reports progress (ffmpeg's time= against the input duration), finish,
// error or cancel to the listener on the main thread; exit() or the run's dispose() cancel a command.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    private static final String TAG = "RxFFmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static volatile RxFFmpegInvoke instance;

    private volatile boolean debug;
    private final Set<Run> running = new CopyOnWriteArraySet<>();

    /** What the app listens with: progress in percent and the processed time in ms. */
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** The command starts when a listener subscribes. */
    public Run runCommandRxJava(String[] command) {
        // Returns a plain Run here, while the library's method of this name returns an RxJava
        // Flowable; as with that, nothing runs until subscribe is called.
        return new Run(command);
    }

    /** Cancels every command still running; each reports onCancel. */
    public void exit() {
        for (Run run : running) {
            run.dispose();
        }
    }

    /** One ffmpeg command; subscribe starts it on a background thread. */
    public final class Run {
        private final String[] command;
        private volatile Process process;
        private volatile boolean disposed;

        Run(String[] command) {
            this.command = command.clone();
        }

        public Run subscribe(IFFmpegListener listener) {
            Thread thread = new Thread(() -> execute(listener), "RxFFmpeg");
            thread.setDaemon(true);
            thread.start();
            return this;
        }

        public void dispose() {
            disposed = true;
            Process p = process;
            if (p != null) {
                p.destroy();
            }
        }

        public boolean isDisposed() {
            return disposed;
        }

        private void execute(IFFmpegListener listener) {
            running.add(this);
            LinkedList<String> tail = new LinkedList<>();
            int exit = -1;
            try {
                List<String> args = arguments();
                if (debug) {
                    Log.d(TAG, String.join(" ", args));
                }
                ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(true);
                builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
                synchronized (this) {
                    if (disposed) {
                        post(listener::onCancel);
                        return;
                    }
                    process = builder.start();
                }
                double total = -1;
                Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
                StringBuilder line = new StringBuilder();
                int lastPercent = -1;
                int c;
                while ((c = reader.read()) != -1) {
                    if (c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    String text = line.toString();
                    line.setLength(0);
                    if (text.isEmpty()) {
                        continue;
                    }
                    if (debug) {
                        Log.d(TAG, text);
                    }
                    tail.add(text);
                    if (tail.size() > 8) {
                        tail.removeFirst();
                    }
                    Matcher d = DURATION.matcher(text);
                    if (total <= 0 && d.find()) {
                        total = seconds(d);
                        // a trim's -t bounds the length the progress is measured against
                        double cut = option(args, "-t");
                        if (cut > 0 && cut < total) {
                            total = cut;
                        }
                    }
                    Matcher t = TIME.matcher(text);
                    if (t.find() && total > 0) {
                        double done = Math.max(0, seconds(t));
                        int percent = (int) Math.min(100, done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long ms = (long) (done * 1000);
                            post(() -> listener.onProgress(percent, ms));
                        }
                    }
                }
                if (line.length() > 0) {
                    tail.add(line.toString());
                }
                exit = process.waitFor();
            } catch (IOException | InterruptedException e) {
                tail.add(String.valueOf(e.getMessage()));
            } finally {
                running.remove(this);
            }
            if (disposed) {
                post(listener::onCancel);
            } else if (exit == 0) {
                post(listener::onFinish);
            } else {
                String message = String.join("\n", tail);
                post(() -> listener.onError(message));
            }
        }

        /** The binary in place of the leading "ffmpeg", and -nostdin/-y so it never waits for input. */
        private List<String> arguments() {
            List<String> args = new ArrayList<>();
            int start = 0;
            if (command.length > 0 && "ffmpeg".equals(command[0])) {
                start = 1;
            }
            // Runs an external ffmpeg program as a child process: /usr/bin/ffmpeg if that file
            // exists, otherwise whatever "ffmpeg" the PATH yields. The library instead runs ffmpeg
            // in-process through its bundled native code.
            args.add(new File("/usr/bin/ffmpeg").exists() ? "/usr/bin/ffmpeg" : "ffmpeg");
            args.add("-nostdin");
            boolean overwrite = false;
            for (int i = start; i < command.length; i++) {
                overwrite |= "-y".equals(command[i]);
            }
            if (!overwrite) {
                args.add("-y");
            }
            for (int i = start; i < command.length; i++) {
                args.add(command[i]);
            }
            return args;
        }
    }

    private static double option(List<String> args, String name) {
        int i = args.indexOf(name);
        if (i < 0 || i + 1 >= args.size()) {
            return -1;
        }
        try {
            String value = args.get(i + 1);
            if (value.contains(":")) {
                String[] parts = value.split(":");
                double s = 0;
                for (String part : parts) {
                    s = s * 60 + Double.parseDouble(part);
                }
                return s;
            }
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
