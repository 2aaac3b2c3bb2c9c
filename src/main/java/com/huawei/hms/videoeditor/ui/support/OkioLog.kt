/*
 * A java.util.logging Logger named okio.Okio, exposed as a static field.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.logging.Logger

@JvmField
val LOGGER: Logger = Logger.getLogger("okio.Okio")
