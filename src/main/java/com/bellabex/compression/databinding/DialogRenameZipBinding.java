/*
 * Inflates dialog_rename_zip and gathers its ten required children: two EditTexts, three
 * RadioButtons with their RadioGroup, a SwitchCompat and three TextViews. bind resolves them in a
 * fixed order and builds the binding only once all are found. Otherwise it throws with the first
 * missing id's name. The RadioButtons and the RadioGroup are held as separate fields, so a caller
 * can use the group or any single button directly.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of dialog_rename_zip: archive name, format, password switch and password.
 */
public final class DialogRenameZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RadioButton rb7z;

  @NonNull
  public final RadioButton rbTar;

  @NonNull
  public final RadioButton rbZip;

  /**
   * Held alongside its three buttons. The buttons are looked up before the group, so a missing
   * button is reported ahead of a missing group.
   */
  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewClose;

  @NonNull
  public final TextView viewConfirm;

  private DialogRenameZipBinding(@NonNull LinearLayout rootView, @NonNull EditText inputName, @NonNull EditText inputText, @NonNull RadioButton rb7z, @NonNull RadioButton rbTar, @NonNull RadioButton rbZip, @NonNull RadioGroup rgStyle, @NonNull SwitchCompat switchButton, @NonNull TextView tvTitle, @NonNull TextView viewClose, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.inputName = inputName;
    this.inputText = inputText;
    this.rb7z = rb7z;
    this.rbTar = rbTar;
    this.rbZip = rbZip;
    this.rgStyle = rgStyle;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rename_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameZipBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the message after a break names the
    // first absent child. If rb_tar and switch_button were both missing, the message would name
    // rb_tar.
    int id;
    missingId: {
      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.rb_7z;
      RadioButton rb7z = ViewBindings.findChildViewById(rootView, id);
      if (rb7z == null) {
        break missingId;
      }

      id = R.id.rb_tar;
      RadioButton rbTar = ViewBindings.findChildViewById(rootView, id);
      if (rbTar == null) {
        break missingId;
      }

      id = R.id.rb_zip;
      RadioButton rbZip = ViewBindings.findChildViewById(rootView, id);
      if (rbZip == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The view under switch_button must be a SwitchCompat or a subclass of it. Otherwise the
      // cast at this assignment throws ClassCastException.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      TextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout makes this
      // cast throw.
      return new DialogRenameZipBinding((LinearLayout) rootView, inputName, inputText, rb7z, rbTar, rbZip, rgStyle, switchButton, tvTitle, viewClose, viewConfirm);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
