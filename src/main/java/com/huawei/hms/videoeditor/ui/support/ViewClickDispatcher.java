/*
 * Dispatches clicks from many screens through one View.OnClickListener: each instance pairs a
 * target object with an integer kind, and onClick casts target to the type that kind's case
 * expects and runs that screen's action. The actions dismiss dialogs, toggle select-all in media
 * lists, open screens with an INTENT_KER extra, share files through a FileProvider URI, and gate
 * several operations on AppUtils.isTimesExceeded, showing a CommentDialog with a WATCH_TV_ key
 * when it returns true and running the operation directly otherwise. A kind paired with the wrong
 * target type fails only at click time, with a ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.bellabex.compression.R;
import com.bellabex.compression.base.BaseActivityKt;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.databinding.ActivityFeedBackBinding;
import com.bellabex.compression.databinding.ActivityImageListBinding;
import com.bellabex.compression.databinding.ActivityPayVipBinding;
import com.bellabex.compression.databinding.ActivityVideoAddAudioBinding;
import com.bellabex.compression.databinding.ActivityVideoClearLogoBinding;
import com.bellabex.compression.databinding.ActivityZipListBinding;
import com.bellabex.compression.databinding.DialogRenameUnZipBinding;
import com.bellabex.compression.databinding.FragmentImageListBinding;
import com.bellabex.compression.databinding.FragmentVideoListBinding;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.tools.view.ConfirmDialog02;
import com.bellabex.compression.tools.view.HintDialog;
import com.bellabex.compression.tools.view.ReNameDialog;
import com.bellabex.compression.tools.view.ReNameUnZipDialog;
import com.bellabex.compression.ui.FeedBackActivity;
import com.bellabex.compression.ui.FeedBackSubmitCoroutine;
import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.PersonListActivity;
import com.bellabex.compression.ui.PersonListActivity.QuitLoginListener;
import com.bellabex.compression.ui.audio.AudioListActivity;
import com.bellabex.compression.ui.audio.AudioZipActivity;
import com.bellabex.compression.ui.audio.AudioZipActivity.ShareDialogListener;
import com.bellabex.compression.ui.files.ApkMultipleListActivity;
import com.bellabex.compression.ui.files.FileTableActivity;
import com.bellabex.compression.ui.files.FilesMultipleListActivity;
import com.bellabex.compression.ui.files.ZipListActivity;
import com.bellabex.compression.ui.fragment.AudioListFragment;
import com.bellabex.compression.ui.fragment.ImageListFragment;
import com.bellabex.compression.ui.fragment.ZipListFragment;
import com.bellabex.compression.ui.image.ImageFormatActivity;
import com.bellabex.compression.ui.image.ImageFormatActivity.CommentActionListener;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.image.ShowImageActivity;
import com.bellabex.compression.ui.video.VideoAddAudioActivity;
import com.bellabex.compression.ui.video.VideoClearLogoActivity;
import com.bellabex.compression.ui.video.CommentDialogListener;
import com.bellabex.compression.ui.video.VideoFormatActivity;
import com.bellabex.compression.ui.video.VideoFormatActivity.VideoFormatCommentListener;
import com.bellabex.compression.ui.video.VideoMontageActivity;
import com.bellabex.compression.ui.video.CommentCallback;
import com.bellabex.compression.ui.video.VideoPlayActivity;
import com.bellabex.compression.ui.video.VideoRotateActivity;
import com.bellabex.compression.ui.video.VideoZipActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which click handler runs for target.
    public final int kind;
    /**
     * Receiver of the action, stored as Object; its runtime type must match the cast in kind's
     * case, e.g. kind 9 needs an AudioZipActivity and any unlisted kind needs a VideoZipActivity.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a null or mismatched target fails only when a click arrives.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 25 each have a case; every other value, negatives included, reaches default.
        // Each branch ends in break, so one action runs per click.
        switch (kind) {
            case 0:
                ((DefaultTrailingLoadStateAdapter) target).invokeLoadMore();
                break;
            case 1:
                BaseActivityKt baseActivityKt = (BaseActivityKt) target;
                // checkNotNullParameter throws when target is null; the cast itself accepts null,
                // so this is where a missing target fails, and every later case repeats the check.
                Intrinsics.checkNotNullParameter(baseActivityKt, "this$0");
                baseActivityKt.finish();
                break;
            case 2:
                CommentDialog commentDialog = (CommentDialog) target;
                int commentDialogInit = CommentDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                // onWatchAd runs before dismiss, so the listener is called while the dialog is
                // still showing.
                commentDialog.listener.onWatchAd();
                commentDialog.dismiss();
                break;
            case 3:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                int confirmDialogInit = ConfirmDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // Same order as kind 2: onCancel is delivered first, then the confirm dialog
                // closes.
                confirmDialog.listener.onCancel();
                confirmDialog.dismiss();
                break;
            case 4:
                ReNameDialog reNameDialog = (ReNameDialog) target;
                int reNameDialogInit = ReNameDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reNameDialog, "this$0");
                // Only closes the rename dialog; whatever was typed is not read on this path.
                reNameDialog.dismiss();
                break;
            case 5:
                ReNameUnZipDialog reNameUnZipDialog = (ReNameUnZipDialog) target;
                Intrinsics.checkNotNullParameter(reNameUnZipDialog, "this$0");
                // Flips nameEditable and swaps the check image in one step: true becomes false
                // with check_yes, false becomes true with check_no, so the image shown is the
                // inverse of the flag's new value.
                if (reNameUnZipDialog.nameEditable) {
                    reNameUnZipDialog.nameEditable = false;
                    ((DialogRenameUnZipBinding) reNameUnZipDialog.binding).viewCheck.setImageResource(R.mipmap.check_yes);
                } else {
                    reNameUnZipDialog.nameEditable = true;
                    ((DialogRenameUnZipBinding) reNameUnZipDialog.binding).viewCheck.setImageResource(R.mipmap.check_no);
                }
                break;
            case 6:
                FeedBackActivity feedBackActivity = (FeedBackActivity) target;
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                Editable text = ((ActivityFeedBackBinding) feedBackActivity.getBinding()).viewFeed.getText();
                // Only null or zero-length text is refused, with the feed_is hint; whitespace-only
                // text has a length above zero and is submitted.
                if (text == null || text.length() == 0) {
                    feedBackActivity.getHintDialog().showMessage(feedBackActivity.getString(R.string.feed_is));
                    break;
                } else {
                    String string = feedBackActivity.getString(R.string.feed_ing);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.feed_ing)");
                    // The loading indicator is shown before launch, so it is visible while
                    // FeedBackSubmitCoroutine runs in the activity's lifecycle scope, which
                    // cancels the coroutine if the activity is destroyed.
                    feedBackActivity.showLoading(string);
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(feedBackActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedBackSubmitCoroutine(feedBackActivity, null));
                    break;
                }
            case 7:
                PayVipActivity payVipActivity = (PayVipActivity) target;
                Intrinsics.checkNotNullParameter(payVipActivity, "this$0");
                // Selects the viewWxIm option: useAliPay becomes false and the two images swap so
                // only viewWxIm shows R.mipmap.hook.
                payVipActivity.useAliPay = false;
                ((ActivityPayVipBinding) payVipActivity.getBinding()).viewWxIm.setImageResource(R.mipmap.hook);
                ((ActivityPayVipBinding) payVipActivity.getBinding()).viewAlIm.setImageResource(R.mipmap.no_hook);
                break;
            case 8:
                PersonListActivity personListActivity = (PersonListActivity) target;
                Intrinsics.checkNotNullParameter(personListActivity, "this$0");
                // Logs out only after confirmation: the ConfirmDialog02 prompt (a hint title, a
                // "confirm logging out?" question and an OK button) hands the answer to
                // QuitLoginListener, so this click by itself changes nothing.
                QuitLoginListener quitLoginListener = new QuitLoginListener(personListActivity);
                new ConfirmDialog02(personListActivity, quitLoginListener).showPrompt("提示", "你是否确认退出登录?", "确定");
                break;
            case 9:
                AudioZipActivity audioZipActivity = (AudioZipActivity) target;
                int audioZipInit = AudioZipActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(audioZipActivity, "this$0");
                // Gate keyed AUDIO_TAG_ZIP: when isTimesExceeded returns true, a CommentDialog
                // keyed WATCH_TV_AUDIO_TAG_ZIP with a ShareDialogListener is shown instead;
                // otherwise compressAudio runs at once.
                if (AppUtils.isTimesExceeded("AUDIO_TAG_ZIP")) {
                    ShareDialogListener shareDialogListener = new ShareDialogListener(audioZipActivity);
                    new CommentDialog(audioZipActivity, "WATCH_TV_AUDIO_TAG_ZIP", shareDialogListener).show();
                } else {
                    audioZipActivity.compressAudio();
                }
                break;
            case 10:
                ApkMultipleListActivity apkMultipleListActivity = (ApkMultipleListActivity) target;
                Intrinsics.checkNotNullParameter(apkMultipleListActivity, "this$0");
                // selectedPaths is cleared and refilled from getSelectedItems, so it holds exactly
                // the current selection's paths in that list's order, with none left from an
                // earlier click; an empty selection leaves it empty.
                ArrayList selectedItems = apkMultipleListActivity.getSelectedItems();
                // arrayList is the activity's own selectedPaths field, so the clear and the adds
                // below change the list the activity keeps.
                ArrayList<String> arrayList = apkMultipleListActivity.selectedPaths;
                arrayList.clear();
                Iterator it = selectedItems.iterator();
                while (it.hasNext()) {
                    arrayList.add(((MediaInfo) it.next()).getPath());
                }
                String stringExtra = apkMultipleListActivity.getIntent().getStringExtra("INTENT_KER");
                // The extra must be non-null and equal INTENT_FILE_ZIP; any other or missing
                // INTENT_KER ends the click with only the path list rebuilt.
                if (stringExtra != null && stringExtra.hashCode() == 1427345409 && stringExtra.equals("INTENT_FILE_ZIP")) {
                    // The APK_ZIP gate: the comment dialog over the limit, else the rename dialog.
                    apkMultipleListActivity.checkSharePicType();
                }
                break;
            case 11:
                FileTableActivity fileTableActivity = (FileTableActivity) target;
                Intrinsics.checkNotNullParameter(fileTableActivity, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(fileTableActivity, ImageListActivity.class);
                // Opens ImageListActivity with INTENT_KER set to INTENT_FILE_ZIP, the value that
                // the list screens in kinds 10 and 12 test for on their own intents.
                bundle.putString("INTENT_KER", "INTENT_FILE_ZIP");
                intent.putExtras(bundle);
                fileTableActivity.startActivity(intent);
                break;
            case 12:
                FilesMultipleListActivity filesMultipleListActivity = (FilesMultipleListActivity) target;
                Intrinsics.checkNotNullParameter(filesMultipleListActivity, "this$0");
                ArrayList selectedFiles = filesMultipleListActivity.getSelectedItems();
                ArrayList<String> filePaths = filesMultipleListActivity.filePaths;
                // Same rebuild as kind 10, into filePaths: cleared first, so only the current
                // selection's paths remain.
                filePaths.clear();
                Iterator fileIterator = selectedFiles.iterator();
                while (fileIterator.hasNext()) {
                    filePaths.add(((MediaInfo) fileIterator.next()).getPath());
                }
                String filesStringExtra = filesMultipleListActivity.getIntent().getStringExtra("INTENT_KER");
                if (filesStringExtra != null && filesStringExtra.hashCode() == 1427345409 && filesStringExtra.equals("INTENT_FILE_ZIP")) {
                    // Gate keyed FILES_ZIP: when isTimesExceeded returns true, a CommentDialog
                    // keyed WATCH_TV_FILES_ZIP with the files package's CommentCallback is shown;
                    // otherwise showRenameZipDialog runs.
                    if (AppUtils.isTimesExceeded("FILES_ZIP")) {
                        com.bellabex.compression.ui.files.CommentCallback filesZipCommentListener = new com.bellabex.compression.ui.files.CommentCallback(filesMultipleListActivity);
                        new CommentDialog(filesMultipleListActivity, "WATCH_TV_FILES_ZIP", filesZipCommentListener).show();
                    } else {
                        filesMultipleListActivity.showRenameZipDialog();
                    }
                }
                break;
            case 13:
                // Swaps the zip list header: ivSearch and toolbar go GONE (8) while tvQx and
                // llTitle become VISIBLE (0); nothing is switched back in this case.
                ZipListActivity zipListActivity = (ZipListActivity) target;
                Intrinsics.checkNotNullParameter(zipListActivity, "this$0");
                ((ActivityZipListBinding) zipListActivity.getBinding()).ivSearch.setVisibility(8);
                ((ActivityZipListBinding) zipListActivity.getBinding()).toolbar.setVisibility(8);
                ((ActivityZipListBinding) zipListActivity.getBinding()).tvQx.setVisibility(0);
                ((ActivityZipListBinding) zipListActivity.getBinding()).llTitle.setVisibility(0);
                break;
            case 14:
                AudioListFragment audioListFragment = (AudioListFragment) target;
                Intrinsics.checkNotNullParameter(audioListFragment, "this$0");
                // When loaded is true, the click clears every item's selection, shows 已选(0)
                // (selected 0), sets the button to 全选 (select all) and hides llbom. When it is
                // false, the click selects every item, e.g. 12 videos give 已选(12) and the label
                // 取消全选 (deselect all), and llbom's visibility stays as it was.
                if (audioListFragment.loaded) {
                    int size = audioListFragment.videoList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) audioListFragment.videoList.get(i)).setSelect(false);
                    }
                    ((FragmentVideoListBinding) audioListFragment.getBinding()).imageNumber.setText("已选(0)");
                    ((FragmentVideoListBinding) audioListFragment.getBinding()).all.setText("全选");
                    ((FragmentVideoListBinding) audioListFragment.getBinding()).llbom.setVisibility(8);
                } else {
                    int size = audioListFragment.videoList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) audioListFragment.videoList.get(i)).setSelect(true);
                    }
                    ((FragmentVideoListBinding) audioListFragment.getBinding()).imageNumber.setText("已选(" + audioListFragment.videoList.size() + ")");
                    ((FragmentVideoListBinding) audioListFragment.getBinding()).all.setText("取消全选");
                }
                RecyclerView.Adapter adapter = audioListFragment.adapter;
                // Throws on a null adapter; at that point the items and labels have already
                // changed and loaded has not yet flipped.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // Flipped last, so the next click takes the other branch.
                audioListFragment.loaded = !audioListFragment.loaded;
                break;
            case 15:
                ImageListFragment imageListFragment = (ImageListFragment) target;
                Intrinsics.checkNotNullParameter(imageListFragment, "this$0");
                // Same toggle as kind 14, applied to imageList and the image fragment's binding.
                if (imageListFragment.loaded) {
                    int size = imageListFragment.imageList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) imageListFragment.imageList.get(i)).setSelect(false);
                    }
                    ((FragmentImageListBinding) imageListFragment.getBinding()).imageNumber.setText("已选(0)");
                    ((FragmentImageListBinding) imageListFragment.getBinding()).all.setText("全选");
                    ((FragmentImageListBinding) imageListFragment.getBinding()).llbom.setVisibility(8);
                } else {
                    int size = imageListFragment.imageList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) imageListFragment.imageList.get(i)).setSelect(true);
                    }
                    ((FragmentImageListBinding) imageListFragment.getBinding()).imageNumber.setText("已选(" + imageListFragment.imageList.size() + ")");
                    ((FragmentImageListBinding) imageListFragment.getBinding()).all.setText("取消全选");
                }
                RecyclerView.Adapter imageAdapter = imageListFragment.adapter;
                Intrinsics.checkNotNull(imageAdapter);
                // As in kind 14, a null adapter throws after the items changed, and loaded flips
                // only after the refresh.
                imageAdapter.notifyDataSetChanged();
                imageListFragment.loaded = !imageListFragment.loaded;
                break;
            case 16:
                ZipListFragment zipListFragment = (ZipListFragment) target;
                Intrinsics.checkNotNullParameter(zipListFragment, "this$0");
                // An empty selection shows the bottom toast 请选择文件 (please select a file).
                // Otherwise a ConfirmDialog asks 确定删除已选文件 (delete the selected files?) and
                // DeleteConfirmCallback acts on the answer, so this click deletes nothing.
                if (zipListFragment.getSelectedItems().size() < 1) {
                    AppUtils.showToastBottom(zipListFragment.requireActivity(), "请选择文件！");
                } else {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached; the empty-selection toast above calls it too.
                    FragmentActivity requireActivity = zipListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    DeleteConfirmCallback deleteConfirmCallback = new DeleteConfirmCallback(zipListFragment);
                    new ConfirmDialog(requireActivity, deleteConfirmCallback).showMessage(zipListFragment.getString(R.string.hint), "确定删除已选文件？", "确定");
                }
                break;
            case 17:
                ImageFormatActivity imageFormatActivity = (ImageFormatActivity) target;
                int imageFormatInit = ImageFormatActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageFormatActivity, "this$0");
                // Checked in order: an empty mediaList shows select_file_tips, then the
                // TIMES_IMAGE_FORMAT gate chooses between a CommentDialog keyed
                // WATCH_TV_TIMES_IMAGE_FORMAT and startCompress.
                if (imageFormatActivity.mediaList.size() < 1) {
                    imageFormatActivity.getHintDialog().showMessage(imageFormatActivity.getString(R.string.select_file_tips));
                } else if (AppUtils.isTimesExceeded("TIMES_IMAGE_FORMAT")) {
                    CommentActionListener commentActionListener = new CommentActionListener(imageFormatActivity);
                    new CommentDialog(imageFormatActivity, "WATCH_TV_TIMES_IMAGE_FORMAT", commentActionListener).show();
                } else {
                    imageFormatActivity.startCompress();
                }
                break;
            case 18:
                ImageListActivity imageListActivity = (ImageListActivity) target;
                int imageListInit = ImageListActivity.noCode;
                Intrinsics.checkNotNullParameter(imageListActivity, "this$0");
                // Same select-all toggle as kind 14, keyed on loading and getImageList, with the
                // count shown as 已选择N项 (e.g. 已选择5项 for five images) and no bottom bar to hide.
                if (imageListActivity.loading) {
                    int size = imageListActivity.getImageList().size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) imageListActivity.getImageList().get(i)).setSelect(false);
                    }
                    ((ActivityImageListBinding) imageListActivity.getBinding()).tvSelsetNumber.setText("已选择0项");
                    ((ActivityImageListBinding) imageListActivity.getBinding()).imSelect.setText("全选");
                } else {
                    int size = imageListActivity.getImageList().size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) imageListActivity.getImageList().get(i)).setSelect(true);
                    }
                    ((ActivityImageListBinding) imageListActivity.getBinding()).tvSelsetNumber.setText("已选择" + imageListActivity.getImageList().size() + "项");
                    ((ActivityImageListBinding) imageListActivity.getBinding()).imSelect.setText("取消全选");
                }
                RecyclerView.Adapter imageListAdapter = imageListActivity.adapter;
                // Same ordering as kind 14: the adapter check and refresh come after the items
                // change and before loading flips.
                Intrinsics.checkNotNull(imageListAdapter);
                imageListAdapter.notifyDataSetChanged();
                imageListActivity.loading = !imageListActivity.loading;
                break;
            case 19:
                ShowImageActivity showImageActivity = (ShowImageActivity) target;
                int showImageInit = ShowImageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(showImageActivity, "this$0");
                // Shares the file at mPath through a content URI from the FileProvider whose
                // authority is the package name plus .fileprovider; getUriForFile throws if no
                // provider with that authority covers the file's path.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                Context applicationContext = showImageActivity.getApplicationContext();
                String authority = showImageActivity.getApplicationContext().getPackageName() + ".fileprovider";
                String path = showImageActivity.mPath;
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, authority, new File(path)));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in
                // the chooser read the URI.
                shareIntent.addFlags(1);
                shareIntent.setType("image/*");
                showImageActivity.startActivity(Intent.createChooser(shareIntent, showImageActivity.getString(R.string.pac_image_vivideo)));
                break;
            case 20:
                VideoAddAudioActivity videoAddAudioActivity = (VideoAddAudioActivity) target;
                int videoAddAudioInit = VideoAddAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoAddAudioActivity, "this$0");
                // Opens AudioListActivity with INTENT_KER set to INTENT_AUDIO_ADD, then pauses
                // addedAudioPlayer and resets the play icon; because the pause comes after
                // startActivity, a null player throws only after the new screen has been
                // requested.
                Bundle audioBundle = new Bundle();
                Intent audioIntent = new Intent(videoAddAudioActivity, AudioListActivity.class);
                audioBundle.putString("INTENT_KER", "INTENT_AUDIO_ADD");
                audioIntent.putExtras(audioBundle);
                videoAddAudioActivity.startActivity(audioIntent);
                MediaPlayer mediaPlayer = videoAddAudioActivity.addedAudioPlayer;
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.pause();
                ((ActivityVideoAddAudioBinding) videoAddAudioActivity.getBinding()).imPlayVideo.setImageResource(R.mipmap.video_play_ic);
                break;
            case 21:
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) target;
                int videoClearLogoInit = VideoClearLogoActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(videoClearLogoActivity, "this$0");
                VideoView videoView = ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                // A playing preview is paused and its icon reset before the gate, so playback
                // stops whether the comment dialog or processVideo follows.
                if (videoView.isPlaying()) {
                    ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).viewPlays.setImageResource(R.mipmap.video_play);
                    VideoView playerView = ((ActivityVideoClearLogoBinding) videoClearLogoActivity.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(playerView);
                    playerView.pause();
                }
                // Gate keyed VIDEO_TAG_CLEARLOGO: when it returns true, a CommentDialog keyed
                // WATCH_TV_VIDEO_CLEARLOGO with a CommentDialogListener is shown; otherwise
                // processVideo runs.
                if (AppUtils.isTimesExceeded("VIDEO_TAG_CLEARLOGO")) {
                    CommentDialogListener commentDialogListener = new CommentDialogListener(videoClearLogoActivity);
                    new CommentDialog(videoClearLogoActivity, "WATCH_TV_VIDEO_CLEARLOGO", commentDialogListener).show();
                } else {
                    videoClearLogoActivity.processVideo();
                }
                break;
            case 22:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) target;
                int videoFormatInit = VideoFormatActivity.DEFAULT_CODE3;
                Intrinsics.checkNotNullParameter(videoFormatActivity, "this$0");
                int selectedIndex = videoFormatActivity.selectedIndex;
                HintDialog hintDialog = videoFormatActivity.getHintDialog();
                // Checked in order: a negative selectedIndex shows options; a fileName already
                // containing the chosen format's name (case-sensitive) shows options_is; then
                // TIMES_VIDEO_FORMAT picks the comment dialog or convertVideo. E.g. fileName
                // clip.mp4 with a format named mp4 stops at the second check.
                if (selectedIndex < 0) {
                    hintDialog.showMessage(videoFormatActivity.getString(R.string.options));
                } else if (kotlin.text.StringsKt.contains(videoFormatActivity.fileName, videoFormatActivity.formats.get(selectedIndex).getFormatName(), false)) {
                    hintDialog.showMessage(videoFormatActivity.getString(R.string.options_is));
                } else if (AppUtils.isTimesExceeded("TIMES_VIDEO_FORMAT")) {
                    VideoFormatCommentListener commentListener = new VideoFormatCommentListener(videoFormatActivity);
                    new CommentDialog(videoFormatActivity, "WATCH_TV_TIMES_VIDEO_FORMAT", commentListener).show();
                } else {
                    videoFormatActivity.convertVideo();
                }
                break;
            case 23:
                VideoMontageActivity videoMontageActivity = (VideoMontageActivity) target;
                int videoMontageInit = VideoMontageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoMontageActivity, "this$0");
                // Needs at least two selected videos: with 0 or 1, a toast asks for at least 2
                // videos to join. Otherwise the VIDEO_MONTAGE gate picks a CommentDialog keyed
                // WATCH_TV_VIDEO_MONTAGE or startMerge.
                if (videoMontageActivity.selectedItems.size() > 1) {
                    if (AppUtils.isTimesExceeded("VIDEO_MONTAGE")) {
                        CommentCallback commentCallback = new CommentCallback(videoMontageActivity);
                        new CommentDialog(videoMontageActivity, "WATCH_TV_VIDEO_MONTAGE", commentCallback).show();
                    } else {
                        videoMontageActivity.startMerge();
                    }
                } else {
                    AppUtils.showToastBottom(videoMontageActivity, "请至少选择2个拼接的视频！！！");
                }
                break;
            case 24:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
                int videoPlayInit = VideoPlayActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(videoPlayActivity, "this$0");
                Intent videoShareIntent = new Intent("android.intent.action.SEND");
                Context videoContext = videoPlayActivity.getApplicationContext();
                String videoAuthority = videoPlayActivity.getApplicationContext().getPackageName() + ".fileprovider";
                String videoPath = videoPlayActivity.videoPath;
                videoShareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoContext, videoAuthority, new File(videoPath)));
                videoShareIntent.addFlags(1);
                videoShareIntent.setType("video/*");
                videoPlayActivity.startActivity(Intent.createChooser(videoShareIntent, videoPlayActivity.getString(R.string.pac_image_vivideo)));
                break;
            case 25:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) target;
                int videoRotateInit = VideoRotateActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoRotateActivity, "this$0");
                int rotation = videoRotateActivity.rotation;
                // Steps rotation down by 90 per click and wraps: 0 → -90 → -180 → -270 → 0. Any
                // value at or below -270 resets to 0, and a positive start such as 90 steps down
                // to 0.
                if (rotation <= -270) {
                    videoRotateActivity.rotation = 0;
                } else {
                    videoRotateActivity.rotation = rotation - 90;
                }
                // The new angle is stored on the activity first, then passed to the static
                // Jzvd.setTextureViewRotation.
                Jzvd.setTextureViewRotation(videoRotateActivity.rotation);
                break;
            default:
                VideoZipActivity videoZipActivity = (VideoZipActivity) target;
                int videoZipInit = VideoZipActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(videoZipActivity, "this$0");
                // useCrf is cleared before compressOrShare, so from this button that call sees it
                // false.
                videoZipActivity.useCrf = false;
                videoZipActivity.compressOrShare();
                break;
        }
    }
}
