/*
 * On click, reports sort code 1 to the dialog's callback and then dismisses the dialog.
 */
package com.bellabex.compression.tools.view

import android.view.View

class CreateDateSortListener(private val dialog: SortDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.callback.onSortSelected(1)
        dialog.dismiss()
    }
}
