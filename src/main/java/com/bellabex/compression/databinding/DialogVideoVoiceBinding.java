/*
 * Inflates dialog_video_voice and exposes two SeekBars, two value TextViews and a confirm
 * TextView. bind checks the five ids in the order audio_text, seek_audio, seek_video, video_text,
 * view_confirm. The first that is not found ends the search, and its resource name goes into a
 * NullPointerException. A binding is returned only with a complete set of views.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Binding for dialog_video_voice: the two volume sliders with their values and the confirm button.
 */
public final class DialogVideoVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final SeekBar seekAudio;

  @NonNull
  public final SeekBar seekVideo;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView viewConfirm;

  private DialogVideoVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView audioText, @NonNull SeekBar seekAudio, @NonNull SeekBar seekVideo, @NonNull TextView videoText, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.audioText = audioText;
    this.seekAudio = seekAudio;
    this.seekVideo = seekVideo;
    this.videoText = videoText;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds fitting layout params but leaves the root
    // detached. The root is added only if attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_video_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoVoiceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the missing child. For
    // example, if seek_video is absent, video_text and view_confirm are never searched and the
    // message names seek_video.
    int id;
    missingId: {
      id = R.id.audio_text;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.seek_audio;
      // The cast to SeekBar happens at this assignment, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-id path.
      SeekBar seekAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekAudio == null) {
        break missingId;
      }

      id = R.id.seek_video;
      SeekBar seekVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekVideo == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogVideoVoiceBinding((LinearLayout) rootView, audioText, seekAudio, seekVideo, videoText, viewConfirm);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
