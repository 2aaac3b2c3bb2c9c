/*
 * bind looks up the hub layout's eight child views, in this order: ll_phone_store, the five
 * RelativeLayout rows, toolbar and viewAd. The private constructor runs only once all eight are
 * found. A missing id stops the lookups at that point and raises NullPointerException with its
 * resource name. inflate adds the root to a parent itself when asked, then hands it to bind.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_file_table, the file-compress hub: one row per source and the banner container.
 */
public final class ActivityFileTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoneStore;

  /**
   * rlApk, rlAudio, rlSrc, rlTxt and rlVideo are each typed RelativeLayout; the layout must
   * declare them with that class, or the cast on assignment fails.
   */
  @NonNull
  public final RelativeLayout rlApk;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlSrc;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed FrameLayout, a ViewGroup, so child views can be added to it at run time.
   */
  @NonNull
  public final FrameLayout viewAd;

  /**
   * Parameter order matches the lookup order in bind.
   */
  private ActivityFileTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhoneStore, @NonNull RelativeLayout rlApk, @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlSrc, @NonNull RelativeLayout rlTxt, @NonNull RelativeLayout rlVideo, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.llPhoneStore = llPhoneStore;
    this.rlApk = rlApk;
    this.rlAudio = rlAudio;
    this.rlSrc = rlSrc;
    this.rlTxt = rlTxt;
    this.rlVideo = rlVideo;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root; the root's XML size
    // applies only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileTableBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the first child that was
    // missing.
    missingId: {
      id = R.id.ll_phone_store;
      LinearLayout llPhoneStore = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneStore == null) {
        break missingId;
      }

      id = R.id.rl_apk;
      RelativeLayout rlApk = ViewBindings.findChildViewById(rootView, id);
      if (rlApk == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_src;
      RelativeLayout rlSrc = ViewBindings.findChildViewById(rootView, id);
      if (rlSrc == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast also needs a LinearLayout
      // root.
      return new ActivityFileTableBinding((LinearLayout) rootView, llPhoneStore, rlApk, rlAudio, rlSrc, rlTxt, rlVideo, toolbar, viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks rl_txt, with the five ids checked before it present, throws
    // a message ending in id/rl_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
