/*
 * Serves as one click listener for many screens and dialogs. The kind given to the constructor
 * picks a static handler in onClick, and the stored target is cast to that handler's screen or
 * dialog type. Each handler reads and updates fields on its target, such as selection flags,
 * rotation or playback position, and then refreshes views, opens a dialog or starts an activity.
 * Several actions first check a usage count through AppUtils.isTimesExceeded and, once it is
 * exceeded, show a CommentDialog in place of the action. The login handler reads a channel id from
 * the installed APK to choose between two ways of calling login.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.bellabex.compression.base.BaseApplication;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding;
import com.bellabex.compression.databinding.ActivityPayVipBinding;
import com.bellabex.compression.databinding.ActivityVideoAddAudioBinding;
import com.bellabex.compression.databinding.ActivityVideoClearLogoBinding;
import com.bellabex.compression.databinding.ActivityVideoCutTimeHwBinding;
import com.bellabex.compression.databinding.ActivityZipListBinding;
import com.bellabex.compression.databinding.FragmentUnzipListBinding;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.tools.view.HintDialog;
import com.bellabex.compression.tools.view.ReNameDialog;
import com.bellabex.compression.tools.view.ReNameZipDialog;
import com.bellabex.compression.tools.view.VideoVoiceDialog;
import com.bellabex.compression.ui.AgreementActivity;
import com.bellabex.compression.ui.LoginActivity;
import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.PersonListActivity;
import com.bellabex.compression.ui.files.AudioMultipleListActivity;
import com.bellabex.compression.ui.files.ZipListActivity;
import com.bellabex.compression.ui.fragment.AudioListFragment;
import com.bellabex.compression.ui.fragment.ImageListFragment;
import com.bellabex.compression.ui.fragment.UnzipListFragment;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;
import com.bellabex.compression.ui.image.ImageFormatActivity;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.image.ImageZipActivity;
import com.bellabex.compression.ui.video.VideoAddAudioActivity;
import com.bellabex.compression.ui.video.VideoClearLogoActivity;
import com.bellabex.compression.ui.video.VideoPlayActivity;
import com.bellabex.compression.ui.video.VideoRotateActivity;
import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.ApkChannel;
import com.tencent.open.utils.ShareReporter;
import com.tencent.open.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class v8 implements View.OnClickListener {
    public final int a;
    public final Object b;

    /**
     * Arguments come target first and kind second. A kind that does not match the target's type
     * makes the cast in onClick throw ClassCastException.
     */
    public v8(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 17 have their own cases; any other value, negative ones included, reaches the
        // video rotate handler.
        switch (a) {
            case 0:
                onShareClick((CommentDialog) b, view);
                break;
            case 1:
                onConfirmClick((ConfirmDialog) b, view);
                break;
            case 2:
                onCancelClick((ReNameZipDialog) b, view);
                break;
            case 3:
                onQqLoginClick((LoginActivity) b, view);
                break;
            case 4:
                onAliPayClick((PayVipActivity) b, view);
                break;
            case 5:
                onPrivacyPolicyClick((PersonListActivity) b, view);
                break;
            case 6:
                onSelectAllClick((AudioMultipleListActivity) b, view);
                break;
            case 7:
                onCancelSearchClick((ZipListActivity) b, view);
                break;
            case 8:
                onDeleteAudioClick((AudioListFragment) b, view);
                break;
            case 9:
                onDeleteImagesClick((ImageListFragment) b, view);
                break;
            case 10:
                onBackToRootClick((UnzipListFragment) b, view);
                break;
            case 11:
                onRotateClick((VideoCutSizeHwActivity) b, view);
                break;
            case 12:
                onPlayToggleClick((VideoCutTimeHwActivity) b, view);
                break;
            case 13:
                onNextClick((ImageListActivity) b, view);
                break;
            case 14:
                onCompressClick((ImageZipActivity) b, view);
                break;
            case 15:
                onVolumeClick((VideoAddAudioActivity) b, view);
                break;
            case 16:
                onPlayClick((VideoClearLogoActivity) b, view);
                break;
            case 17:
                onRenameClick((VideoPlayActivity) b, view);
                break;
            default:
                onRotateVideoClick((VideoRotateActivity) b, view);
                break;
        }
    }

    private static void onShareClick(CommentDialog dialog, View view) {
        int i = CommentDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The share_type value is looked up again for each comparison. The values 0, 1 and 2 are
        // passed to onShareQq, while null or any other value calls no listener method; the dialog
        // is dismissed in every case.
        Integer shareType = g70.b("share_type");
        CommentDialog.CommentListener commentListener = dialog.listener;
        if (shareType != null && shareType.intValue() == 0) {
            commentListener.onShareQq(0);
        } else {
            Integer shareType2 = g70.b("share_type");
            if (shareType2 != null && shareType2.intValue() == 1) {
                commentListener.onShareQq(1);
            } else {
                Integer shareType3 = g70.b("share_type");
                if (shareType3 != null && shareType3.intValue() == 2) {
                    commentListener.onShareQq(2);
                }
            }
        }
        dialog.dismiss();
    }

    private static void onConfirmClick(ConfirmDialog dialog, View view) {
        int i = ConfirmDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The confirm callback runs first, and then the dialog closes whatever the callback did.
        dialog.listener.onConfirm();
        dialog.dismiss();
    }

    private static void onCancelClick(ReNameZipDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    private static void onQqLoginClick(LoginActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Login is refused until the agreement flag is set; in that case only a hint is shown.
        if (!activity.agreementChecked) {
            activity.getHintDialog().showMessage("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // BaseApplication.globalStore must already hold a Tencent instance, or checkNotNull
        // throws.
        Tencent tencent = BaseApplication.globalStore;
        Intrinsics.checkNotNull(tencent);
        QQToken session = tencent.auth.token;
        SLog.info("openSDK_LOG.QQAuth", "isSessionValid(), result = ".concat(session.isSessionValid() ? "true" : "false"));
        // Validity is read a second time for the Tencent log line and the report, so both are
        // recorded whether or not a login follows.
        boolean valid = session.isSessionValid();
        SLog.info("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + valid);
        Boolean validValue = valid;
        ShareReporter.getInstance().report(validValue, "isSessionValid", "");
        // An already valid session ends the click here, so no new login is started.
        if (valid) {
            return;
        }
        Tencent.g();
        Tencent loginTencent = BaseApplication.globalStore;
        Intrinsics.checkNotNull(loginTencent);
        IUiListener loginListener = activity.qqLoginListener;
        SLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
        Tencent.recordApiCall("login_scope", "scope", "all");
        QQAuth auth = loginTencent.auth;
        AuthAgent authAgent = auth.agent;
        SLog.info("openSDK_LOG.QQAuth", "login()");
        SLog.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        try {
            // The OEM channel id is read from the properties stored in the APK file
            String apkPath = Util.getApkPath(activity);
            if (apkPath != null) {
                File apkFile = new File(apkPath);
                RandomAccessFile apkReader = null;
                String channelId = null;
                // If opening, reading or parsing throws, the file is closed and the error is
                // rethrown to the outer catch. That catch logs it and falls through to the plain
                // login below.
                try {
                    apkReader = new RandomAccessFile(apkFile, "r");
                    byte[] channelData = ApkChannel.readComment(apkReader);
                    if (channelData != null) {
                        ApkChannel.Info channelProperties = new ApkChannel.Info();
                        channelProperties.load(channelData);
                        channelId = channelProperties.properties.getProperty("channelNo");
                    }
                } catch (Throwable th) {
                    if (apkReader != null) {
                        apkReader.close();
                    }
                    throw th;
                }
                // On the normal path the file is closed here, before the channel id is checked.
                apkReader.close();
                // A non-empty channel id selects the channel login. It sets BaseApi.e to true and
                // returns, so the plain login at the end does not start a second time.
                if (!TextUtils.isEmpty(channelId)) {
                    SLog.info("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                    SLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                    BaseApi.e = true;
                    // The id is non-empty at this point, so both c and b receive the id itself,
                    // and d gets the literal text null.
                    String channelValue = channelId.equals("") ? "null" : channelId;
                    BaseApi.c = channelId.equals("") ? "null" : channelId;
                    BaseApi.b = channelValue;
                    BaseApi.d = "null";
                    authAgent.f(activity, loginListener);
                    return;
                }
            }
        } catch (Throwable th) {
            SLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", th);
        }
        // Reached when there is no APK path, no channel data, an empty id or an exception. BaseApi.e is
        // cleared before logging in.
        SLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
        BaseApi.e = false;
        authAgent.f(activity, loginListener);
    }

    private static void onAliPayClick(PayVipActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The useAliPay flag records the choice, and the two icons swap so that only the Alipay
        // option looks selected.
        activity.useAliPay = true;
        ((ActivityPayVipBinding) activity.getBinding()).viewWxIm.setImageResource(R.mipmap.vip_unselect_02);
        ((ActivityPayVipBinding) activity.getBinding()).viewAlIm.setImageResource(R.mipmap.vip_selected_02);
    }

    private static void onPrivacyPolicyClick(PersonListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, (Class<?>) AgreementActivity.class);
        // The INTENT_KER extra carries the privacy-policy title to AgreementActivity.
        bundle.putString("INTENT_KER", "隐私政策");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private static void onSelectAllClick(AudioMultipleListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean selected = activity.selectMode;
        ArrayList arrayList = activity.mediaList;
        // A selectMode of true means everything is currently selected, so this click clears all
        // items; false selects all. Example: with 4 items and selectMode false, each item is
        // marked, the label shows a count of 4 and selectMode becomes true.
        if (selected) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((MediaInfo) arrayList.get(i2)).setSelect(false);
            }
            ((ActivityAudioMultipleListBinding) activity.getBinding()).tvSelsetNumber.setText("已选择0项");
            ((ActivityAudioMultipleListBinding) activity.getBinding()).imSelect.setText("全选");
        } else {
            int size2 = arrayList.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ((MediaInfo) arrayList.get(i3)).setSelect(true);
            }
            ((ActivityAudioMultipleListBinding) activity.getBinding()).tvSelsetNumber.setText("已选择" + arrayList.size() + "项");
            ((ActivityAudioMultipleListBinding) activity.getBinding()).imSelect.setText("取消全选");
        }
        RecyclerView.Adapter adapter = activity.audioAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        // The flag flips only after the list and adapter are updated, so the branch above used its
        // old value.
        activity.selectMode ^= true;
    }

    private static void onCancelSearchClick(ZipListActivity activity, View view) {
        // Restores the search icon and toolbar (0 is View.VISIBLE) and hides the cancel text and
        // title row (8 is View.GONE).
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityZipListBinding) activity.getBinding()).ivSearch.setVisibility(0);
        ((ActivityZipListBinding) activity.getBinding()).toolbar.setVisibility(0);
        ((ActivityZipListBinding) activity.getBinding()).tvQx.setVisibility(8);
        ((ActivityZipListBinding) activity.getBinding()).llTitle.setVisibility(8);
    }

    private static void onDeleteAudioClick(AudioListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no selection only a toast is shown. Otherwise deletion waits for a ConfirmDialog,
        // whose listener is a p3 built with this fragment.
        if (fragment.getSelectedItems().size() < 1) {
            AppUtils.showToastBottom(fragment.requireActivity(), "请选择文件！");
            return;
        }
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        new ConfirmDialog(requireActivity, new p3(fragment)).showMessage(fragment.getString(R.string.WarPrompt), "确定删除已选文件？", "确定");
    }

    private static void onDeleteImagesClick(ImageListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Follows the same flow as the audio list, using getSelectedImages and a gm built with
        // this fragment.
        if (fragment.getSelectedImages().size() < 1) {
            AppUtils.showToastBottom(fragment.requireActivity(), "请选择文件！");
            return;
        }
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        new ConfirmDialog(requireActivity, new gm(fragment)).showMessage(fragment.getString(R.string.WarPrompt), "确定删除已选文件？", "确定");
    }

    private static void onBackToRootClick(UnzipListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // downloadDir serves both as the path to navigate to and as the folder to load. The
        // selection label and bottom bar are reset because the listing changes.
        File file = fragment.downloadDir;
        // downloadDir must be non-null; both reads of it are checked and throw if it is null.
        Intrinsics.checkNotNull(file);
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "downloadDir.path");
        fragment.navigateToPath(path);
        File folder = fragment.downloadDir;
        Intrinsics.checkNotNull(folder);
        fragment.loadFolder(folder);
        ((FragmentUnzipListBinding) fragment.getBinding()).imageNumber.setText("已选(0)");
        ((FragmentUnzipListBinding) fragment.getBinding()).llbom.setVisibility(8);
    }

    private static void onRotateClick(VideoCutSizeHwActivity activity, View view) {
        int i = VideoCutSizeHwActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int i2 = activity.rotation;
        int i3 = 0;
        // The angle cycles 0, 90, 180, 270 and back to 0. Example: 180 becomes 270, while 270, or
        // any negative value, resets to 0.
        if (i2 >= 0 && i2 < 270) {
            i3 = 1;
        }
        if (i3 != 0) {
            activity.rotation = i2 + 90;
        } else {
            activity.rotation = 0;
        }
        // applyRotation receives the angle after the field has been updated.
        activity.applyRotation(activity.rotation);
    }

    private static void onPlayToggleClick(VideoCutTimeHwActivity activity, View view) {
        int i = VideoCutTimeHwActivity.defaultLaneIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The playing flag is flipped first, so every check below sees the new state and the
        // button's selected state matches it.
        activity.playing = !activity.playing;
        ((ActivityVideoCutTimeHwBinding) activity.getBinding()).viewPlays.setSelected(activity.playing);
        Long current = activity.currentTime;
        HuaweiVideoEditor huaweiVideoEditor = activity.editor;
        Intrinsics.checkNotNull(huaweiVideoEditor);
        long duration = huaweiVideoEditor.getTimeLine().getDuration();
        // A position that sits exactly at the timeline's end is rewound to 0 before either branch
        // runs.
        if (current != null && current.longValue() == duration) {
            activity.currentTime = 0L;
        }
        if (activity.playing) {
            Long total = activity.totalDuration;
            Intrinsics.checkNotNull(total);
            long longValue = total.longValue();
            Long current2 = activity.currentTime;
            Intrinsics.checkNotNull(current2);
            // Fewer than 33 units left before totalDuration also counts as the end. Example: total
            // 10000 and current 9980 leave 20, so playback restarts at 0. Both values must be
            // non-null here or the checks throw.
            if (longValue - current2.longValue() < 33) {
                activity.currentTime = 0L;
            }
            HuaweiVideoEditor huaweiVideoEditor2 = activity.editor;
            Intrinsics.checkNotNull(huaweiVideoEditor2);
            Long seekTime = activity.currentTime;
            Intrinsics.checkNotNull(seekTime);
            // Starting is requested by seeking to currentTime, with an ek0 built from the activity
            // as callback. The pause call below is reached only when playing is now false.
            huaweiVideoEditor2.seekTimeLine(seekTime.longValue(), new ek0(activity));
            return;
        }
        HuaweiVideoEditor huaweiVideoEditor3 = activity.editor;
        Intrinsics.checkNotNull(huaweiVideoEditor3);
        huaweiVideoEditor3.pauseTimeLine();
    }

    private static void onNextClick(ImageListActivity activity, View view) {
        int i = ImageListActivity.noCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<MediaInfo> selectedImages = activity.getSelectedImages();
        ArrayList<String> arrayList = activity.pathList;
        // pathList is cleared before it is refilled, so repeated clicks do not add the same paths
        // twice, and it keeps the order of the selection.
        arrayList.clear();
        for (MediaInfo info : selectedImages) {
            arrayList.add(info.getPath());
        }
        String stringExtra = activity.getIntent().getStringExtra("INTENT_KER");
        // A missing INTENT_KER extra, or any value other than the three handled modes, makes the
        // click do nothing. Each hash match is confirmed with equals before anything happens.
        if (stringExtra != null) {
            int hashCode = stringExtra.hashCode();
            if (hashCode != 192728126) {
                if (hashCode != 1427345409) {
                    if (hashCode == 1707718682 && stringExtra.equals("INTENT_IMAGE_ZIP")) {
                        // The selected MediaInfo list is passed under the key type; the format
                        // branch below does the same.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(activity, (Class<?>) ImageZipActivity.class);
                        bundle.putParcelableArrayList("type", selectedImages);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return;
                    }
                    return;
                } else if (!stringExtra.equals("INTENT_FILE_ZIP")) {
                    return;
                } else {
                    // The file-zip mode is gated by a usage count: once it is exceeded, a
                    // CommentDialog is shown instead of the zip dialog.
                    if (AppUtils.isTimesExceeded("FILE_IMAGE_ZIP")) {
                        new CommentDialog(activity, "WATCH_TV_FILE_IMAGE_ZIP", new ImageListActivity.CommentListener(activity)).show();
                        return;
                    } else {
                        activity.showZipDialog();
                        return;
                    }
                }
            } else if (!stringExtra.equals("INTENT_IMAGE_FORMAT")) {
                return;
            } else {
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(activity, (Class<?>) ImageFormatActivity.class);
                bundle2.putParcelableArrayList("type", selectedImages);
                intent2.putExtras(bundle2);
                activity.startActivity(intent2);
                return;
            }
        }
    }

    private static void onCompressClick(ImageZipActivity activity, View view) {
        int i = ImageZipActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Checks run in order. An empty list shows a hint, then the usage count may divert to a
        // CommentDialog, and only otherwise does compression start.
        if (activity.mediaList.size() < 1) {
            activity.getHintDialog().showMessage(activity.getString(R.string.Pleasefirst));
        } else if (AppUtils.isTimesExceeded("TIMES_IMAGE_ZIP")) {
            new CommentDialog(activity, "WATCH_TV_TIMES_IMAGE_ZIP", new ImageZipActivity.ShareDialogListener(activity)).show();
        } else {
            activity.compressImages();
        }
    }

    private static void onVolumeClick(VideoAddAudioActivity activity, View view) {
        int i = VideoAddAudioActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The video is paused first, so it stops before either the volume dialog or the hint
        // appears.
        if (((ActivityVideoAddAudioBinding) activity.getBinding()).videoPlayer.isPlaying()) {
            ((ActivityVideoAddAudioBinding) activity.getBinding()).videoPlayer.pause();
            ((ActivityVideoAddAudioBinding) activity.getBinding()).imPlayVideo.setImageResource(R.drawable.im_play);
        }
        String str = activity.addedAudioPath;
        // addedAudioPath must be non-null. An empty string leads to the hint at the end instead of
        // the dialog.
        Intrinsics.checkNotNull(str);
        if (str.length() > 0) {
            MediaPlayer mediaPlayer = activity.addedAudioPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            if (mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = activity.addedAudioPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.pause();
            }
            // The current volumes are copied into the dialog before show, so it opens with the
            // values last stored on the activity.
            VideoVoiceDialog value = activity.getVoiceDialog();
            float videoVolume = activity.videoVolume;
            float addedVolume = activity.addedVolume;
            value.videoVolume = videoVolume;
            value.audioVolume = addedVolume;
            value.setCancelable(true);
            value.show();
            return;
        }
        activity.getHintDialog().showMessage(activity.getString(R.string.add_null));
    }

    private static void onPlayClick(VideoClearLogoActivity activity, View view) {
        int i = VideoClearLogoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        VideoView videoView = ((ActivityVideoClearLogoBinding) activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        // The icon shows the next action: pausing sets ic_play and starting sets ic_zt, each
        // bounded to its own minimum width and height.
        if (videoView.isPlaying()) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play);
            Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ActivityVideoClearLogoBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable);
            VideoView videoView2 = ((ActivityVideoClearLogoBinding) activity.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView2);
            videoView2.pause();
            return;
        }
        Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.ic_zt);
        Intrinsics.checkNotNullExpressionValue(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ((ActivityVideoClearLogoBinding) activity.getBinding()).viewPlays.setImageDrawable(drawable2);
        VideoView videoView3 = ((ActivityVideoClearLogoBinding) activity.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView3);
        videoView3.start();
    }

    private static void onRenameClick(VideoPlayActivity activity, View view) {
        int i = VideoPlayActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ReNameDialog value = activity.getRenameDialog();
        String str = activity.videoPath;
        Intrinsics.checkNotNull(str);
        // videoPath must be non-null. Example: for /storage/Movies/clip.mp4 the last slash comes
        // before the last dot, so the title is clip. For /data/v.1/clip the dot comes before the
        // slash, so the title stays empty.
        int slashIndex = str.lastIndexOf("/");
        int dotIndex = str.lastIndexOf(".");
        String str2 = "";
        // The title is the text between the two indices when both are found and the dot follows
        // the slash; otherwise an empty title is shown.
        if (slashIndex != -1 && dotIndex > slashIndex) {
            str2 = str.substring(slashIndex + 1, dotIndex);
            Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        value.showTitle(str2);
    }

    private static void onRotateVideoClick(VideoRotateActivity activity, View view) {
        int i = VideoRotateActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A rotation of zero means nothing changed, so only a hint is shown. Otherwise the usage
        // count decides between a CommentDialog and rotateVideo.
        if (activity.rotation == 0) {
            activity.getHintDialog().showMessage("视频方向未改变！");
        } else if (AppUtils.isTimesExceeded("INTENT_VIDEO_ROTATE")) {
            new CommentDialog(activity, "WATCH_TV_VIDEO_ROTATE", new VideoRotateActivity.ShareListener(activity)).show();
        } else {
            activity.rotateVideo();
        }
    }
}
