/*
 * Exposes a name, an argument count and binding against a list of argument descriptors.
 */
package com.huawei.hms.videoeditor.ui.support

interface Descriptor {

    fun bindArguments(desc: List<Descriptor>): Binding?
    fun getName(): String
    fun getArgCount(): Int
}
