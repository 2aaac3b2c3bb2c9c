/*
 * inflate(inflater) inflates with no parent, while the three-argument inflate can also add the
 * root to a parent. Both hand the root to bind, which checks toolbar and then viewList before
 * building the binding around a LinearLayout root.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_audio_list2 that its screen reads. bind looks each one up and fails with the
 * missing id's name, so the public fields are never null.
 */
public final class ActivityAudioList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses the androidx Toolbar class, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewList;

  private ActivityAudioList2Binding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioList2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new ActivityAudioList2Binding((LinearLayout) rootView, toolbar, viewList);
    }
    // getResourceName turns the int id into its full resource name for the message, which for this
    // view ends in id/viewList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
