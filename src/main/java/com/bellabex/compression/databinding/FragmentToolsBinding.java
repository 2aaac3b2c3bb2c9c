/*
 * Inflates or wraps the fragment_tools layout and exposes its required child views as typed final
 * fields under a FrameLayout root. The two inflate overloads both end in bind, which resolves each
 * id in the same order as the fields are declared. A missing id stops the chain at once with a
 * NullPointerException naming that id; otherwise bind passes every view to the private
 * constructor. No field is reassigned after construction, so the object is a fixed set of
 * references into one view tree.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a FrameLayout; bind casts its argument to FrameLayout,
   * so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout audioZip;

  /**
   * Typed as AppCompatImageView, so bind's assignment casts to that class and the layout's view
   * under this id must be an AppCompatImageView or subclass.
   */
  @NonNull
  public final AppCompatImageView mainTop;

  @NonNull
  public final LinearLayout srcFormat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView unZipFile;

  @NonNull
  public final LinearLayout videoAddAudio;

  @NonNull
  public final LinearLayout videoClearLogo;

  @NonNull
  public final LinearLayout videoCut;

  @NonNull
  public final LinearLayout videoCutSize;

  @NonNull
  public final LinearLayout videoFormat;

  @NonNull
  public final LinearLayout videoMerge;

  @NonNull
  public final LinearLayout videoRotate;

  /**
   * Same AppCompatImageView requirement as mainTop: the cast in bind fails with ClassCastException
   * for a plain ImageView of another class.
   */
  @NonNull
  public final AppCompatImageView viewVip;

  @NonNull
  public final ImageView zipFile;

  @NonNull
  public final ImageView zipSrc;

  @NonNull
  public final ImageView zipVideo;

  /**
   * Private; instances come only from bind, after every argument has been checked against null.
   */
  private FragmentToolsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout audioZip,
      @NonNull AppCompatImageView mainTop, @NonNull LinearLayout srcFormat,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull ImageView unZipFile,
      @NonNull LinearLayout videoAddAudio, @NonNull LinearLayout videoClearLogo,
      @NonNull LinearLayout videoCut, @NonNull LinearLayout videoCutSize,
      @NonNull LinearLayout videoFormat, @NonNull LinearLayout videoMerge,
      @NonNull LinearLayout videoRotate, @NonNull AppCompatImageView viewVip,
      @NonNull ImageView zipFile, @NonNull ImageView zipSrc, @NonNull ImageView zipVideo) {
    this.rootView = rootView;
    this.audioZip = audioZip;
    this.mainTop = mainTop;
    this.srcFormat = srcFormat;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.unZipFile = unZipFile;
    this.videoAddAudio = videoAddAudio;
    this.videoClearLogo = videoClearLogo;
    this.videoCut = videoCut;
    this.videoCutSize = videoCutSize;
    this.videoFormat = videoFormat;
    this.videoMerge = videoMerge;
    this.videoRotate = videoRotate;
    this.viewVip = viewVip;
    this.zipFile = zipFile;
    this.zipSrc = zipSrc;
    this.zipVideo = zipVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the parent only supplies layout params, and attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is written
    // before each lookup, so after a break it holds the failing id. For example, with both tvName
    // and zipVideo missing, tvName is checked first and is the one reported.
    missingId: {
      id = R.id.audioZip;
      LinearLayout audioZip = ViewBindings.findChildViewById(rootView, id);
      if (audioZip == null) {
        break missingId;
      }

      id = R.id.mainTop;
      // The generic findChildViewById result is cast to AppCompatImageView by this assignment; a
      // wrong view class here raises ClassCastException instead of the missing-view error.
      AppCompatImageView mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }

      id = R.id.srcFormat;
      LinearLayout srcFormat = ViewBindings.findChildViewById(rootView, id);
      if (srcFormat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unZipFile;
      ImageView unZipFile = ViewBindings.findChildViewById(rootView, id);
      if (unZipFile == null) {
        break missingId;
      }

      id = R.id.videoAddAudio;
      LinearLayout videoAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (videoAddAudio == null) {
        break missingId;
      }

      id = R.id.videoClearLogo;
      LinearLayout videoClearLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoClearLogo == null) {
        break missingId;
      }

      id = R.id.videoCut;
      LinearLayout videoCut = ViewBindings.findChildViewById(rootView, id);
      if (videoCut == null) {
        break missingId;
      }

      id = R.id.videoCutSize;
      LinearLayout videoCutSize = ViewBindings.findChildViewById(rootView, id);
      if (videoCutSize == null) {
        break missingId;
      }

      id = R.id.videoFormat;
      LinearLayout videoFormat = ViewBindings.findChildViewById(rootView, id);
      if (videoFormat == null) {
        break missingId;
      }

      id = R.id.videoMerge;
      LinearLayout videoMerge = ViewBindings.findChildViewById(rootView, id);
      if (videoMerge == null) {
        break missingId;
      }

      id = R.id.videoRotate;
      LinearLayout videoRotate = ViewBindings.findChildViewById(rootView, id);
      if (videoRotate == null) {
        break missingId;
      }

      id = R.id.viewVip;
      AppCompatImageView viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.zipFile;
      ImageView zipFile = ViewBindings.findChildViewById(rootView, id);
      if (zipFile == null) {
        break missingId;
      }

      id = R.id.zipSrc;
      ImageView zipSrc = ViewBindings.findChildViewById(rootView, id);
      if (zipSrc == null) {
        break missingId;
      }

      // Final lookup; passing this check means all ids above were found and the constructor can be
      // called.
      id = R.id.zipVideo;
      ImageView zipVideo = ViewBindings.findChildViewById(rootView, id);
      if (zipVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many neighbours share LinearLayout or
      // ImageView types, so a swapped pair would compile and silently mislabel fields.
      return new FragmentToolsBinding((FrameLayout) rootView, audioZip, mainTop, srcFormat, toolbar,
          tvName, unZipFile, videoAddAudio, videoClearLogo, videoCut, videoCutSize, videoFormat,
          videoMerge, videoRotate, viewVip, zipFile, zipSrc, zipVideo);
    }
    // Only reached via a break; getResourceName turns the stored int into the id's full resource
    // name, and naming the String like the label is legal because labels use their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
