/*
 * Connects the archive list layout to code. Its root is a LinearLayout rather than a
 * CoordinatorLayout. inflate builds the layout and passes it to bind, or bind can wrap an existing
 * view. bind finds the search icon, the title row, the list, the toolbar and tvQx, in that order,
 * and throws on the first one missing, naming its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_zip_list: the archive list with its search toggle.
 */
public final class ActivityZipListBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mZipRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQx;

  private ActivityZipListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle, @NonNull RecyclerView mZipRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.mZipRecyclerView = mZipRecyclerView;
    this.toolbar = toolbar;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attaching, if asked, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_zip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id already naming it. For example, if mZipRecyclerView is
    // missing, iv_search and ll_title have been found and the error names mZipRecyclerView.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mZipRecyclerView;
      RecyclerView mZipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mZipRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZipListBinding((LinearLayout) rootView, ivSearch, llTitle, mZipRecyclerView, toolbar, tvQx);
    }
    // The resource name makes the message say which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
