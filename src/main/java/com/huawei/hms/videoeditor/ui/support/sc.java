/*
 * Dispatches clicks from many screens and dialogs to the behaviour each one needs. The integer
 * given at construction picks a switch branch, and the stored target is cast to the type that
 * branch expects, so the pair must match or the cast throws ClassCastException. Branches close or
 * finish their target, start another activity with an INTENT_KER extra, flip state kept in the
 * target's public fields (selection, rotation, logo count, playback) and refresh its views, or
 * check a selection or usage limit before opening a dialog. This class keeps no state between
 * clicks; all of it lives in the target.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.bellabex.compression.R;
import com.bellabex.compression.bean.FormatBean;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.bean.MultipleItem;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.tools.view.ConfirmDialog02;
import com.bellabex.compression.tools.view.FormatDialog;
import com.bellabex.compression.tools.view.ReNameUnZipDialog;
import com.bellabex.compression.tools.view.SecrecyDialog;
import com.bellabex.compression.ui.AgreementActivity;
import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.PersonListActivity;
import com.bellabex.compression.ui.audio.AudioShowActivity;
import com.bellabex.compression.ui.audio.AudioZipActivity;
import com.bellabex.compression.ui.files.ApkMultipleListActivity;
import com.bellabex.compression.ui.files.AudioMultipleListActivity;
import com.bellabex.compression.ui.files.CopyFilesActivity;
import com.bellabex.compression.ui.files.FileTableActivity;
import com.bellabex.compression.ui.files.FilesMultipleListActivity;
import com.bellabex.compression.ui.files.PhoneFileListActivity;
import com.bellabex.compression.ui.fragment.UnzipListFragment;
import com.bellabex.compression.ui.fragment.VideoListFragment;
import com.bellabex.compression.ui.fragment.ZipListFragment;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;
import com.bellabex.compression.ui.image.ShowImageActivity;
import com.bellabex.compression.ui.video.VideoAddAudioActivity;
import com.bellabex.compression.ui.video.VideoClearLogoActivity;
import com.bellabex.compression.ui.video.VideoMultipleListActivity;
import com.bellabex.compression.ui.video.VideoPlayActivity;
import com.bellabex.compression.ui.video.VideoRotateActivity;
import com.bellabex.compression.ui.video.VideoZipActivity;
import com.bellabex.compression.ui.video.ShareOptionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

// Click listener shared by several screens; the action selects which handler runs on the target.
public final class sc implements View.OnClickListener {
    /**
     * Branch selector: 0 to 24 pick a case, and any other value falls to the default branch.
     */
    public final int action;

    /**
     * Receiver of the click; its runtime type must be the one the chosen branch casts to.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always runs the same branch on the same object.
     */
    public sc(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case first reads a static field of the target's class, which forces its class initialization.
        switch (action) {
            // The target is the list's trailing load-state adapter, and a click retries the load
            // that failed.
            case 0:
                ((DefaultTrailingLoadStateAdapter) target).invokeFailRetry();
                return;
            // Close button of ConfirmDialog02, the same dialog type that case 6 opens for the
            // logout prompt.
            case 1:
                ConfirmDialog02 confirmDialog02 = (ConfirmDialog02) target;
                int confirmDialogInit = ConfirmDialog02.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(confirmDialog02, "this$0");
                ConfirmDialog02.ConfirmListener confirmListener = confirmDialog02.listener;
                // The listener is optional; with none set, the dialog still dismisses.
                if (confirmListener != null) {
                    confirmListener.onClose();
                }
                // Dismiss comes after onClose, so the listener runs while the dialog is still
                // showing.
                confirmDialog02.dismiss();
                return;
            case 2:
                // Only dismisses the rename dialog and keeps nothing that was typed into it.
                ReNameUnZipDialog reNameUnZipDialog = (ReNameUnZipDialog) target;
                Intrinsics.checkNotNullParameter(reNameUnZipDialog, "this$0");
                reNameUnZipDialog.dismiss();
                return;
            case 3:
                SecrecyDialog secrecyDialog = (SecrecyDialog) target;
                Intrinsics.checkNotNullParameter(secrecyDialog, "this$0");
                // The disagree callback runs before dismiss, so it still sees the dialog open.
                secrecyDialog.getCallback().onDisagree();
                secrecyDialog.dismiss();
                return;
            case 4:
                // Finishes the agreement screen, which case 5 opens.
                AgreementActivity agreementActivity = (AgreementActivity) target;
                Intrinsics.checkNotNullParameter(agreementActivity, "this$0");
                agreementActivity.finish();
                return;
            case 5:
                PayVipActivity payVipActivity = (PayVipActivity) target;
                Intrinsics.checkNotNullParameter(payVipActivity, "this$0");
                // The INTENT_KER extra tells AgreementActivity which agreement text to show.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(payVipActivity, AgreementActivity.class);
                bundle.putString("INTENT_KER", "支付协议");
                intent.putExtras(bundle);
                payVipActivity.startActivity(intent);
                return;
            case 6:
                PersonListActivity personListActivity = (PersonListActivity) target;
                Intrinsics.checkNotNullParameter(personListActivity, "this$0");
                // A new ConfirmDialog02 is built on every click; its close button is wired through
                // case 1.
                new ConfirmDialog02(personListActivity, new PersonListActivity.LogoutListener(personListActivity)).showPrompt("提示", "你是否确认注销?", "确定");
                return;
            case 7:
                AudioShowActivity audioShowActivity = (AudioShowActivity) target;
                int audioShowInit = AudioShowActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(audioShowActivity, "this$0");
                MediaPlayer mediaPlayer = audioShowActivity.getMediaPlayer();
                // Without a player there is nothing to toggle, so the click is ignored.
                if (mediaPlayer == null) {
                    return;
                }
                // A playing player is paused and gets the play icon; otherwise it is started and
                // gets the other icon. The audio player and the video view always switch together.
                if (mediaPlayer.isPlaying()) {
                    Drawable drawable = audioShowActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    // The bounds use the drawable's own minimum size, so the icon is drawn at its
                    // natural dimensions.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    audioShowActivity.getBinding().viewPlays.setImageDrawable(drawable);
                    MediaPlayer pausedPlayer = audioShowActivity.getMediaPlayer();
                    // The player is read again and must still be non-null, or checkNotNull throws.
                    Intrinsics.checkNotNull(pausedPlayer);
                    pausedPlayer.pause();
                    audioShowActivity.getBinding().videoView.pause();
                    return;
                }
                Drawable pauseIcon = audioShowActivity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                Intrinsics.checkNotNullExpressionValue(pauseIcon, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                pauseIcon.setBounds(0, 0, pauseIcon.getMinimumWidth(), pauseIcon.getMinimumHeight());
                audioShowActivity.getBinding().viewPlays.setImageDrawable(pauseIcon);
                MediaPlayer startedPlayer = audioShowActivity.getMediaPlayer();
                Intrinsics.checkNotNull(startedPlayer);
                startedPlayer.start();
                audioShowActivity.getBinding().videoView.start();
                return;
            case 8:
                AudioZipActivity audioZipActivity = (AudioZipActivity) target;
                int audioZipInit = AudioZipActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(audioZipActivity, "this$0");
                // The list is cleared and refilled on every click, so repeated clicks never pile
                // up duplicate formats; seven entries result each time.
                ArrayList<FormatBean> formats = audioZipActivity.formatList;
                formats.clear();
                formats.add(new FormatBean("mp3"));
                formats.add(new FormatBean("aac"));
                formats.add(new FormatBean("m4a"));
                formats.add(new FormatBean("wav"));
                formats.add(new FormatBean("flac"));
                formats.add(new FormatBean("awb"));
                formats.add(new FormatBean("amr"));
                FormatDialog formatDialog = audioZipActivity.getFormatDialog();
                // getClass() serves only as a null check and throws NullPointerException if no
                // format dialog exists.
                formatDialog.getClass();
                // The list is assigned before show, and the same list is then submitted to the
                // adapter after show.
                formatDialog.formatList = formats;
                Log.i("====FormatDialog", "formatList=" + formatDialog.formatList.size());
                formatDialog.show();
                BaseQuickAdapter formatAdapter = formatDialog.adapter;
                // The adapter must exist by the time show has returned, or checkNotNull throws.
                Intrinsics.checkNotNull(formatAdapter);
                formatAdapter.submitList(formatDialog.formatList);
                return;
            case 9:
                ApkMultipleListActivity apkMultipleListActivity = (ApkMultipleListActivity) target;
                int apkListInit = ApkMultipleListActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(apkMultipleListActivity, "this$0");
                // isScanning acts here as the "everything selected" flag: true means the next
                // click clears all selections.
                boolean apkAllSelected = apkMultipleListActivity.isScanning;
                ArrayList apkList = apkMultipleListActivity.videoList;
                // Example: five unselected items and a false flag mark all five, show a count of 5
                // with the cancel label, and set the flag to true; the next click clears all five,
                // shows 0 and sets it back to false.
                if (apkAllSelected) {
                    int size = apkList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) apkList.get(i)).setSelect(false);
                    }
                    apkMultipleListActivity.getBinding().tvSelsetNumber.setText("已选择0项");
                    apkMultipleListActivity.getBinding().imSelect.setText("全选");
                } else {
                    int size = apkList.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) apkList.get(i)).setSelect(true);
                    }
                    apkMultipleListActivity.getBinding().tvSelsetNumber.setText("已选择" + apkList.size() + "项");
                    apkMultipleListActivity.getBinding().imSelect.setText("取消全选");
                }
                // notifyDataSetChanged redraws every row because every item's selection may have
                // changed.
                RecyclerView.Adapter apkAdapter = apkMultipleListActivity.adapter;
                Intrinsics.checkNotNull(apkAdapter);
                apkAdapter.notifyDataSetChanged();
                // The flag is flipped from the value read before the loops, so one click always
                // flips it exactly once.
                apkMultipleListActivity.isScanning = !apkAllSelected;
                return;
            case 10:
                CopyFilesActivity copyFilesActivity = (CopyFilesActivity) target;
                Intrinsics.checkNotNullParameter(copyFilesActivity, "this$0");
                // rootFolder must be set before this click, or checkNotNull throws.
                File copyRoot = copyFilesActivity.rootFolder;
                Intrinsics.checkNotNull(copyRoot);
                String copyRootPath = copyRoot.getPath();
                Intrinsics.checkNotNullExpressionValue(copyRootPath, "mSDCardPath!!.path");
                // The path bar is updated to the root first, then the root's contents are loaded,
                // which returns the browser to its top folder.
                copyFilesActivity.updatePathNavigation(copyRootPath);
                File copyRootToLoad = copyFilesActivity.rootFolder;
                Intrinsics.checkNotNull(copyRootToLoad);
                copyFilesActivity.loadFiles(copyRootToLoad);
                return;
            case 11:
                FileTableActivity fileTableActivity = (FileTableActivity) target;
                int fileTableInit = FileTableActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(fileTableActivity, "this$0");
                Bundle listBundle = new Bundle();
                Intent listIntent = new Intent(fileTableActivity, AudioMultipleListActivity.class);
                // Opens the multiple-select list in its zip mode; VideoMultipleListActivity checks
                // the same INTENT_FILE_ZIP value in case 22.
                listBundle.putString("INTENT_KER", "INTENT_FILE_ZIP");
                listIntent.putExtras(listBundle);
                fileTableActivity.startActivity(listIntent);
                return;
            case 12:
                FilesMultipleListActivity filesMultipleListActivity = (FilesMultipleListActivity) target;
                int filesListInit = FilesMultipleListActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(filesMultipleListActivity, "this$0");
                // selectMode is the "everything selected" flag and follows the same toggle rules
                // as case 9, applied to mediaList.
                boolean filesAllSelected = filesMultipleListActivity.selectMode;
                ArrayList<MediaInfo> mediaList = filesMultipleListActivity.mediaList;
                if (filesAllSelected) {
                    int size = mediaList.size();
                    for (int i = 0; i < size; i++) {
                        mediaList.get(i).setSelect(false);
                    }
                    filesMultipleListActivity.getBinding().tvSelsetNumber.setText("已选择0项");
                    filesMultipleListActivity.getBinding().imSelect.setText("全选");
                } else {
                    int size = mediaList.size();
                    for (int i = 0; i < size; i++) {
                        mediaList.get(i).setSelect(true);
                    }
                    filesMultipleListActivity.getBinding().tvSelsetNumber.setText("已选择" + mediaList.size() + "项");
                    filesMultipleListActivity.getBinding().imSelect.setText("取消全选");
                }
                RecyclerView.Adapter filesAdapter = filesMultipleListActivity.adapter;
                Intrinsics.checkNotNull(filesAdapter);
                filesAdapter.notifyDataSetChanged();
                filesMultipleListActivity.selectMode = !filesAllSelected;
                return;
            case 13:
                PhoneFileListActivity phoneFileListActivity = (PhoneFileListActivity) target;
                int phoneFileInit = PhoneFileListActivity.initialIndex;
                Intrinsics.checkNotNullParameter(phoneFileListActivity, "this$0");
                // Goes back to the root folder and then clears selection feedback: the count label
                // is reset and the bottom bar is hidden (8 is View.GONE).
                File phoneRoot = phoneFileListActivity.rootFolder;
                Intrinsics.checkNotNull(phoneRoot);
                String phoneRootPath = phoneRoot.getPath();
                Intrinsics.checkNotNullExpressionValue(phoneRootPath, "mSDCardPath!!.path");
                phoneFileListActivity.loadFolderList(phoneRootPath);
                File phoneRootToLoad = phoneFileListActivity.rootFolder;
                Intrinsics.checkNotNull(phoneRootToLoad);
                phoneFileListActivity.loadFiles(phoneRootToLoad);
                phoneFileListActivity.getBinding().imageNumber.setText("已选(0)");
                phoneFileListActivity.getBinding().llbom.setVisibility(8);
                return;
            case 14:
                UnzipListFragment unzipListFragment = (UnzipListFragment) target;
                Intrinsics.checkNotNullParameter(unzipListFragment, "this$0");
                ArrayList<MultipleItem> items = unzipListFragment.multipleItems;
                ArrayList selectedPaths = new ArrayList();
                // A null or empty item list adds no paths, so it ends up in the "no selection"
                // toast below.
                if (items != null && items.size() != 0) {
                    for (MultipleItem multipleItem : items) {
                        Intrinsics.checkNotNull(multipleItem);
                        // Only checked items contribute their file path; unchecked ones are
                        // skipped.
                        if (multipleItem.getData().getIsCheck()) {
                            String filePath = multipleItem.getData().getFilePath();
                            Intrinsics.checkNotNullExpressionValue(filePath, "t.getData().getFilePath()");
                            selectedPaths.add(filePath);
                        }
                    }
                }
                Intrinsics.checkNotNull(selectedPaths);
                // With nothing checked, only a toast appears and no confirmation dialog is built.
                if (selectedPaths.isEmpty()) {
                    AppUtils.showToastBottom(unzipListFragment.requireActivity(), "请选择文件！");
                    return;
                }
                FragmentActivity unzipActivity = unzipListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(unzipActivity, "requireActivity()");
                // Deletion waits for the user to confirm in this dialog.
                new ConfirmDialog(unzipActivity, new je0(unzipListFragment)).showMessage(unzipListFragment.getString(R.string.selective_file), "确定删除已选文件？", "确定");
                return;
            case 15:
                VideoListFragment videoListFragment = (VideoListFragment) target;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                // Same guard as case 14, but the selection comes from getSelectedVideos.
                if (videoListFragment.getSelectedVideos().size() == 0) {
                    AppUtils.showToastBottom(videoListFragment.requireActivity(), "请选择文件！");
                    return;
                }
                FragmentActivity videoActivity = videoListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(videoActivity, "requireActivity()");
                new ConfirmDialog(videoActivity, new VideoListDeleteConfirm(videoListFragment)).showMessage(videoListFragment.getString(R.string.selective_file), "确定删除已选文件？", "确定");
                return;
            case 16:
                ZipListFragment zipListFragment = (ZipListFragment) target;
                int zipListInit = ZipListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(zipListFragment, "this$0");
                // Share takes exactly one file: zero selected shows a "select a file" toast, one
                // opens the system chooser, and two or more show a "single file only" toast.
                if (zipListFragment.getSelectedItems().size() == 0) {
                    AppUtils.showToastBottom(zipListFragment.requireActivity(), "请选择文件！");
                    return;
                }
                if (zipListFragment.getSelectedItems().size() == 1) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    Context applicationContext = zipListFragment.requireActivity().getApplicationContext();
                    // The authority is the package name plus ".fileprovider"; it must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    String applicationId = zipListFragment.requireActivity().getApplicationContext().getPackageName() + ".fileprovider";
                    String sharePath = ((MediaInfo) zipListFragment.getSelectedItems().get(0)).getPath();
                    shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, applicationId, new File(sharePath)));
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content URI.
                    shareIntent.addFlags(1);
                    // The wildcard type lets any app that accepts SEND appear in the chooser.
                    shareIntent.setType("*/*");
                    zipListFragment.startActivity(Intent.createChooser(shareIntent, zipListFragment.getString(R.string.zip_share)));
                    return;
                }
                AppUtils.showToastBottom(zipListFragment.requireActivity(), "分享只能操作单个文件！");
                return;
            case 17:
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) target;
                int cutSizeInit = VideoCutSizeHwActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
                videoCutSizeHwActivity.finish();
                return;
            case 18:
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) target;
                int cutTimeInit = VideoCutTimeHwActivity.defaultLaneIndex;
                Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "this$0");
                // Once the usage count for this key is exceeded, a CommentDialog opens instead of
                // exporting; otherwise the export starts at once.
                if (AppUtils.isTimesExceeded("VIDEO_CUT_TIME")) {
                    new CommentDialog(videoCutTimeHwActivity, "WATCH_TV_VIDEO_CUT_TIME", new com.bellabex.compression.ui.huawei.CommentDialogCallback(videoCutTimeHwActivity)).show();
                    return;
                } else {
                    videoCutTimeHwActivity.exportVideo3();
                    return;
                }
            case 19:
                ShowImageActivity showImageActivity = (ShowImageActivity) target;
                int showImageInit = ShowImageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(showImageActivity, "this$0");
                // Asks for permissions using the activity's own confirm dialog, with a title, a
                // message and a settings button from resources.
                showImageActivity.getConfirmDialog().showMessage(showImageActivity.getString(R.string.permission_request), showImageActivity.getString(R.string.permission_request2), showImageActivity.getString(R.string.setting));
                return;
            case 20:
                VideoAddAudioActivity videoAddAudioActivity = (VideoAddAudioActivity) target;
                int addAudioInit = VideoAddAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoAddAudioActivity, "this$0");
                // Replay starts from the beginning: the video is rewound and started, and the
                // button switches to the stop icon.
                videoAddAudioActivity.getBinding().videoPlayer.seekTo(0);
                videoAddAudioActivity.getBinding().videoPlayer.start();
                videoAddAudioActivity.getBinding().imPlayVideo.setImageResource(R.drawable.ic_videostop);
                String audioPath = videoAddAudioActivity.addedAudioPath;
                // addedAudioPath must be non-null, though an empty string is allowed and means no
                // audio was added.
                Intrinsics.checkNotNull(audioPath);
                // The added audio player is rewound only when a path is set, so it starts in step
                // with the video.
                if (audioPath.length() > 0) {
                    MediaPlayer seekPlayer = videoAddAudioActivity.addedAudioPlayer;
                    Intrinsics.checkNotNull(seekPlayer);
                    seekPlayer.seekTo(0);
                    MediaPlayer startPlayer = videoAddAudioActivity.addedAudioPlayer;
                    Intrinsics.checkNotNull(startPlayer);
                    startPlayer.start();
                    return;
                }
                return;
            case 21:
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) target;
                int clearLogoInit = VideoClearLogoActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(videoClearLogoActivity, "this$0");
                // logoCount is capped at 3. Example: 1 becomes 2 and shows the second panel, 2
                // becomes 3 and shows the third, and at 3 a toast refuses any further increase.
                int logoCount = videoClearLogoActivity.logoCount;
                if (logoCount < 3) {
                    int newCount = logoCount + 1;
                    videoClearLogoActivity.logoCount = newCount;
                    if (newCount == 2) {
                        videoClearLogoActivity.getBinding().cvVideo02.setVisibility(0);
                    }
                    if (videoClearLogoActivity.logoCount == 3) {
                        videoClearLogoActivity.getBinding().cvVideo03.setVisibility(0);
                    }
                    // The counter label always shows the updated count.
                    videoClearLogoActivity.getBinding().tvNumber.setText(String.valueOf(videoClearLogoActivity.logoCount));
                } else {
                    AppUtils.showToastBottom(videoClearLogoActivity, "最大数量为3，无法在增加！");
                }
                return;
            case 22:
                VideoMultipleListActivity videoMultipleListActivity = (VideoMultipleListActivity) target;
                int videoMultipleInit = VideoMultipleListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoMultipleListActivity, "this$0");
                ArrayList selectedVideos = videoMultipleListActivity.getSelectedVideos();
                // zipNames is rebuilt from the current selection on each click, so stale paths
                // from earlier clicks never remain.
                ArrayList<String> zipPaths = videoMultipleListActivity.zipNames;
                zipPaths.clear();
                Iterator from = selectedVideos.iterator();
                while (from.hasNext()) {
                    zipPaths.add(((MediaInfo) from.next()).getPath());
                }
                String stringExtra = videoMultipleListActivity.getIntent().getStringExtra("INTENT_KER");
                // The hash comparison is only a quick pre-check, and equals makes the final
                // decision; without this INTENT_KER value the click only refreshes zipNames.
                if (stringExtra != null && stringExtra.hashCode() == 1427345409 && stringExtra.equals("INTENT_FILE_ZIP")) {
                    // Same usage-limit gate as case 18, but with the file-video-zip keys.
                    if (AppUtils.isTimesExceeded("FILE_VIDEO_ZIP")) {
                        new CommentDialog(videoMultipleListActivity, "WATCH_TV_FILE_VIDEO_ZIP", new ShareOptionListener(videoMultipleListActivity)).show();
                        return;
                    } else {
                        videoMultipleListActivity.showZipDialog();
                        return;
                    }
                }
                return;
            case 23:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
                int videoPlayInit = VideoPlayActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(videoPlayActivity, "this$0");
                // Same permission prompt as case 19, shown through this activity's confirm dialog.
                videoPlayActivity.getConfirmDialog().showMessage(videoPlayActivity.getString(R.string.permission_request), videoPlayActivity.getString(R.string.permission_request2), videoPlayActivity.getString(R.string.setting));
                return;
            case 24:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) target;
                int rotateInit = VideoRotateActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoRotateActivity, "this$0");
                int rotation = videoRotateActivity.rotation;
                // Rotation steps through 0, 90, 180 and 270 and then wraps; 270 or more resets to
                // 0, so 180 gives 270 and 270 gives 0.
                if (rotation >= 270) {
                    videoRotateActivity.rotation = 0;
                } else {
                    videoRotateActivity.rotation = rotation + 90;
                }
                // The new angle is passed to the player's static texture-rotation setter.
                Jzvd.setTextureViewRotation(videoRotateActivity.rotation);
                return;
            default:
                // Every action value not matched above lands here, so the target must be a
                // VideoZipActivity.
                VideoZipActivity videoZipActivity = (VideoZipActivity) target;
                int videoZipInit = VideoZipActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(videoZipActivity, "this$0");
                // useCrf is set before compressOrShare runs, so that call sees it as true.
                videoZipActivity.useCrf = true;
                videoZipActivity.compressOrShare();
                return;
        }
    }
}
