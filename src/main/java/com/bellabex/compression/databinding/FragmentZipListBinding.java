/*
 * Binds the six views of the fragment_zip_list layout to final fields. It has the same fields as
 * the video list binding plus the share text view. Inflation and binding run in one order: inflate
 * builds the tree, bind finds each child by id, and the private constructor stores them. A layout
 * that lacks any of these ids makes bind throw rather than return a partly filled binding.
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

public final class FragmentZipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  private FragmentZipListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView imageNumber, @NonNull LinearLayout llbom, @NonNull TextView share,
      @NonNull LinearLayout viewDelete, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.all = all;
    this.imageNumber = imageNumber;
    this.llbom = llbom;
    this.share = share;
    this.viewDelete = viewDelete;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root has no parent layout parameters and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, which bind could not resolve;
    // when attachToParent is true, addView attaches the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_zip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, when a search returns null and the break runs, it
    // still identifies the missing view.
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

      // share is looked up after llbom, so if both are missing the error names llbom.
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // Only reached when all six lookups succeeded; the root must really be a LinearLayout or the
      // cast throws.
      return new FragmentZipListBinding((LinearLayout) rootView, all, imageNumber, llbom, share,
          viewDelete, viewList);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
