/*
 * Holds direct references to the nine child views of the activity_show_image layout, under a
 * RelativeLayout root. Both inflate overloads produce the view tree and pass it to bind. bind
 * looks up every required child by id and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id. All fields are final and are set once, so a
 * binding always reflects the tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bellabex.compression.R;

public final class ActivityShowImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final AppBarLayout llTitle;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewReName;

  @NonNull
  public final TextView viewShare;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShowImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageNumber,
      @NonNull AppBarLayout llTitle, @NonNull LinearLayout llbom, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView viewDelete, @NonNull ViewPager viewPager,
      @NonNull TextView viewReName, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.llTitle = llTitle;
    this.llbom = llbom;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewDelete = viewDelete;
    this.viewPager = viewPager;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parent and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies layout
    // params for the root. Attaching happens below, so bind always receives the layout root rather
    // than the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves the missing view's id here for the
    // error message.
    int id;
    missingId: {
      id = R.id.image_number;
      // The search runs below rootView. The result is cast to the declared type on assignment, so
      // an id that names another widget class fails with ClassCastException rather than returning
      // null.
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AppBarLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_delete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.view_share;
      TextView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout root is not a RelativeLayout.
      return new ActivityShowImageBinding((RelativeLayout) rootView, imageNumber, llTitle, llbom,
          toolbar, tvTitle, viewDelete, viewPager, viewReName, viewShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/view_share if that view is absent. Lookups run in field
    // order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
