package com.huawei.hms.videoeditor.ui.support;

import com.hzy.libp7zip.P7ZipApi;
import com.bellabex.compression.ui.files.UnZipFileActivity;

/**
 * Extracts an archive with 7z and reports the result code to the callback.
 */
public final class md0 implements Runnable {

    public final String a;

    public final String b;

    public final String c;

    public final UnZipFileActivity d;

    public final boolean e;


    public md0(UnZipFileActivity activity, String filePath, String outPath, String password,
            boolean overwrite) {
        this.a = filePath;
        this.b = outPath;
        this.c = password;
        this.d = activity;
        this.e = overwrite;
    }


    @Override
    public final void run() {
        boolean overwrite = this.e;
        String filePath = this.a;
        String outPath = this.b;
        String password = this.c;
        UnZipFileActivity activity = this.d;
        qd0 callback = new qd0(activity, outPath, filePath, password, overwrite);
        // A quote inside a quoted word is closed, escaped and reopened ('\''), so the word stays whole.
        String q = "'\\''";
        int resultCode = P7ZipApi.executeCommand(password.isEmpty()
                ? String.format("7z x '%s' '-o%s' -aoa", filePath.replace("'", q), outPath.replace("'", q))
                : String.format("7z x '%s' '-p%s' '-o%s' -aoa", filePath.replace("'", q), password.replace("'", q), outPath.replace("'", q)));
        if (resultCode == 0) {
            callback.onSuccess();
        } else {
            callback.onError("" + resultCode);
        }
    }

}
