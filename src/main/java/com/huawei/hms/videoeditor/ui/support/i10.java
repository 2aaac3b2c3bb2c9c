package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.CompoundButton;

import com.bellabex.compression.databinding.DialogRenameZipBinding;
import com.bellabex.compression.tools.view.ReNameZipDialog;
import com.bellabex.compression.ui.LoginActivity;

/**
 * CompoundButton listener group; b is the screen, a picks the handler. 0: ReNameZipDialog's password
 * switch; 1: LoginActivity's agreement box (login needs it ticked).
 */
public final class i10 implements CompoundButton.OnCheckedChangeListener {
    public final Object b;
    public final int a;

    public i10(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.a) {
            case 0: {
                // ReNameZipDialog's password switch: the password field shows only while it is on,
                // and is emptied when it goes off so no password is used.
                DialogRenameZipBinding binding = ((ReNameZipDialog) this.b).binding;
                if (!isChecked) {
                    binding.inputText.setText("");
                }
                binding.inputText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            }
            case 1:
                ((LoginActivity) this.b).agreementChecked = isChecked;
                return;
            default:
                return;
        }
    }
}
