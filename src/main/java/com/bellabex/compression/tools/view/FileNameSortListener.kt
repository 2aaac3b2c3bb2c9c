/*
 * On click, reports sort code 2 to the dialog's callback and then dismisses the dialog.
 */
package com.bellabex.compression.tools.view

import android.view.View

class FileNameSortListener(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.callback.onSortSelected(2)
        dialog.dismiss()
    }
}
