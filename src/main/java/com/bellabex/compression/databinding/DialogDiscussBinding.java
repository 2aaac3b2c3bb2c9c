/*
 * Wraps the dialog_discuss root without looking up any child; inflate builds the layout, and bind
 * only checks for null and casts.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellabex.compression.R;

/**
 * Holds the root of dialog_discuss; no child view is read.
 */
public final class DialogDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDiscussBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or the cast throws a ClassCastException.
    return new DialogDiscussBinding((LinearLayout) rootView);
  }
}
