/*
 * Binds the activity_video_multiple_list02 layout. It has save and select texts, a RecyclerView, a
 * group container, a toolbar, a selection-count text and an included empty-state section. inflate
 * creates the tree and passes it to bind, which checks each child by id in order. Unlike the other
 * children, the empty-state view is not stored as a view: bind wraps it with EmptyBinding.bind and
 * keeps that result. Any missing id aborts with a NullPointerException that names it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ActivityVideoMultipleList02Binding implements ViewBinding {
  /**
   * Returned through getRoot as the top-level CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView imSelect;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final LinearLayout mSelectGroupView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelsetNumber;

  /**
   * Holds the result of EmptyBinding.bind on the view_empty child rather than the view itself, so
   * that section's views are reached through this object.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  /**
   * Only bind calls this, after every lookup has passed and the empty-state binding has been
   * built.
   */
  private ActivityVideoMultipleList02Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView imSelect,
      @NonNull RecyclerView mImageRecyclerView, @NonNull LinearLayout mSelectGroupView,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelsetNumber, @NonNull EmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imSelect = imSelect;
    this.mImageRecyclerView = mImageRecyclerView;
    this.mSelectGroupView = mSelectGroupView;
    this.toolbar = toolbar;
    this.tvSelsetNumber = tvSelsetNumber;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMultipleList02Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMultipleList02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters. It is attached manually and only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_multiple_list02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMultipleList02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is fixed: the six plain views first, then view_empty. Whichever id is being
    // checked when a lookup returns null stays in id and is the one reported.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.im_select;
      TextView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectGroupView;
      LinearLayout mSelectGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectGroupView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selset_number;
      TextView tvSelsetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelsetNumber == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as a plain View because it is only handed to EmptyBinding.bind and is not stored
      // directly.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyBinding.bind always receives a view that was
      // found. Any exception it throws propagates out of this bind.
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      // The root must be a CoordinatorLayout or the cast throws.
      return new ActivityVideoMultipleList02Binding((CoordinatorLayout) rootView, btnSave, imSelect,
          mImageRecyclerView, mSelectGroupView, toolbar, tvSelsetNumber, binding_viewEmpty);
    }
    // Gives the resource name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
