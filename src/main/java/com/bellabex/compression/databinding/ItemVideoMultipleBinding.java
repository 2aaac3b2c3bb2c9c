/*
 * Gives typed access to the eight views of R.layout.item_video_multiple under a ConstraintLayout
 * root: a NiceImageView icon, its RelativeLayout, four AppCompatTextViews, a plain View and an add
 * ImageView. Each inflate overload builds the tree and hands it to bind, which resolves the ids in
 * declaration order. bind returns a binding only when all eight are found. The first missing id
 * stops the search and is named in the thrown exception.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.shehuan.niv.NiceImageView;

public final class ItemVideoMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the library type NiceImageView, so the view with id img_icon must be that class or
   * a subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView imgIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so any widget with id view satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewAdd;

  /**
   * Receives only references already checked non-null by bind; the constructor is private, so bind
   * is the only way to build a binding.
   */
  private ItemVideoMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView imgIcon, @NonNull RelativeLayout rlIcon,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime, @NonNull View view,
      @NonNull ImageView viewAdd) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rlIcon = rlIcon;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view = view;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params for the root are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params for the root
    // here.
    View root = inflater.inflate(R.layout.item_video_multiple, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMultipleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Resource ids use snake_case names (img_icon, rl_icon, tv_duration, and so on) while fields
      // use camelCase; the lookup order is img_icon, rl_icon, tv_duration, tv_name, tv_size,
      // tv_time, view, view_add.
      id = R.id.img_icon;
      NiceImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Any view type is accepted for this id, so the only way this step fails is a missing id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Final lookup: if, say, only view_add is absent, the seven earlier lookups succeed and the
      // exception names view_add.
      id = R.id.view_add;
      ImageView viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and fails with ClassCastException for any other.
      return new ItemVideoMultipleBinding((ConstraintLayout) rootView, imgIcon, rlIcon, tvDuration,
          tvName, tvSize, tvTime, view, viewAdd);
    }
    // The message is built from the id that failed, as a package:id/entry name, for example one
    // ending in id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
