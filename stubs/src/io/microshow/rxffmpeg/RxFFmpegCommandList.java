// Stand-in for RxFFmpeg's RxFFmpegCommandList (io.microshow.rxffmpeg, not served): an argument list that
// starts with "ffmpeg" and "-y"; the app adds its arguments with add/append and hands build() to runCommandRxJava.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        super.add("ffmpeg");
        super.add("-y");
    }

    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
