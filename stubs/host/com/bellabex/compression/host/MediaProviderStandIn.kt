// Stand-in for the Android system's media provider (MediaStore, authority "media") that a device brings:
// one table of files with the MediaStore columns the app reads, kept in memory; inserts name a file under
// shared storage as the real provider does (a name already taken gets " (1)"), renames move the file, deletes
// remove it, "scan_file" indexes a file.
package com.bellabex.compression.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import java.io.File

/**
 * Each provider instance starts with an empty index in onCreate and loses it when the instance
 * goes, unlike the device's provider, whose index persists.
 */
class MediaProviderStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT, " +
            "title TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER, " +
            "duration INTEGER, width INTEGER, height INTEGER, orientation INTEGER, relative_path TEXT, " +
            "bucket_display_name TEXT, album TEXT, artist TEXT, is_music INTEGER, is_pending INTEGER DEFAULT 0, " +
            "volume_name TEXT DEFAULT 'external_primary')")
        return true
    }

    /** media_type of a content://media/<volume>/<kind>/media[/id] or .../file[/id] Uri; null for "file" (all). */
    private fun kindOf(uri: Uri): Int? = when (uri.pathSegments.getOrNull(1)) {
        "images" -> FileColumns.MEDIA_TYPE_IMAGE
        "audio" -> FileColumns.MEDIA_TYPE_AUDIO
        "video" -> FileColumns.MEDIA_TYPE_VIDEO
        else -> null
    }

    private fun idOf(uri: Uri): Long? = uri.lastPathSegment?.toLongOrNull()

    /**
     * The volume segment of the Uri is never looked at, and a path that names no known kind or id
     * matches every row, whereas the device's provider rejects a Uri it does not recognise.
     */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val parts = ArrayList<String>()
        val all = ArrayList<String>()
        kindOf(uri)?.let { parts.add("media_type=$it") }
        idOf(uri)?.let { parts.add("_id=?"); all.add(it.toString()) }
        if (!selection.isNullOrBlank()) { parts.add("($selection)"); args?.let { all.addAll(it) } }
        return Pair(if (parts.isEmpty()) "1" else parts.joinToString(" AND "), all.toTypedArray())
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        refresh()
        val (w, a) = where(uri, selection, selectionArgs)
        val cols = projection?.joinToString(",") ?: "*"
        return db.rawQuery("SELECT $cols FROM files WHERE $w" + (sortOrder?.let { " ORDER BY $it" } ?: ""), a)
    }

    /** Sizes and dates follow the files, as the real provider's view of storage does. */
    private fun refresh() {
        db.rawQuery("SELECT _id, _data FROM files", null).use { c ->
            while (c.moveToNext()) {
                val f = File(c.getString(1) ?: continue)
                db.execSQL("UPDATE files SET _size=?, date_modified=? WHERE _id=?",
                    arrayOf<Any>(f.length(), f.lastModified() / 1000, c.getLong(0)))
            }
        }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values ?: ContentValues())
        val kind = kindOf(uri)
        val given = v.getAsString(FileColumns.DATA)
        var name = v.getAsString(FileColumns.DISPLAY_NAME) ?: given?.let { File(it).name } ?: "file"
        val dir = File(Environment.getExternalStorageDirectory(), v.getAsString(FileColumns.RELATIVE_PATH) ?: defaultDir(kind))
        // a new entry never takes an existing one's place: "name (1).ext", "name (2).ext"... as a device names it
        val wanted = name
        var n = 0
        while (given == null && File(dir, name).exists())
            name = "${wanted.substringBeforeLast('.')} (${++n})" + (if ('.' in wanted) "." + wanted.substringAfterLast('.') else "")
        val data = given ?: File(dir, name).path
        val file = File(data)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        v.put(FileColumns.DATA, data)
        v.put(FileColumns.DISPLAY_NAME, name)
        if (!v.containsKey(FileColumns.TITLE)) v.put(FileColumns.TITLE, name.substringBeforeLast('.'))
        if (!v.containsKey(FileColumns.MIME_TYPE)) v.put(FileColumns.MIME_TYPE, mimeOf(name))
        v.put(FileColumns.MEDIA_TYPE, kind ?: mediaTypeOf(v.getAsString(FileColumns.MIME_TYPE)))
        v.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        v.put(FileColumns.RELATIVE_PATH, relativeOf(file))
        val id = db.insertWithOnConflict("files", null, v, SQLiteDatabase.CONFLICT_REPLACE)
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val v = ContentValues(values ?: return 0)
        val (w, a) = where(uri, selection, selectionArgs)
        val moves = v.containsKey(FileColumns.DISPLAY_NAME) || v.containsKey(FileColumns.RELATIVE_PATH)
        if (!moves) return db.update("files", v, w, a)
        var n = 0
        db.rawQuery("SELECT _id, _data FROM files WHERE $w", a).use { c ->
            while (c.moveToNext()) {
                val from = File(c.getString(1))
                val dir = v.getAsString(FileColumns.RELATIVE_PATH)?.let { File(Environment.getExternalStorageDirectory(), it) } ?: from.parentFile
                val to = File(dir, v.getAsString(FileColumns.DISPLAY_NAME) ?: from.name)
                to.parentFile?.mkdirs()
                if (from.exists() && from != to && !from.renameTo(to)) continue
                val row = ContentValues(v)
                row.put(FileColumns.DATA, to.path)
                row.put(FileColumns.RELATIVE_PATH, relativeOf(to))
                n += db.update("files", row, "_id=?", arrayOf(c.getLong(0).toString()))
            }
        }
        return n
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (w, a) = where(uri, selection, selectionArgs)
        db.rawQuery("SELECT _data FROM files WHERE $w", a).use { c -> while (c.moveToNext()) c.getString(0)?.let { File(it).delete() } }
        return db.delete("files", w, a)
    }

    /**
     * Only an item Uri gets a type here, and a collection Uri gives null, where the device's
     * provider answers a collection with its directory type.
     */
    override fun getType(uri: Uri): String? =
        db.rawQuery("SELECT mime_type FROM files WHERE _id=?", arrayOf((idOf(uri) ?: -1).toString())).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Opens the row's file in whatever mode is asked, with no check on the caller, unlike the
     * device's provider, which enforces each app's access to the item.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = db.rawQuery("SELECT _data FROM files WHERE _id=?", arrayOf((idOf(uri) ?: -1).toString()))
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * MediaStore.scanFile: indexes the file at [arg] (or drops its row when it is gone), as the scanner does. The
     * provider's calls take turns, so a file deleted while it is being probed is not indexed again afterwards.
     */
    @Synchronized
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "scan_file" || arg == null) return super.call(method, arg, extras)
        val file = File(arg)
        val out = Bundle()
        if (!file.isFile) {
            db.delete("files", "_data=?", arrayOf(file.path))
            return out
        }
        val mime = mimeOf(file.name)
        val kind = mediaTypeOf(mime)
        val v = ContentValues()
        v.put(FileColumns.DATA, file.path)
        v.put(FileColumns.DISPLAY_NAME, file.name)
        v.put(FileColumns.TITLE, file.nameWithoutExtension)
        v.put(FileColumns.MIME_TYPE, mime)
        v.put(FileColumns.MEDIA_TYPE, kind)
        v.put(FileColumns.SIZE, file.length())
        v.put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
        v.put(FileColumns.RELATIVE_PATH, relativeOf(file))
        v.put(FileColumns.BUCKET_DISPLAY_NAME, file.parentFile?.name)
        v.put("is_music", if (kind == FileColumns.MEDIA_TYPE_AUDIO) 1 else 0)
        // Only audio and video get duration, width and height here. Images keep no width or
        // height, and orientation, album and artist are never filled, though the device's scanner
        // records them.
        if (kind == FileColumns.MEDIA_TYPE_VIDEO || kind == FileColumns.MEDIA_TYPE_AUDIO) {
            val p = DeviceHost.probe(file.path)
            v.put(FileColumns.DURATION, p.durationMs)
            v.put(FileColumns.WIDTH, p.width)
            v.put(FileColumns.HEIGHT, p.height)
        }
        val id = db.rawQuery("SELECT _id FROM files WHERE _data=?", arrayOf(file.path)).use { if (it.moveToFirst()) it.getLong(0) else null }
        val rowId = if (id != null) { db.update("files", v, "_id=?", arrayOf(id.toString())); id } else {
            v.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            db.insert("files", null, v)
        }
        out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(android.provider.MediaStore.Files.getContentUri("external"), rowId))
        return out
    }

    private fun relativeOf(file: File): String =
        (file.parentFile?.path ?: "").removePrefix(Environment.getExternalStorageDirectory().path).trim('/') + "/"

    private fun defaultDir(kind: Int?) = when (kind) {
        FileColumns.MEDIA_TYPE_IMAGE -> Environment.DIRECTORY_PICTURES
        FileColumns.MEDIA_TYPE_AUDIO -> Environment.DIRECTORY_MUSIC
        FileColumns.MEDIA_TYPE_VIDEO -> Environment.DIRECTORY_MOVIES
        else -> Environment.DIRECTORY_DOWNLOADS
    }

    companion object {
        /**
         * A short extension table, so any other extension maps to application/octet-stream, where
         * a device knows many more types.
         */
        private val MIME = mapOf(
            "mp4" to "video/mp4", "mkv" to "video/x-matroska", "ts" to "video/mp2t", "mov" to "video/quicktime",
            "wmv" to "video/x-ms-wmv", "flv" to "video/x-flv", "avi" to "video/avi", "amv" to "video/x-amv",
            "3gp" to "video/3gpp", "webm" to "video/webm",
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "webp" to "image/webp",
            "gif" to "image/gif", "bmp" to "image/bmp",
            "mp3" to "audio/mpeg", "aac" to "audio/aac", "m4a" to "audio/mp4", "wav" to "audio/x-wav",
            "flac" to "audio/flac", "amr" to "audio/amr", "awb" to "audio/amr-wb", "ogg" to "audio/ogg",
            "zip" to "application/zip", "7z" to "application/x-7z-compressed", "tar" to "application/x-tar",
            "apk" to "application/vnd.android.package-archive", "pdf" to "application/pdf",
            "doc" to "application/msword", "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel", "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint", "html" to "text/html", "txt" to "text/plain")

        fun mimeOf(name: String) = MIME[name.substringAfterLast('.', "").lowercase()] ?: "application/octet-stream"

        fun mediaTypeOf(mime: String?) = when {
            mime == null -> FileColumns.MEDIA_TYPE_NONE
            mime.startsWith("image/") -> FileColumns.MEDIA_TYPE_IMAGE
            mime.startsWith("audio/") -> FileColumns.MEDIA_TYPE_AUDIO
            mime.startsWith("video/") -> FileColumns.MEDIA_TYPE_VIDEO
            else -> FileColumns.MEDIA_TYPE_NONE
        }
    }
}
