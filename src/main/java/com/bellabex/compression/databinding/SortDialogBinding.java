/*
 * Inflates sort_dialog and exposes its three LinearLayout rows. bind checks create_data_lay,
 * fileName_lay and fileTotal_lay in that order. The first one not found aborts with its resource
 * name in a NullPointerException.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of sort_dialog: the rows sorting by date, by name and by size.
 */
public final class SortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createDataLay;

  @NonNull
  public final LinearLayout fileNameLay;

  @NonNull
  public final LinearLayout fileTotalLay;

  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout createDataLay, @NonNull LinearLayout fileNameLay, @NonNull LinearLayout fileTotalLay) {
    this.rootView = rootView;
    this.createDataLay = createDataLay;
    this.fileNameLay = fileNameLay;
    this.fileTotalLay = fileTotalLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. The root is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress, so the error names the first missing row. If fileName_lay
    // and fileTotal_lay are both absent, fileTotal_lay is never searched and the message names
    // fileName_lay.
    int id;
    missingId: {
      id = R.id.create_data_lay;
      // The cast to LinearLayout happens at this assignment. A view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      LinearLayout createDataLay = ViewBindings.findChildViewById(rootView, id);
      if (createDataLay == null) {
        break missingId;
      }

      id = R.id.fileName_lay;
      LinearLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.fileTotal_lay;
      LinearLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      // Built only when all three rows exist. The root must also be a LinearLayout.
      return new SortDialogBinding((LinearLayout) rootView, createDataLay, fileNameLay, fileTotalLay);
    }
    // getResourceName yields the package:type/entry name of the missing row's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
