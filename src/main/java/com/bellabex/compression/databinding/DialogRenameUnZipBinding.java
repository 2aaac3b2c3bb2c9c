/*
 * Inflates dialog_rename_un_zip and collects ten required children: two EditTexts, five TextViews
 * (tv_title, view_close, view_confirm, view_confirm_bom, view_find_pass), an ImageView and two
 * LinearLayout containers. Callers get the binding through an inflate overload or through bind
 * directly. Both paths end in bind, which searches the children in a fixed order. It either
 * returns a fully populated binding or throws on the first missing id. Because the constructor
 * runs only after every lookup succeeds, no public field of a returned binding is null.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of dialog_rename_un_zip: output folder name, and for archives the password row.
 */
public final class DialogRenameUnZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView tvTitle;

  /**
   * A container rather than a single widget. bind requires the view under view_bottom_pass to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewBottomPass;

  @NonNull
  public final ImageView viewCheck;

  @NonNull
  public final TextView viewClose;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewConfirmBom;

  @NonNull
  public final TextView viewFindPass;

  @NonNull
  public final LinearLayout viewSharePass;

  private DialogRenameUnZipBinding(@NonNull LinearLayout rootView, @NonNull EditText inputName, @NonNull EditText inputText, @NonNull TextView tvTitle, @NonNull LinearLayout viewBottomPass, @NonNull ImageView viewCheck, @NonNull TextView viewClose, @NonNull TextView viewConfirm, @NonNull TextView viewConfirmBom, @NonNull TextView viewFindPass, @NonNull LinearLayout viewSharePass) {
    this.rootView = rootView;
    this.inputName = inputName;
    this.inputText = inputText;
    this.tvTitle = tvTitle;
    this.viewBottomPass = viewBottomPass;
    this.viewCheck = viewCheck;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewConfirmBom = viewConfirmBom;
    this.viewFindPass = viewFindPass;
    this.viewSharePass = viewSharePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameUnZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameUnZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it. The add happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename_un_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameUnZipBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a break leaves id naming exactly the child that was
    // missing. The search stops at the first miss; later ids are not checked.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_pass;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id of another class throws ClassCastException instead of leaving the block.
      LinearLayout viewBottomPass = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPass == null) {
        break missingId;
      }

      id = R.id.view_check;
      ImageView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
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

      id = R.id.view_confirm_bom;
      TextView viewConfirmBom = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmBom == null) {
        break missingId;
      }

      id = R.id.view_find_pass;
      TextView viewFindPass = ViewBindings.findChildViewById(rootView, id);
      if (viewFindPass == null) {
        break missingId;
      }

      id = R.id.view_share_pass;
      LinearLayout viewSharePass = ViewBindings.findChildViewById(rootView, id);
      if (viewSharePass == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root itself must also be a
      // LinearLayout or this cast throws.
      return new DialogRenameUnZipBinding((LinearLayout) rootView, inputName, inputText, tvTitle, viewBottomPass, viewCheck, viewClose, viewConfirm, viewConfirmBom, viewFindPass, viewSharePass);
    }
    // For a missing view_find_pass, for example, the message ends with
    // com.bellabex.compression:id/view_find_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
