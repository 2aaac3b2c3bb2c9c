/*
 * Signals a reset stream as an IOException, keeping the raw error code and naming it in the
 * message through OkHttp's ErrorCode.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class eq0 extends IOException {
  public final int a;

  public eq0(int errorCode) {
    super("stream was reset: ".concat(String.valueOf(okhttp3.internal.http2.ErrorCode.Companion.fromHttp2(errorCode))));
    this.a = errorCode;
  }
}
