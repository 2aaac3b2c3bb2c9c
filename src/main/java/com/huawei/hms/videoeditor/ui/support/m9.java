/*
 * Routes a view click to one of seventeen screen actions, chosen by an integer code fixed at
 * construction and applied to a single target object stored alongside it. The constructor only
 * stores the code and the target. onClick switches on the code and casts the target to the type
 * that branch expects, so pairing a code with the wrong target type fails with ClassCastException
 * at click time. Codes 0 to 15 each have their own branch, and every other value falls to the
 * default branch. Four branches share one select-all pattern: set every item's selection, update
 * the labels, refresh the adapter, then invert the owner's flag.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.compression.adapter.CropNewAdapter;
import com.bellabex.compression.base.BaseApplication;
import com.bellabex.compression.bean.MediaInfo;
import com.bellabex.compression.bean.MultipleItem;
import com.bellabex.compression.databinding.ActivityAudioZipBinding;
import com.bellabex.compression.databinding.ActivityVideoClearLogoBinding;
import com.bellabex.compression.databinding.ActivityVideoMultipleList02Binding;
import com.bellabex.compression.databinding.FragmentUnzipListBinding;
import com.bellabex.compression.databinding.FragmentVideoListBinding;
import com.bellabex.compression.databinding.FragmentZipListBinding;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.tools.view.ConfirmDialog02;
import com.bellabex.compression.tools.view.HintDialog;
import com.bellabex.compression.tools.view.ReNameDialog;
import com.bellabex.compression.tools.view.SecrecyDialog;
import com.bellabex.compression.ui.AgreementActivity;
import com.bellabex.compression.ui.LoginActivity;
import com.bellabex.compression.ui.PersonListActivity;
import com.bellabex.compression.ui.audio.AudioShowActivity;
import com.bellabex.compression.ui.audio.AudioZipActivity;
import com.bellabex.compression.ui.files.AudioCommentListener;
import com.bellabex.compression.ui.files.AudioMultipleListActivity;
import com.bellabex.compression.ui.files.CopyFilesActivity;
import com.bellabex.compression.ui.files.MoveSuccessListener;
import com.bellabex.compression.ui.fragment.UnzipListFragment;
import com.bellabex.compression.ui.fragment.VideoListFragment;
import com.bellabex.compression.ui.fragment.ZipListFragment;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;
import com.bellabex.compression.ui.image.ShowImageActivity;
import com.bellabex.compression.ui.video.VideoClearLogoActivity;
import com.bellabex.compression.ui.video.VideoCutTimeActivity;
import com.bellabex.compression.ui.video.VideoCutTimeActivity.ShareChannelListener;
import com.bellabex.compression.ui.video.VideoMultipleListActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;

/**
 * Shared click listener that dispatches a UI callback based on a target and action code.
 */
public final class m9 implements View.OnClickListener {

    /**
     * Branch selector for onClick; any value outside 0 to 15, negatives included, reaches the
     * default branch.
     */
    public final int a;

    /**
     * Receiver of the action; each branch casts it directly to its own expected type, so its
     * runtime type must match the code in a.
     */
    public final Object b;


    /**
     * Arguments come target first, then code, the reverse of the field order; swapping them at a
     * call site would not compile only if target is not an int.
     */
    public m9(Object target, int action) {
        this.a = action;
        this.b = target;
    }


    @Override
    public final void onClick(View v) {
        Object target = this.b;
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.a) {
            // The listener runs before dismiss, while the dialog is still showing; with a null
            // listener the click only closes the dialog.
            case 0: {
                ConfirmDialog02 dialog = (ConfirmDialog02) target;
                ConfirmDialog02.ConfirmListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                AppCompatDialog dialog = (HintDialog) target;
                dialog.dismiss();
                return;
            }
            // getCallback() is used without a null check, so a callback must be set on the dialog
            // before this button can be clicked.
            case 2: {
                SecrecyDialog dialog = (SecrecyDialog) target;
                dialog.getCallback().onAgree();
                dialog.dismiss();
                return;
            }
            // Nothing is sent unless the agreement box is checked; otherwise a toast is shown.
            // With agreement, a missing WeChat app gives a toast, and an installed one gets a
            // SendAuth request with userinfo scope.
            case 3: {
                LoginActivity activity = (LoginActivity) target;
                if (activity.agreementChecked) {
                    IWXAPI api = BaseApplication.wxApi;
                    Boolean installed;
                    if (api != null) {
                        installed = api.isWXAppInstalled();
                    } else {
                        installed = null;
                    }
                    Intrinsics.checkNotNull(installed);
                    if (!installed) {
                        AppUtils.showToastBottom(activity, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff01");
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // The static API is read again rather than reusing api, and guarded for
                        // null again before sending.
                        IWXAPI sendApi = BaseApplication.wxApi;
                        if (sendApi != null) {
                            sendApi.sendReq(req);
                        }
                    }
                } else {
                    AppUtils.showToastBottom(activity, "\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
                }
                return;
            }
            // Opens AgreementActivity, passing a title string in a Bundle under the key
            // INTENT_KER.
            case 4: {
                Context context = (PersonListActivity) target;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AgreementActivity.class);
                bundle.putString("INTENT_KER", "\u7528\u6237\u534f\u8bae");
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
            // The file is shared as a content URI from FileProvider, whose authority is the
            // package name plus ".fileprovider"; getUriForFile throws IllegalArgumentException if
            // no provider with that authority covers the file's path.
            case 5: {
                AudioShowActivity activity = (AudioShowActivity) target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".fileprovider",
                                new File(activity.getFilePath())));
                intent.setType("audio/*");
                activity.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5230"));
                return;
            }
            // The player's current state picks the branch, and the icon shows what the next tap
            // will do: the play icon while paused, the other icon while playing.
            case 6: {
                AudioZipActivity activity = (AudioZipActivity) target;
                MediaPlayer player = activity.mediaPlayer;
                // mediaPlayer must exist before this button is tapped; checkNotNull throws
                // otherwise.
                Intrinsics.checkNotNull(player);
                if (player.isPlaying()) {
                    // R.mipmap.ic_play_blue
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioZipBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    // MediaPlayer and videoView are paused or started together, so the audio and
                    // the video view stay in the same state.
                    MediaPlayer current = activity.mediaPlayer;
                    Intrinsics.checkNotNull(current);
                    current.pause();
                    ((ActivityAudioZipBinding) activity.getBinding()).videoView.pause();
                } else {
                    // R.mipmap.ic_zt_blue
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioZipBinding) activity.getBinding()).viewPlay.setImageDrawable(drawable);
                    MediaPlayer current = activity.mediaPlayer;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ((ActivityAudioZipBinding) activity.getBinding()).videoView.start();
                }
                return;
            }
            // fileNames is cleared and rebuilt from the current selection, so paths from earlier
            // clicks never stay in it. Only the INTENT_FILE_ZIP mode acts further: the comment
            // dialog once the FILE_AUDIO_ZIP usage limit is exceeded, the zip dialog otherwise.
            case 7: {
                AudioMultipleListActivity activity = (AudioMultipleListActivity) target;
                ArrayList selected = activity.getSelectedItems();
                ArrayList<String> paths = activity.fileNames;
                paths.clear();
                // Each selected item is cast to MediaInfo; any other element type throws
                // ClassCastException.
                for (MediaInfo info : (ArrayList<MediaInfo>) selected) {
                    paths.add(info.getPath());
                }
                String mode = activity.getIntent().getStringExtra("INTENT_KER");
                if ("INTENT_FILE_ZIP".equals(mode)) {
                    if (AppUtils.isTimesExceeded("FILE_AUDIO_ZIP")) {
                        new CommentDialog(activity, "WATCH_TV_FILE_AUDIO_ZIP",
                                new AudioCommentListener(activity)).show();
                    } else {
                        activity.showZipDialog();
                    }
                }
                return;
            }
            // Both the INTENT_KER path list from the launching intent and currentFolder must be
            // non-null; checkNotNull throws before any copy starts if either is missing.
            case 8: {
                CopyFilesActivity activity = (CopyFilesActivity) target;
                ArrayList<String> sourcePaths = activity.getIntent().getStringArrayListExtra("INTENT_KER");
                Intrinsics.checkNotNull(sourcePaths);
                File targetDir = activity.currentFolder;
                Intrinsics.checkNotNull(targetDir);
                String path = targetDir.getPath();
                MoveSuccessListener listener = new MoveSuccessListener(activity);
                // A move: each source is removed once it has been copied into the folder shown.
                new FileCopyTask(activity, sourcePaths, path, listener, true).execute(new Void[0]);
                return;
            }
            // Select-all toggle for the unzip list, where selectionEnabled records whether
            // everything is already selected. When true, all items are unchecked, the counter text
            // is reset and the bottom bar llbom is hidden (8 is View.GONE). Otherwise all items
            // are checked and the counter shows the size, so 5 items display 5. This branch does
            // not show the bar.
            case 9: {
                UnzipListFragment fragment = (UnzipListFragment) target;
                boolean allSelected = fragment.selectionEnabled;
                ArrayList items = fragment.multipleItems;
                if (allSelected) {
                    if (items != null && items.size() != 0) {
                        for (MultipleItem item : (ArrayList<MultipleItem>) items) {
                            Intrinsics.checkNotNull(item);
                            item.getData().setIsCheck(false);
                        }
                    }
                    ((FragmentUnzipListBinding) fragment.getBinding()).imageNumber.setText("\u5df2\u9009(0)");
                    ((FragmentUnzipListBinding) fragment.getBinding()).all.setText("\u5168\u9009");
                    ((FragmentUnzipListBinding) fragment.getBinding()).llbom.setVisibility(8);
                } else {
                    if (items != null && items.size() != 0) {
                        for (MultipleItem item : (ArrayList<MultipleItem>) items) {
                            Intrinsics.checkNotNull(item);
                            item.getData().setIsCheck(true);
                        }
                    }
                    TextView imageNumber = ((FragmentUnzipListBinding) fragment.getBinding()).imageNumber;
                    // Throws here if the list is null, even though the loop above allowed null.
                    Intrinsics.checkNotNull(items);
                    imageNumber.setText("\u5df2\u9009(" + items.size() + ")");
                    ((FragmentUnzipListBinding) fragment.getBinding()).all.setText("\u53d6\u6d88\u5168\u9009");
                }
                RecyclerView.Adapter adapter = fragment.fileAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // The flag is flipped last, after the refresh, so the next click takes the other
                // branch.
                fragment.selectionEnabled ^= true;
                return;
            }
            // Same toggle as case 9 for the video list, with initialized holding the all-selected
            // state; here videoList is used without any null check.
            case 10: {
                VideoListFragment fragment = (VideoListFragment) target;
                boolean allSelected = fragment.initialized;
                ArrayList list = fragment.videoList;
                if (allSelected) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(false);
                    }
                    ((FragmentVideoListBinding) fragment.getBinding()).imageNumber.setText("\u5df2\u9009(0)");
                    ((FragmentVideoListBinding) fragment.getBinding()).all.setText("\u5168\u9009");
                    ((FragmentVideoListBinding) fragment.getBinding()).llbom.setVisibility(8);
                } else {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(true);
                    }
                    ((FragmentVideoListBinding) fragment.getBinding()).imageNumber
                            .setText("\u5df2\u9009(" + list.size() + ")");
                    ((FragmentVideoListBinding) fragment.getBinding()).all.setText("\u53d6\u6d88\u5168\u9009");
                }
                RecyclerView.Adapter adapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // The flip after the refresh makes the next click undo this one.
                fragment.initialized ^= true;
                return;
            }
            // Same toggle for the zip list, with permissionChecked holding the all-selected state;
            // zipList must be non-null.
            case 11: {
                ZipListFragment fragment = (ZipListFragment) target;
                boolean allSelected = fragment.permissionChecked;
                ArrayList list = fragment.zipList;
                if (allSelected) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(false);
                    }
                    ((FragmentZipListBinding) fragment.getBinding()).imageNumber.setText("\u5df2\u9009(0)");
                    ((FragmentZipListBinding) fragment.getBinding()).all.setText("\u5168\u9009");
                    ((FragmentZipListBinding) fragment.getBinding()).llbom.setVisibility(8);
                } else {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(true);
                    }
                    ((FragmentZipListBinding) fragment.getBinding()).imageNumber
                            .setText("\u5df2\u9009(" + list.size() + ")");
                    ((FragmentZipListBinding) fragment.getBinding()).all.setText("\u53d6\u6d88\u5168\u9009");
                }
                RecyclerView.Adapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // The flip after the refresh alternates select and clear on each click.
                fragment.permissionChecked ^= true;
                return;
            }
            // The crop type and the adapter's highlighted position are both reset to 0, so the
            // list highlight matches the applied crop.
            case 12: {
                VideoCutSizeHwActivity activity = (VideoCutSizeHwActivity) target;
                activity.changeCropType(0);
                CropNewAdapter adapter = activity.cropAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setSelectedPosition(0);
                adapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                ShowImageActivity activity = (ShowImageActivity) target;
                ReNameDialog dialog = activity.getReNameDialog();
                String path = activity.mPath;
                Intrinsics.checkNotNull(path);
                // For "/sdcard/a/clip.mp4" the last slash is at 9 and the last dot at 14, so the
                // name is "clip". For "/x.y/clip" the last dot comes before the last slash, so
                // "clip" is kept whole. With no slash, lastIndexOf gives -1 and the substring
                // starts at 0.
                int slashIndex = path.lastIndexOf("/");
                int dotIndex = path.lastIndexOf(".");
                // File name without directory and extension
                String name;
                if (dotIndex > slashIndex) {
                    name = path.substring(slashIndex + 1, dotIndex);
                } else {
                    name = path.substring(slashIndex + 1);
                }
                dialog.showTitle(name);
                return;
            }
            // Lowers the logo count, with 1 as the floor. Dropping to 2 hides the third card and
            // dropping to 1 hides the second (4 is View.INVISIBLE, which keeps the layout space).
            // At 1, only a toast is shown. For example, 3 becomes 2, which hides cvVideo03 and
            // displays 2.
            case 14: {
                VideoClearLogoActivity activity = (VideoClearLogoActivity) target;
                int count = activity.logoCount;
                if (count > 1) {
                    // The assignment inside the condition stores the decremented count before it
                    // is compared.
                    if ((activity.logoCount = count - 1) == 2) {
                        ((ActivityVideoClearLogoBinding) activity.getBinding()).cvVideo03.setVisibility(4);
                    }
                    if (activity.logoCount == 1) {
                        ((ActivityVideoClearLogoBinding) activity.getBinding()).cvVideo02.setVisibility(4);
                    }
                    ((ActivityVideoClearLogoBinding) activity.getBinding()).tvNumber
                            .setText(String.valueOf(activity.logoCount));
                } else {
                    AppUtils.showToastBottom(activity,
                            "\u5f53\u524d\u6570\u91cf\u4e3a\u6700\u4f4e\u6570\u91cf\u65e0\u6cd5\u5728\u51cf\u5c11\uff01");
                }
                return;
            }
            // Same usage-limit gate as case 7, keyed VIDEO_CUT_TIME: over the limit the comment
            // dialog opens, otherwise the cut runs at once.
            case 15: {
                VideoCutTimeActivity activity = (VideoCutTimeActivity) target;
                if (AppUtils.isTimesExceeded("VIDEO_CUT_TIME")) {
                    new CommentDialog(activity, "WATCH_TV_VIDEO_CUT_TIME", new ShareChannelListener(activity))
                            .show();
                } else {
                    activity.cutVideo();
                }
                return;
            }
            // Select-all toggle for the multiple video list, with isAllSelected as the state;
            // unlike the fragment toggles, it hides no bottom bar when clearing.
            default: {
                VideoMultipleListActivity activity = (VideoMultipleListActivity) target;
                boolean allSelected = activity.isAllSelected;
                ArrayList list = activity.videoList;
                if (allSelected) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(false);
                    }
                    ((ActivityVideoMultipleList02Binding) activity.getBinding()).tvSelsetNumber
                            .setText("\u5df2\u9009\u62e90\u9879");
                    ((ActivityVideoMultipleList02Binding) activity.getBinding()).imSelect.setText("\u5168\u9009");
                } else {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MediaInfo) list.get(i)).setSelect(true);
                    }
                    ((ActivityVideoMultipleList02Binding) activity.getBinding()).tvSelsetNumber
                            .setText("\u5df2\u9009\u62e9" + list.size() + "\u9879");
                    ((ActivityVideoMultipleList02Binding) activity.getBinding()).imSelect
                            .setText("\u53d6\u6d88\u5168\u9009");
                }
                RecyclerView.Adapter adapter = activity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // Flipped after the refresh, so successive clicks alternate between select-all and
                // clear.
                activity.isAllSelected ^= true;
                return;
            }
        }
    }

}
