package com.bellabex.compression.bean

import androidx.annotation.Keep

/**
 * The answer of /compression/initV2; no caller reads a field of it.
 */
@Keep
class PackageBean
