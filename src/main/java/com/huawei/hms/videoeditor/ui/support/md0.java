/*
 * Runs a 7z extraction on whatever thread executes it, blocking until P7ZipApi returns a result
 * code. It then reports through a qd0 built from the same activity, paths, password and flag. A
 * code of 0 counts as success; any other code is passed to onError as text.
 */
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


    /**
     * The parameters arrive in a different order from the fields; the activity comes first but is
     * stored in d.
     */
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
        // The command uses x with -aoa (overwrite all existing files without prompting) and adds
        // -p only when the password is non-empty; each argument goes through r3.quote with its
        // switch prefix included. For example, an empty password with file /a.zip and output /b
        // yields "7z x", quote(/a.zip), quote(-o/b), "-aoa".
        int resultCode = P7ZipApi.executeCommand(password.isEmpty()
                ? String.format("7z x %s %s -aoa", r3.quote(filePath), r3.quote("-o" + outPath))
                : String.format("7z x %s %s %s -aoa", r3.quote(filePath), r3.quote("-p" + password), r3.quote("-o" + outPath)));
        if (resultCode == 0) {
            callback.onSuccess();
        } else {
            // Concatenating with an empty string turns the code into text, so 2 becomes "2".
            callback.onError("" + resultCode);
        }
    }

}
