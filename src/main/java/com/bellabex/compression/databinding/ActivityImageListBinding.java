/*
 * Both inflate methods inflate the layout and delegate to bind. bind looks up btn_save, imSelect,
 * mImageRecyclerView, toolbar, tvSelsetNumber and view_empty in that order, wraps the last in
 * EmptyBinding, and then constructs the binding. When several ids are absent, this order decides
 * which one is reported.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_image_list that its screen reads. bind looks each one up and fails with the
 * missing id's name, so the public fields are never null.
 */
public final class ActivityImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView imSelect;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelsetNumber;

  /**
   * Holds an EmptyBinding made from the included view, not a View.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  /**
   * The constructor is private, so only bind can build an instance, and only after all lookups
   * succeed.
   */
  private ActivityImageListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull TextView imSelect, @NonNull RecyclerView mImageRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvSelsetNumber, @NonNull EmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imSelect = imSelect;
    this.mImageRecyclerView = mImageRecyclerView;
    this.toolbar = toolbar;
    this.tvSelsetNumber = tvSelsetNumber;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view; the root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The ids here mix styles, with btn_save beside imSelect and tvSelsetNumber; each must match
      // the layout's id exactly.
      id = R.id.imSelect;
      TextView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelsetNumber;
      TextView tvSelsetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelsetNumber == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Found as a plain View, then passed to EmptyBinding.bind to make the field's value.
      View viewEmpty_ = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty_ == null) {
        break missingId;
      }
      EmptyBinding viewEmpty = EmptyBinding.bind(viewEmpty_);

      // Constructor arguments follow field order, and the root must be a LinearLayout for the
      // cast.
      return new ActivityImageListBinding((LinearLayout) rootView, btnSave, imSelect, mImageRecyclerView, toolbar, tvSelsetNumber, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
