// Stand-in for the QQ SDK's "install QQ" dialog that the app's share code calls DownloadQqDialog: shows nothing, it
// only runs the dialog's download action, which notes that QQ is not installed.
package com.tencent.open.utils;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public final class DownloadQqDialog {
    private final Runnable download;

    public DownloadQqDialog(Context context, Runnable download, Runnable cancel, QQToken token) {
        this.download = download;
    }

    public void show() {
        download.run();
    }
}
