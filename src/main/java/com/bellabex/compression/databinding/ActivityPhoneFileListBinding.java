/*
 * Binds the activity_phone_file_list layout, a LinearLayout root with twelve required children:
 * two RecyclerViews, a Toolbar, five TextViews, two ImageViews and two LinearLayouts. inflate
 * creates the tree and passes it to bind, which looks the children up one by one and builds the
 * instance only when every lookup succeeds. A missing child stops binding with a
 * NullPointerException naming the first absent id, so callers never get a binding with a null
 * child field.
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

public final class ActivityPhoneFileListBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot, while the twelve public fields give direct access
   * to the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * This and recyclerView are two distinct RecyclerViews, each bound from its own id, so the two
   * must not be confused when changing adapters.
   */
  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final TextView tvYidong;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final LinearLayout viewDelete;

  /**
   * Several parameters share a type (five TextViews, two RecyclerViews, two ImageViews, two
   * LinearLayouts), so the order here must match the constructor call in bind exactly.
   */
  private ActivityPhoneFileListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView filenameRecyclerView, @NonNull TextView imageNumber,
      @NonNull ImageView ivAdd, @NonNull ImageView ivPaixu, @NonNull LinearLayout llbom,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvBackFile,
      @NonNull TextView tvYidong, @NonNull TextView tvZip, @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.ivAdd = ivAdd;
    this.ivPaixu = ivPaixu;
    this.llbom = llbom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackFile = tvBackFile;
    this.tvYidong = tvYidong;
    this.tvZip = tvZip;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does so only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_phone_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFileListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so a layout missing both llbom and tvZip reports llbom,
      // since the break leaves id at R.id.llbom.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.filenameRecyclerView;
      RecyclerView filenameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      // Several field names differ from their ids (imageNumber from image_number, ivAdd from
      // iv_add, ivPaixu from iv_paixu, viewDelete from view_delete); the lookup always uses the
      // id.
      id = R.id.image_number;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_paixu;
      ImageView ivPaixu = ViewBindings.findChildViewById(rootView, id);
      if (ivPaixu == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBackFile;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      id = R.id.tvYidong;
      TextView tvYidong = ViewBindings.findChildViewById(rootView, id);
      if (tvYidong == null) {
        break missingId;
      }

      id = R.id.tvZip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityPhoneFileListBinding((LinearLayout) rootView, all, filenameRecyclerView,
          imageNumber, ivAdd, ivPaixu, llbom, recyclerView, toolbar, tvBackFile, tvYidong, tvZip,
          viewDelete);
    }
    // getResourceName returns package:type/entry, so a missing tvZip reads as
    // com.bellabex.compression:id/tvZip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
