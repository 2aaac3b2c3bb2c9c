/*
 * A single-method hook that gets a Chain, may read its Request or pass on a new one through
 * proceed, and must return a Response.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException
import okhttp3.Connection
import okhttp3.Request
import okhttp3.Response

fun interface Interceptor {
  @Throws(IOException::class)
  fun intercept(chain: Chain): Response

  interface Chain {
    fun request(): Request

    @Throws(IOException::class)
    fun proceed(request: Request): Response

    /**
     * This is nullable, so callers must handle the case where there is no connection.
     */
    fun connection(): Connection?
  }
}
