package com.bellabex.compression

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in alone: the server's limits with its time, a stored password found again, sign-in refused. */
class VendorBackendTest {

    private fun call(base: String, path: String, form: String? = null): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.inputStream.use { String(it.readBytes()) }
    }

    @Test
    fun answersLimitsStoresPasswordsAndRefusesSignIn() {
        VendorBackend.start().use { server ->
            val before = System.currentTimeMillis()
            val limits = call(server.baseUrl, "/service/api/iosFunctionSwitch?packageName=com.bellabex.compression")
            val time = Regex("\"responseTimestamp\":(\\d+)").find(limits)!!.groupValues[1].toLong()
            assertTrue(limits, limits.startsWith("{\"code\":0") && limits.contains("\"times\":3") && time >= before)

            call(server.baseUrl, "/fileMd5/add", "fileMd5=0cc175b9&password=s%26cret")
            assertTrue(call(server.baseUrl, "/fileMd5/query", "fileMd5=0cc175b9").contains("\"password\":\"s&cret\""))
            assertTrue(call(server.baseUrl, "/fileMd5/query", "fileMd5=ffff").startsWith("{\"code\":1,"))

            assertEquals(false, call(server.baseUrl, "/compression/wx_login", "code=abc").startsWith("{\"code\":0"))
            assertTrue(call(server.baseUrl, "/compression/getVipMember", "memberId=7").contains("\"isVIP\":false"))
        }
    }
}
