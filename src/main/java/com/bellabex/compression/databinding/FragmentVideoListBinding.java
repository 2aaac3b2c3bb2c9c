/*
 * Binds the views of the fragment_video_list layout to typed fields, so callers get each child
 * view without looking it up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind can also be called on a tree that was inflated elsewhere. bind looks up each
 * required child by id and only then calls the private constructor, so an instance exists only
 * when all five views were found.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  private FragmentVideoListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView imageNumber, @NonNull LinearLayout llbom,
      @NonNull LinearLayout viewDelete, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.all = all;
    this.imageNumber = imageNumber;
    this.llbom = llbom;
    this.viewDelete = viewDelete;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. That root is what bind expects. The parent only supplies layout parameters, and
    // attaching is done by hand below; if attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so after any break, id holds the first missing
    // view in this order. If both all and viewList are absent, the message names all.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed in is not a LinearLayout.
      return new FragmentVideoListBinding((LinearLayout) rootView, all, imageNumber, llbom,
          viewDelete, viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
