/*
 * Handles a button click on one of three app dialogs, chosen by mode: 0 rates the app in the
 * store, 1 opens PayVipActivity, and any other value confirms a rename. Modes 0 and 1 require the
 * dialog to be a CommentDialog and any other mode a ReNameDialog, or the cast throws. The
 * two-argument constructor fixes mode 1.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.bellabex.compression.R;
import com.bellabex.compression.base.BaseBindingDialog;
import com.bellabex.compression.databinding.DialogRenameBinding;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.tools.view.ReNameDialog;
import com.bellabex.compression.ui.PayVipActivity;
import com.tencent.mmkv.MMKV;

public final class DialogClickListener implements View.OnClickListener {
    public final Context context;
    public final BaseBindingDialog dialog;
    public final int mode;

    public DialogClickListener(BaseBindingDialog baseBindingDialog, Context context, int i) {
        this.mode = i;
        this.dialog = baseBindingDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BaseBindingDialog baseBindingDialog = this.dialog;
        Context context = this.context;
        switch (i) {
            case 0:
                CommentDialog commentDialog = (CommentDialog) baseBindingDialog;
                int commentInitialValue = CommentDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                MMKV mmkv = g70.a;
                // Records Boolean.TRUE under key HasDiscuss through g70.e before the store is
                // opened, so it is set even when no store app exists.
                g70.e(Boolean.TRUE, "HasDiscuss");
                Intrinsics.checkNotNull(context);
                // Opens the market details URI for this app's package; if no activity can take it,
                // startActivity throws and a toast is shown instead, and the dialog is dismissed
                // either way.
                try {
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "您的手机没有安装Android应用市场", 0).show();
                    e.printStackTrace();
                }
                commentDialog.dismiss();
                return;
            case 1:
                AppCompatDialog vipDialog = (CommentDialog) baseBindingDialog;
                int vipInitialValue = CommentDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(vipDialog, "this$0");
                Intrinsics.checkNotNull(context);
                context.startActivity(new Intent(context, PayVipActivity.class));
                vipDialog.dismiss();
                return;
            default:
                ReNameDialog reNameDialog = (ReNameDialog) baseBindingDialog;
                int renameInitialValue = ReNameDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reNameDialog, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                DialogRenameBinding dialogRenameBinding = reNameDialog.binding;
                CharSequence text = dialogRenameBinding.inputText.getText();
                // Becomes 1 when the input is null or has no characters; text made only of
                // whitespace still counts as a name.
                int empty = 0;
                if (text == null || text.length() == 0) {
                    empty = 1;
                }
                if (empty != 0) {
                    // An empty name keeps the dialog open and shows the name_empty string as the
                    // hint instead of calling back.
                    dialogRenameBinding.inputText.setHint(context.getResources().getString(R.string.name_empty));
                    return;
                }
                String newName = String.valueOf(dialogRenameBinding.inputText.getText());
                // The callback receives the text as a String, and only then does the dialog close.
                reNameDialog.callback.onRename(newName);
                reNameDialog.dismiss();
                return;
        }
    }

    /**
     * Equivalent to mode 1 of the main constructor: a click opens PayVipActivity and dismisses
     * this CommentDialog.
     */
    public DialogClickListener(Context context, CommentDialog commentDialog) {
        this.mode = 1;
        this.context = context;
        this.dialog = commentDialog;
    }
}
