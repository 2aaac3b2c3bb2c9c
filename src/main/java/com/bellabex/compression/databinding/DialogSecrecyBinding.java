/*
 * Inflates dialog_secrecy and wires its three required TextViews to fields. Both inflate overloads
 * defer to bind, which finds tv_content, viewAgree and viewUnAgree in that order. It throws naming
 * the first one absent. A root that is not a LinearLayout makes the final cast throw.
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
 * Holds the views of R.layout.dialog_secrecy: the consent text tvContent and the agree and
 * disagree buttons under a LinearLayout root.
 */
public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView viewAgree;

  @NonNull
  public final TextView viewUnAgree;

  private DialogSecrecyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView viewAgree, @NonNull TextView viewUnAgree) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewAgree = viewAgree;
    this.viewUnAgree = viewUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Adding the root to it is done below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the child that failed. If
    // viewAgree is missing, viewUnAgree is never searched and the message names viewAgree.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewAgree;
      TextView viewAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewAgree == null) {
        break missingId;
      }

      id = R.id.viewUnAgree;
      TextView viewUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewUnAgree == null) {
        break missingId;
      }

      // Built only when all three children exist. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogSecrecyBinding((LinearLayout) rootView, tvContent, viewAgree, viewUnAgree);
    }
    // The resource name, not the raw integer, goes into the message so the failing layout entry
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
