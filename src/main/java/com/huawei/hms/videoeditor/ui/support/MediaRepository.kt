/*
 * Queries the MediaStore for videos, files with video extensions, archives and music on background
 * coroutines, and hands each result list to an optional callback on the main thread. Every loader
 * goes through the single shared instance. Its job fields let a new load cancel the previous load
 * of the same kind: videoJobs per screen, archiveJob for archives and musicJob for music. Archive
 * and music results are also copied into fileList and audioList on the main thread, while video
 * results reach only the callback. Rows are always ordered newest first by DATE_MODIFIED.
 */
package com.huawei.hms.videoeditor.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.provider.MediaStore
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.video.VideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * getColumnIndex can return -1 for a column missing from the cursor, and the lint check that flags
 * this is silenced here. Each column read below is named in the projection of its own query.
 */
@SuppressLint("Range")
class MediaRepository {

    companion object MediaLoader {

        /**
         * The one shared repository whose jobs and lists every loader in the companion reads and
         * writes.
         */
        @JvmField
        val instance = MediaRepository()

        /** The running file scan (scanFiles); the next scan cancels it first. */
        @JvmField
        var job: Job? = null

        /**
         * Fills instance.fileList with the Files rows matching [selection] (ScanFilesCoroutine) and
         * reports on the main thread whether it stayed empty.
         */
        @JvmStatic
        suspend fun scanFiles(context: Context, selection: String, callback: (Boolean) -> Unit) {
            // The selection is wrapped in a Ref.ObjectRef holder before it is handed to
            // ScanFilesCoroutine, and the resulting object is invoked straight away inside this
            // suspend call.
            val ref = Ref.ObjectRef<String>()
            ref.element = selection
            ScanFilesCoroutine(instance, context, ref, callback)()
        }

        /**
         * Matches rows by the file extension at the end of the _data path. SQLite LIKE ignores
         * case for ASCII letters, so ".MP4" matches too.
         */
        private const val ALL = "(_data LIKE '%.mp4' or _data LIKE '%.ts' or _data LIKE '%.wmv' or _data LIKE '%.mkv' or _data LIKE '%.mov' or _data LIKE '%.flv' or _data LIKE '%.amv' or _data LIKE '%.avi')"

        /**
         * Archive files are picked out by extension in the same way as ALL.
         */
        private const val ARCHIVE = "(_data LIKE '%.zip' or _data LIKE '%.7z' or _data LIKE '%.tar')"

        /**
         * Used for both the video table and the Files table. On the Files table, DURATION is read
         * for archives as well.
         */
        @JvmField
        val mediaProjection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION
        )

        /**
         * Has no _ID column, so loadVideoFiles cannot read a real id and passes a fixed one
         * instead.
         */
        @JvmField
        val titleProjection =
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE,MediaStore.Files.FileColumns.SIZE,MediaStore.Video.Media.DURATION,MediaStore.Files.FileColumns.DATE_MODIFIED)

        /**
         * Has the same column set as mediaProjection, plus IS_MUSIC, read from the audio table.
         */
        @JvmField
        val musicProjection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DURATION
        )

        /**
         * Loads videos newest first into a new list and passes it to callback on the main thread.
         */
        @JvmStatic
        fun loadVideos(context: Context, callback: ((ArrayList<MediaInfo>) -> Unit)? = null) {
            val repository = instance
            // A new load cancels the previous one of the same screen, never another screen's.
            repository.videoJobs[context]?.cancel()
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the content
            // query stays off the main thread. The new job replaces this screen's entry in the
            // map.
            repository.videoJobs[context] = GlobalScope.launch {
                val list = ArrayList<MediaInfo>()
                list.clear()
                // A null cursor leaves the list empty, and the callback still runs with that empty
                // list. use closes the cursor even if a row read throws.
                context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaProjection, null, null,
                    MediaStore.Video.Media.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        list.add(
                            MediaInfo(
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)),
                                false,
                                false
                            )
                        )
                    }
                }
                // Only the callback sees the list. The shared videoList is not filled here.
                withContext(Dispatchers.Main) {
                    callback?.invoke(list)
                }
            }
        }

        @JvmStatic
        fun loadVideoFiles(activity: VideoListActivity?, callback: ((ArrayList<MediaInfo>) -> Unit)? = null) {
            val repository = instance
            // The job map can take a null key, so every call made with a null activity shares one
            // slot and cancels the previous one.
            repository.videoJobs[activity]?.cancel()
            var selection = ALL
            // With a null activity the query is skipped entirely, and the callback gets an empty
            // list.
            repository.videoJobs[activity] = GlobalScope.launch {
                val list = ArrayList<MediaInfo>()
                list.clear()
                activity?.contentResolver?.query(
                    MediaStore.Files.getContentUri("external"), titleProjection, selection, null,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // The id is always 1L because titleProjection has no _ID. The name comes
                        // from TITLE, not DISPLAY_NAME.
                        list.add(
                            MediaInfo(
                                1L,
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)),
                                false,
                                false
                            )
                        )
                    }
                }
                withContext(Dispatchers.Main) {
                    callback?.invoke(list)
                }
            }
        }

        /**
         * Uses its own archiveJob and a new list, copied into fileList on the main thread, so archive
         * loads never cancel or clear media loads.
         */
        @JvmStatic
        fun loadArchives(context: Context, callback: ((ArrayList<MediaInfo>) -> Unit)? = null) {
            val repository = instance
            // Only the previous archive load is cancelled.
            repository.archiveJob?.cancel()
            var selection = ARCHIVE
            repository.archiveJob = GlobalScope.launch {
                val list = ArrayList<MediaInfo>()
                list.clear()
                // Queries the Files table with mediaProjection and the ARCHIVE extension filter.
                context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"), mediaProjection, selection, null,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        list.add(
                            MediaInfo(
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)),
                                false,
                                false
                            )
                        )
                    }
                }
                // fileList is replaced only on the main thread, all at once, so main-thread
                // readers see either the old list or the complete new one. The callback gets the
                // coroutine's own list, not fileList.
                withContext(Dispatchers.Main) {
                    repository.fileList.clear()
                    repository.fileList.addAll(list)
                    callback?.invoke(list)
                }
            }
        }

        /**
         * Loads music newest first into a new list, copied into audioList on the main thread. Its own
         * musicJob: a video load does not cancel it.
         */
        @JvmStatic
        fun loadMusicFiles(context: Context, callback: ((ArrayList<MediaInfo>) -> Unit)? = null) {
            val repository = instance
            // Music loads cancel only each other.
            repository.musicJob?.cancel()
            repository.musicJob = GlobalScope.launch {
                val list = ArrayList<MediaInfo>()
                list.clear()
                // No selection is given, so every row of the audio table is read, whatever its
                // IS_MUSIC value.
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, musicProjection, null, null,
                    MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        list.add(
                            MediaInfo(
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)),
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)),
                                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)),
                                false,
                                false
                            )
                        )
                    }
                }
                // audioList is cleared and refilled on the main thread, just as fileList is for
                // archives.
                withContext(Dispatchers.Main) {
                    repository.audioList.clear()
                    repository.audioList.addAll(list)
                    callback?.invoke(list)
                }
            }
        }

    }

    private var mediaJob: Job? = null
    // each screen's running video load
    private val videoJobs: MutableMap<Any?, Job> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())
    private var imageJob: Job? = null
    /**
     * Holds the running archive load; each loadArchives call cancels it and stores the new one.
     */
    @JvmField
    var archiveJob: Job? = null
    var musicJob: Job? = null

    val videoList = ArrayList<MediaInfo>()
    /**
     * Replaced by loadMusicFiles on the main thread; empty until the first music load finishes.
     */
    val audioList = ArrayList<MediaInfo>()
    /**
     * Replaced by loadArchives on the main thread; empty until the first archive load finishes.
     */
    val fileList = ArrayList<MediaInfo>()
}
