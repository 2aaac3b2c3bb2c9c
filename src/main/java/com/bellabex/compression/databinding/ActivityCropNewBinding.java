/*
 * Binds the views of the activity_crop_new layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes its root to bind. bind checks twelve child ids in order, casts the
 * root once more for the rootview field, and then builds the object. The first missing id aborts
 * bind with a NullPointerException naming it.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.ui.huawei.util.CropView;

public final class ActivityCropNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as the public rootview field below,
   * despite the differing letter case.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCropVideo;

  @NonNull
  public final ImageView containCropVideo;

  @NonNull
  public final CropView imageCropView;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final RecyclerView recyclerviewCropVideo;

  @NonNull
  public final TextView resetCropVideo;

  /**
   * Not found by lookup but taken from the root itself. It can never be the cause of the
   * missing-view exception and always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView rotateCropVideo;

  @NonNull
  public final TextView seekTotal;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final SeekBar videoseekbar;

  @NonNull
  public final LinearLayout viewpreview;

  /**
   * Private, so instances come only from bind; the argument order, including rootview between
   * resetCropVideo and rotateCropVideo, must match the call in bind.
   */
  private ActivityCropNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCropVideo, @NonNull ImageView containCropVideo,
      @NonNull CropView imageCropView, @NonNull ImageView playbtn, @NonNull RelativeLayout preview,
      @NonNull RecyclerView recyclerviewCropVideo, @NonNull TextView resetCropVideo,
      @NonNull ConstraintLayout rootview, @NonNull TextView rotateCropVideo,
      @NonNull TextView seekTotal, @NonNull TextView starttime, @NonNull SeekBar videoseekbar,
      @NonNull LinearLayout viewpreview) {
    this.rootView = rootView;
    this.backCropVideo = backCropVideo;
    this.containCropVideo = containCropVideo;
    this.imageCropView = imageCropView;
    this.playbtn = playbtn;
    this.preview = preview;
    this.recyclerviewCropVideo = recyclerviewCropVideo;
    this.resetCropVideo = resetCropVideo;
    this.rootview = rootview;
    this.rotateCropVideo = rotateCropVideo;
    this.seekTotal = seekTotal;
    this.starttime = starttime;
    this.videoseekbar = videoseekbar;
    this.viewpreview = viewpreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; addView does the attaching, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the block's single exit knows which view was absent;
    // later ids are never checked once one fails.
    missingId: {
      id = R.id.back_crop_video;
      ImageView backCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (backCropVideo == null) {
        break missingId;
      }

      id = R.id.contain_crop_video;
      ImageView containCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (containCropVideo == null) {
        break missingId;
      }

      id = R.id.image_crop_view;
      // The result is typed as CropView, so a view of another class with this id fails with
      // ClassCastException, not through the missing-id path.
      CropView imageCropView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropView == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerview_crop_video;
      RecyclerView recyclerviewCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCropVideo == null) {
        break missingId;
      }

      id = R.id.reset_crop_video;
      TextView resetCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (resetCropVideo == null) {
        break missingId;
      }

      // The root's own id is not looked up here. The cast runs after seven lookups have passed and
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.rotate_crop_video;
      TextView rotateCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (rotateCropVideo == null) {
        break missingId;
      }

      id = R.id.seek_total;
      TextView seekTotal = ViewBindings.findChildViewById(rootView, id);
      if (seekTotal == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.videoseekbar;
      SeekBar videoseekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoseekbar == null) {
        break missingId;
      }

      id = R.id.viewpreview;
      LinearLayout viewpreview = ViewBindings.findChildViewById(rootView, id);
      if (viewpreview == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActivityCropNewBinding((ConstraintLayout) rootView, backCropVideo,
          containCropVideo, imageCropView, playbtn, preview, recyclerviewCropVideo, resetCropVideo,
          rootview, rotateCropVideo, seekTotal, starttime, videoseekbar, viewpreview);
    }
    // For example, if seek_total is absent but the earlier views exist, id holds R.id.seek_total
    // and the message ends in id/seek_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
