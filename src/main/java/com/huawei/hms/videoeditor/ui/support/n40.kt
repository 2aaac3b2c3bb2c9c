package com.huawei.hms.videoeditor.ui.support

/**
 * Callback of the media scan after AudioShowActivity renames its file: the screen has already
 * shown the new name, so nothing is left to do.
 */
class n40 : z60.a {
    override fun a() {
    }
}
