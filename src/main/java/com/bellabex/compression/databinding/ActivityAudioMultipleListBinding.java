/*
 * Each inflate overload ends in bind, which checks seven ids in turn and builds EmptyBinding from
 * the included view_empty. The binding is constructed only when every id is found; otherwise bind
 * throws NullPointerException naming the first absent id. So every binding that is returned
 * carries non-null views.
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
 * Holds the views of activity_audio_multiple_list, the multi-select list shared by the audio, document and APK pickers.
 */
public final class ActivityAudioMultipleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSave, imSelect and tvSelsetNumber are typed TextView; if the layout declares another View
   * class for any of them, the cast on assignment from findChildViewById throws
   * ClassCastException.
   */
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
   * Holds the EmptyBinding built from the included view_empty, not the view itself.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * arguments.
   */
  private ActivityAudioMultipleListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull TextView imSelect, @NonNull RecyclerView mImageRecyclerView, @NonNull LinearLayout mSelectGroupView, @NonNull Toolbar toolbar, @NonNull TextView tvSelsetNumber, @NonNull EmptyBinding viewEmpty) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent afterwards, so bind always receives
    // the layout's own root view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_multiple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMultipleListBinding bind(@NonNull View rootView) {
    int id;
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
      // This is looked up as a plain View because the field holds a binding, not a widget; the
      // view found is then passed to EmptyBinding.bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      // Arguments follow the constructor's order, and the root cast needs a LinearLayout root.
      return new ActivityAudioMultipleListBinding((LinearLayout) rootView, btnSave, imSelect, mImageRecyclerView, mSelectGroupView, toolbar, tvSelsetNumber, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; for example, a layout without tv_selset_number, but with the
    // ids checked before it, gives a message ending in id/tv_selset_number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
