/*
 * Binds the format picker dialog's layout. bind finds the close row, the convert button and the
 * format list, in that order, and returns a binding only when all three exist; otherwise it
 * throws, naming the first id it missed. inflate is the usual entry: it builds the layout and
 * calls bind.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of dialog_audio_share, the format picker: close row, format grid and convert button.
 */
public final class DialogAudioShareBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final RecyclerView videoFormatList;

  private DialogAudioShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closeDialogLay, @NonNull TextView convertBtn, @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the dialog's root itself; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_audio_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioShareBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so if convert_btn is missing the error names convert_btn,
    // not close_dialog_lay, which was already found.
    missingId: {
      id = R.id.close_dialog_lay;
      RelativeLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      // A view with this id that is not a RecyclerView throws a ClassCastException on assignment
      // rather than being reported as missing.
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, id);
      if (videoFormatList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a non-LinearLayout root fails the cast.
      return new DialogAudioShareBinding((LinearLayout) rootView, closeDialogLay, convertBtn, videoFormatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
