package com.bellabex.compression.account

import com.bellabex.compression.VendorBackend
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.SplashActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.Calendar

/** The splash against the backend stand-in, the daily reset, an error answer. */
class BackendTest : AccountBase() {

    private val switches = listOf("showDiscuss", "showAdvert", "aBooleanViewWeChat", "aBooleanViewQQ")

    /** The splash opened again, as on a later launch, until the main screen is up. */
    private fun relaunch() {
        await(start(SplashActivity::class.java), MainActivity::class.java)
    }

    @Test
    fun splashStoresServerSwitchesAndLimits() {
        VendorBackend.start().use {
            val before = System.currentTimeMillis()
            launchApp()
            assertTrue(idleUntil { g70.b("MAX_TIMES") == 3 && switches.all { g70.a(it, false) == true } })
            assertEquals(2, g70.b("VIDEO_TIME"))
            assertTrue(g70.a!!.decodeLong("NOW_TIME") in before..System.currentTimeMillis())
        }
    }

    @Test
    fun aNewDayResetsTheWatchCountersTheSameDayLeavesThem() {
        VendorBackend.start().use {
            launchApp()
            assertTrue(idleUntil { g70.b("MAX_TIMES") == 3 })
            val today = g70.a!!.decodeLong("NOW_TIME")
            g70.e(2, "WATCH_TV_VIDEO_ZIP")
            g70.e(1, "WATCH_TV_FILES_UNZIP")

            relaunch()
            idleUntil(1500) { false } // the server's answer of the same day arrives and changes nothing
            assertEquals(2, g70.b("WATCH_TV_VIDEO_ZIP"))
            assertEquals(1, g70.b("WATCH_TV_FILES_UNZIP"))
            assertEquals(today, g70.a!!.decodeLong("NOW_TIME"))

            // the stored day is yesterday: the next splash resets the counters and stores the server's day
            val yesterday = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
            g70.e(yesterday, "NOW_TIME")
            relaunch()
            assertTrue(idleUntil { g70.a!!.decodeLong("NOW_TIME") > today })
            assertEquals(0, g70.b("WATCH_TV_VIDEO_ZIP"))
            assertEquals(0, g70.b("WATCH_TV_FILES_UNZIP"))
            assertEquals(3, g70.b("MAX_TIMES"))
        }
    }

    @Test
    fun anErrorAnswerReachesTheSplashFailurePath() {
        // a server that has no switches or limits for this app answers them with an error code
        val data = File.createTempFile("vendor", ".json").apply { writeText("{\"prices\": []}"); deleteOnExit() }
        VendorBackend.start(data).use {
            launchApp()
            assertTrue(idleUntil { g70.b("MAX_TIMES") == 2 && switches.all { g70.a(it, true) == false } })
            assertEquals(2, g70.b("VIDEO_TIME"))
            assertEquals(0L, g70.a!!.decodeLong("NOW_TIME"))
        }
    }
}
