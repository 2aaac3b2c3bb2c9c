/*
 * Marker annotation for classes that stays readable by reflection at runtime.
 */
package com.huawei.hms.videoeditor.ui.support

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeAnnotation
