/*
 * Routes a single View click to one of three handlers chosen by the kind value fixed at
 * construction, so one listener class can serve a list item, a format dialog and a rename dialog.
 * The two stored objects are cast to the types that handler expects, so the kind passed to the
 * constructor must match the objects passed with it or the cast throws ClassCastException. The
 * reset handler clears the dialog's selection and button before closing it. The rename handler
 * closes its dialog only after a non-empty name yields a path that jg.b accepts.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.dylanc.viewbinding.base.SimpleListAdapter;
import com.bellabex.compression.adapter.FlagDialgItemAdapter;
import com.bellabex.compression.databinding.DialogAudioShareBinding;
import com.bellabex.compression.databinding.DialogRenameUnZipBinding;
import com.bellabex.compression.tools.view.FormatDialog;
import com.bellabex.compression.tools.view.ReNameUnZipDialog;

public final class v60 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public v60(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 have their own cases; every other value, negative ones included, falls to
        // the rename handler.
        switch (a) {
            case 0:
                onItemClick((SimpleListAdapter) b, (SimpleListAdapter.BindingViewHolder) c, view);
                break;
            case 1:
                onResetFormatClick((FormatDialog) b, (Context) c, view);
                break;
            default:
                onConfirmRenameClick((ReNameUnZipDialog) b, (Context) c, view);
                break;
        }
    }

    private static void onItemClick(
            SimpleListAdapter adapter,
            SimpleListAdapter.BindingViewHolder holder,
            View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
    }

    private static void onResetFormatClick(FormatDialog dialog, Context context, View view) {
        int i = FormatDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FlagDialgItemAdapter flagDialgItemAdapter = dialog.adapter;
        Intrinsics.checkNotNull(flagDialgItemAdapter);
        // A position of -1 matches no row, so after the refresh no format is shown as chosen.
        flagDialgItemAdapter.selectedPosition = -1;
        flagDialgItemAdapter.notifyDataSetChanged();
        DialogAudioShareBinding dialogAudioShareBinding = dialog.binding;
        // The context must be non-null here, because unlike the dialog it is not checked first.
        dialogAudioShareBinding.convertBtn.setBackground(context.getDrawable(R.drawable.bg_circle_10));
        dialogAudioShareBinding.convertBtn.setText("选择目标格式");
        dialog.dismiss();
    }

    private static void onConfirmRenameClick(ReNameUnZipDialog dialog, Context context, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        DialogRenameUnZipBinding dialogRenameUnZipBinding = dialog.binding;
        CharSequence text = dialogRenameUnZipBinding.inputName.getText();
        // An empty name only swaps in the hint and returns, so the dialog stays open for another
        // try.
        if (text == null || text.length() == 0) {
            dialogRenameUnZipBinding.inputName.setHint("名字不能为空！");
            return;
        }
        String folderName = jg.h(context, String.valueOf(dialogRenameUnZipBinding.inputName.getText()));
        String folderPath = fg.a(context, folderName);
        // When jg.b returns false for the derived path, a toast is shown and the dialog stays
        // open; only on true is the callback run and the dialog closed.
        if (!jg.b(folderPath)) {
            AppUtils.showShortToastCenter(context, "文件夹已存在或者创建失败！");
        } else {
            // The callback gets the folder path, the text of the second input and a fixed false
            // flag.
            dialog.callback.onConfirm(String.valueOf(folderPath), String.valueOf(dialogRenameUnZipBinding.inputText.getText()), false);
            dialog.dismiss();
        }
    }
}
