/*
 * Inflates format_item_lay and exposes its single TextView flagText under a LinearLayout root.
 * inflate with a parent builds layout params for it and attaches only on request. bind throws with
 * the missing id's name when flag_text is absent.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of format_item_lay, one format of the format picker.
 */
public final class FormatItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagText;

  private FormatItemLayBinding(@NonNull LinearLayout rootView, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the item fitting layout params without
    // adding it. Adding is left to whoever holds the parent unless attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.format_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatItemLayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path below can name it. With one child, any failure
    // names flag_text.
    missingId: {
      id = R.id.flag_text;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      // The item's root must be a LinearLayout for this cast to succeed.
      return new FormatItemLayBinding((LinearLayout) rootView, flagText);
    }
    // The message carries the package:type/entry name of flag_text rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
