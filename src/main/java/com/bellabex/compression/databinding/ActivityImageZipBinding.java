/*
 * Binds the fourteen children of activity_image_zip in one pass. Both inflate overloads inflate
 * detached and call bind, which checks each id in field order and passes all fourteen views to the
 * private constructor. The checks stop at the first absent id, so only that id is named when
 * several are missing.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_image_zip that its screen reads. bind looks each one up and fails with the
 * missing id's name, so the public fields are never null.
 */
public final class ActivityImageZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edHeight and edWidth are EditTexts whose content is text; any numeric reading is left to the
   * caller.
   */
  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edWidth;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  /**
   * rgFormat and rgStyle are separate RadioGroups, and each keeps its own single checked button.
   */
  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RadioGroup rgStyle;

  /**
   * skScale and skSize are SeekBars, each reporting progress up to its own configured max.
   */
  @NonNull
  public final SeekBar skScale;

  @NonNull
  public final SeekBar skSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView viewConfirm;

  /**
   * viewLinPixel, viewLinScale and viewLinSize are bound only as LinearLayout containers; their
   * children have no fields here.
   */
  @NonNull
  public final LinearLayout viewLinPixel;

  @NonNull
  public final LinearLayout viewLinScale;

  @NonNull
  public final LinearLayout viewLinSize;

  @NonNull
  public final TextView viewZipSize;

  /**
   * Argument order equals field order and the lookup order in bind.
   */
  private ActivityImageZipBinding(@NonNull LinearLayout rootView, @NonNull EditText edHeight, @NonNull EditText edWidth, @NonNull RecyclerView mImageRecyclerView, @NonNull RadioGroup rgFormat, @NonNull RadioGroup rgStyle, @NonNull SeekBar skScale, @NonNull SeekBar skSize, @NonNull Toolbar toolbar, @NonNull TextView tvScale, @NonNull TextView viewConfirm, @NonNull LinearLayout viewLinPixel, @NonNull LinearLayout viewLinScale, @NonNull LinearLayout viewLinSize, @NonNull TextView viewZipSize) {
    this.rootView = rootView;
    this.edHeight = edHeight;
    this.edWidth = edWidth;
    this.mImageRecyclerView = mImageRecyclerView;
    this.rgFormat = rgFormat;
    this.rgStyle = rgStyle;
    this.skScale = skScale;
    this.skSize = skSize;
    this.toolbar = toolbar;
    this.tvScale = tvScale;
    this.viewConfirm = viewConfirm;
    this.viewLinPixel = viewLinPixel;
    this.viewLinScale = viewLinScale;
    this.viewLinSize = viewLinSize;
    this.viewZipSize = viewZipSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below applies attachToParent instead of the inflater, so the returned root is
    // always the layout's own; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips construction and reaches the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.edHeight;
      EditText edHeight = ViewBindings.findChildViewById(rootView, id);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.edWidth;
      EditText edWidth = ViewBindings.findChildViewById(rootView, id);
      if (edWidth == null) {
        break missingId;
      }

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.rgStyle;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      // These id constants mix cases (sk_Scale, sk_size, tv_Scale) and must match the layout ids
      // exactly; otherwise the lookup returns null and bind throws.
      id = R.id.sk_Scale;
      SeekBar skScale = ViewBindings.findChildViewById(rootView, id);
      if (skScale == null) {
        break missingId;
      }

      id = R.id.sk_size;
      SeekBar skSize = ViewBindings.findChildViewById(rootView, id);
      if (skSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewLinPixel;
      LinearLayout viewLinPixel = ViewBindings.findChildViewById(rootView, id);
      if (viewLinPixel == null) {
        break missingId;
      }

      id = R.id.viewLinScale;
      LinearLayout viewLinScale = ViewBindings.findChildViewById(rootView, id);
      if (viewLinScale == null) {
        break missingId;
      }

      id = R.id.viewLinSize;
      LinearLayout viewLinSize = ViewBindings.findChildViewById(rootView, id);
      if (viewLinSize == null) {
        break missingId;
      }

      id = R.id.viewZipSize;
      TextView viewZipSize = ViewBindings.findChildViewById(rootView, id);
      if (viewZipSize == null) {
        break missingId;
      }

      // Reached only after the fourteenth lookup succeeds; a root of any class other than
      // LinearLayout throws ClassCastException here.
      return new ActivityImageZipBinding((LinearLayout) rootView, edHeight, edWidth, mImageRecyclerView, rgFormat, rgStyle, skScale, skSize, toolbar, tvScale, viewConfirm, viewLinPixel, viewLinScale, viewLinSize, viewZipSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without viewZipSize, the last id checked, but with the other thirteen
    // present, gives a message ending in id/viewZipSize.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
