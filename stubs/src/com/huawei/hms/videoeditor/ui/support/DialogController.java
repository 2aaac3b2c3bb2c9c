// Stands for the loading-dialog holder that the DialogDismissRunnable piece dismisses (its library is not identified): the dialog and its handler.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.os.Handler;

public final class DialogController {
    public Dialog dialog;
    public Handler handler;
}
