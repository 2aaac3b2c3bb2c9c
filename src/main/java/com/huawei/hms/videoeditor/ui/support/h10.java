package com.huawei.hms.videoeditor.ui.support;

import android.widget.RadioGroup;

import com.bellabex.compression.R;
import com.bellabex.compression.databinding.DialogRenameZipBinding;
import com.bellabex.compression.tools.view.ReNameZipDialog;
import com.bellabex.compression.ui.video.VideoZipActivity;

/**
 * RadioGroup listener group; b is the screen, a picks the handler. 0: ReNameZipDialog's archive
 * format (zip, 7z or tar; tar has no password, so its switch is turned off and locked); 1:
 * VideoZipActivity's quality level.
 */
public final class h10 implements RadioGroup.OnCheckedChangeListener {
    public final Object b;
    public final int a;

    public h10(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.a) {
            case 0: {
                ReNameZipDialog dialog = (ReNameZipDialog) this.b;
                DialogRenameZipBinding binding = dialog.binding;
                if (checkedId == R.id.rb_7z) {
                    dialog.setFileType("7z");
                } else if (checkedId == R.id.rb_tar) {
                    dialog.setFileType("tar");
                } else {
                    dialog.setFileType("zip");
                }
                boolean tar = checkedId == R.id.rb_tar;
                if (tar) {
                    binding.switchButton.setChecked(false);
                }
                binding.switchButton.setEnabled(!tar);
                return;
            }
            case 1: {
                // VideoZipActivity's quality radios: the CRF its quality mode encodes with (lower is better).
                VideoZipActivity activity = (VideoZipActivity) this.b;
                if (checkedId == R.id.view_heigher) {
                    activity.setCrf(20);
                } else if (checkedId == R.id.view_height) {
                    activity.setCrf(25);
                } else if (checkedId == R.id.view_low) {
                    activity.setCrf(35);
                } else if (checkedId == R.id.view_lower) {
                    activity.setCrf(40);
                } else {
                    activity.setCrf(30);
                }
                return;
            }
            default:
                return;
        }
    }
}
