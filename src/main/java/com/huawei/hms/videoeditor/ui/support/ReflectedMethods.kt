/*
 * Holds three reflected Method references, fixed at construction.
 */
package com.huawei.hms.videoeditor.ui.support

import java.lang.reflect.Method

public class ReflectedMethods(
    val firstMethod: Method,
    val secondMethod: Method,
    val thirdMethod: Method,
)
