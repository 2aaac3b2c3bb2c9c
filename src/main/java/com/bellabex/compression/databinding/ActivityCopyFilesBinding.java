/*
 * Binds the five required children of the activity_copy_files layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind looks each child up by id and throws
 * on the first one missing, so instances always have every field set.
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

public final class ActivityCopyFilesBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackFile;

  /**
   * Reached only from bind, after every lookup returned a view.
   */
  private ActivityCopyFilesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filenameRecyclerView, @NonNull TextView ivAdd,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvBackFile) {
    this.rootView = rootView;
    this.filenameRecyclerView = filenameRecyclerView;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackFile = tvBackFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching, when asked, is done by addView below; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_copy_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, so R.id.filename_recycler_view
      // fills filenameRecyclerView.
      id = R.id.filename_recycler_view;
      RecyclerView filenameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_file;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityCopyFilesBinding((LinearLayout) rootView, filenameRecyclerView, ivAdd,
          recyclerView, toolbar, tvBackFile);
    }
    // For example, a missing iv_add leaves id at R.id.iv_add, and the exception message ends in
    // id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
