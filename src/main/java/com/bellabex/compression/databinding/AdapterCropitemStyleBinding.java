/*
 * Binds one item view of a list: an icon and a label under a LinearLayout root. bind requires both
 * children and throws, naming the first one missing; inflate builds the item and then calls bind.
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
 * Holds the views of adapter_cropitem_style, one entry of the crop ratio list: its icon and its
 * ratio label.
 */
public final class AdapterCropitemStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView style;

  private AdapterCropitemStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageView, @NonNull TextView style) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.style = style;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout_ attributes resolve
    // against the parent. Whoever displays the item can then add it; attaching here happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_cropitem_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropitemStyleBinding bind(@NonNull View rootView) {
    int id;
    // If item_image_view is absent, id is left on it and the error names it; style is looked up
    // only after the image is found.
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.style;
      TextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      // Both children are present at this point; the root must be a LinearLayout for the cast.
      return new AdapterCropitemStyleBinding((LinearLayout) rootView, itemImageView, style);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
