/*
 * Converts a list of image files to one target format on a background thread and collects the
 * written paths in a static list. ConvertTask shows a progress dialog in onPreExecute, then
 * decodes and recompresses each input in doInBackground. onPostExecute dismisses the dialog,
 * creates a z60 for each converted path, raises the TIMES_IMAGE_FORMAT count, posts a list refresh
 * and shows a success dialog on the owning ImageFormatActivity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.ui.image.ImageFormatActivity;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片格式转换实现类
 */
public final class ImageFormatConverter {

    /**
     * 转换后的图片集合
     */
    public static final ArrayList convertedPaths = new ArrayList();

    /**
     * 任务类
     */
    public static final class ConvertTask extends
            AsyncTask<Void, Integer, Integer> {

        /**
         * 进度圈
         */
        public ProgressDialog progressDialog;

        /**
         * 上下文
         */
        public final Context context;

        /**
         * 图片集合
         */
        public List<String> paths;

        /**
         * 格式
         */
        public final String format;
        /**
         * Holds the VideoCutSeekCallback passed to the constructor; onPostExecute casts it back to
         * reach its owner activity.
         */
        public final ConvertCallback callback;

        /**
         * 初始化方法
         * @param context
         * @param paths
         * @param format
         * @param callback
         */
        public ConvertTask(Context context, ArrayList paths, String format, VideoCutSeekCallback callback) {
            this.paths = new ArrayList();
            this.context = context;
            // The caller's list replaces the empty one created above, so the task reads that same
            // list object.
            this.paths = paths;
            this.format = format;
            this.callback = callback;
        }

        /**
         * 预执行
         */
        @Override
        public final void onPreExecute() {
            Context context = this.context;
            // Runs on the UI thread before doInBackground; onPostExecute dismisses this dialog, so
            // the task must start through execute().
            progressDialog = ProgressDialog.show(context, (CharSequence) null, context.getString(R.string.audio_pross));
        }

        /**
         * 后台执行
         */
        @Override
        public final Integer doInBackground(Void[] params) {
            Bitmap.CompressFormat formatType;
            String outPutPath;
            for (int i = 0; i < paths.size(); i++) {
                try {
                    // Any failure while building the output path is rethrown unchecked, which ends
                    // the background run at this index, so later inputs are not converted.
                    outPutPath = fg.a(context, jg.k(context, '.' + format, "转格式" + i));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                String inputPath = (String) paths.get(i);

                // Any format other than "jpg", "png" or "webp" is written as JPEG.
                formatType = Bitmap.CompressFormat.JPEG;
                // jpg and png are matched case-sensitively but webp ignores case, so "PNG" is
                // written as JPEG while "WEBP" is written as WebP.
                if (format.equals("jpg")) {
                    formatType = Bitmap.CompressFormat.JPEG;
                }
                if (format.equals("png")) {
                    formatType = Bitmap.CompressFormat.PNG;
                }
                if (format.equalsIgnoreCase("webp")) {
                    formatType = Bitmap.CompressFormat.WEBP;
                }

                Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                // An input that BitmapFactory cannot decode is skipped and adds no path.
                if (bitmap == null) {
                    continue;
                }
                // Try-with-resources closes the stream even if compression fails, and an
                // IOException is logged and that input is skipped.
                try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(outPutPath))) {
                    // Quality 90 applies to the lossy JPEG and WebP output; a false return skips
                    // the flush, yet the path is still recorded.
                    if (bitmap.compress(formatType, 90, stream)) {
                        stream.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }

                // The path is recorded only when writing raised no IOException.
                convertedPaths.add(outPutPath);
            }

            // No count is returned, so onPostExecute receives null and ignores it.
            return null;
        }

        /**
         * Left empty because doInBackground never publishes progress.
         */
        @Override
        public final void onProgressUpdate(Integer[] progress) {
        }

        /**
         * 后执行
         * @param length
         */
        @Override
        public final void onPostExecute(Integer length) {
            progressDialog.dismiss();
            ConvertCallback callback = this.callback;
            // Reads the static list shared by every task; ImageFormatActivity clears it before each run.
            ArrayList list = convertedPaths;
            // A callback that is not a VideoCutSeekCallback, or an owner that is not an
            // ImageFormatActivity, throws ClassCastException here.
            ImageFormatActivity activity = (ImageFormatActivity) ((VideoCutSeekCallback) callback).owner;

            int size = list.size();
            for (int i = 0; i < size; i++) {
                // One z60 scan is created per converted path, and none of them is kept.
                new z60(activity, (String) list.get(i), new ActivityActionCallback(1));
            }
            // The stored value is unboxed, so it must not be null; it is raised by one and passed
            // back to g70.e under the same key.
            Integer value = g70.b("TIMES_IMAGE_FORMAT");
            int times = value + 1;
            Log.i("=======", "TIMES_IMAGE_FORMAT：" + times);
            g70.e(times, "TIMES_IMAGE_FORMAT");

            LiveDataBus.getLiveData("REFRESH_IMAGE_LIST").post("REFRESH_IMAGE_LIST");
            new ConfirmDialog(activity, new ImageFormatActivity.ConfirmActionListener(activity)).showMessage(activity.getString(R.string.WarPrompt), activity.getString(R.string.Imagesucceeded), activity.getString(R.string.check));

        }
    }

    /**
     * Declares no methods; it only types the task's callback field.
     */
    public interface ConvertCallback {
    }
}
