package com.bellabex.compression.account

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.ThirdPartyActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** A file another app hands over (ACTION_VIEW of a content Uri) lands in public storage, indexed. */
class OpenSharedFileTest : AccountBase() {

    @Test
    fun aSharedVideoIsCopiedIntoDcimScannedAndTheMainScreenOpens() {
        val src = File(app.cacheDir, "Clip.mp4")
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-pix_fmt", "yuv420p", src.path)
        val uri = FileProvider.getUriForFile(app, "com.bellabex.compression.fileprovider", src)
        val screen = start(ThirdPartyActivity::class.java, Intent(Intent.ACTION_VIEW, uri, app, ThirdPartyActivity::class.java))
        await(screen, MainActivity::class.java)
        assertTrue(screen.isFinishing)

        // the name the code gives: 文件分享_ and the Uri's last segment, lower-cased; videos and images go to DCIM
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "文件分享_clip.mp4")
        assertArrayEquals(src.readBytes(), copy.readBytes())
        assertEquals(1, mediaStore(MediaStore.MediaColumns.DATA, copy.path).size)
    }
}
