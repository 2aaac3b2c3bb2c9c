/*
 * Inflates dialog_vip and exposes its six required children: five TextViews and an ImageView close
 * control. bind looks them up in the order tv_share, tv_share02, tvVip, viewClose, viewReview,
 * viewWatch. It stops at the first miss and throws with that id's resource name. The ids mix
 * underscore and camel-case styles, so a renamed layout id must match the R.id used here exactly.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of dialog_vip, the usage-limit dialog: watch an ad, share, review, VIP and close.
 */
public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShare02;

  @NonNull
  public final TextView tvVip;

  /**
   * An ImageView here, while the rename dialogs' viewClose fields are TextViews. The layout's
   * viewClose must therefore be an ImageView.
   */
  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final TextView viewReview;

  @NonNull
  public final TextView viewWatch;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShare, @NonNull TextView tvShare02, @NonNull TextView tvVip, @NonNull ImageView viewClose, @NonNull TextView viewReview, @NonNull TextView viewWatch) {
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.tvShare02 = tvShare02;
    this.tvVip = tvVip;
    this.viewClose = viewClose;
    this.viewReview = viewReview;
    this.viewWatch = viewWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only determines the root's layout params here. attachToParent true adds
    // the root below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id naming the missing child. With tvVip
    // and viewWatch both absent, the message names tvVip.
    int id;
    missingId: {
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share02;
      TextView tvShare02 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare02 == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.viewClose;
      // The ImageView cast happens at this assignment. A view with this id of another class throws
      // ClassCastException rather than breaking out.
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewReview;
      TextView viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      id = R.id.viewWatch;
      TextView viewWatch = ViewBindings.findChildViewById(rootView, id);
      if (viewWatch == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The root must also be a LinearLayout.
      return new DialogVipBinding((LinearLayout) rootView, tvShare, tvShare02, tvVip, viewClose, viewReview, viewWatch);
    }
    // The package:type/entry name from getResourceName identifies the missing layout entry in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
