package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.R
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.SortDialog
import com.bellabex.compression.ui.files.PhoneFileListActivity

/**
 * Phone file manager buttons: 0 opens the sort choice (date, name, size), any other kind asks
 * before deleting the checked entries (a hint when none is checked).
 */
class oz(private val activity: PhoneFileListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> SortDialog(activity, PhoneFileListActivity.SortListener(activity)).show()
            else -> {
                if (activity.multipleItems.none { it.data.isCheck }) {
                    AppUtils.showToastBottom(activity, "请选择文件！")
                    return
                }
                ConfirmDialog(activity, PhoneFileListActivity.DeleteListener(activity))
                    .showMessage(activity.getString(R.string.selective_file), "确定删除已选文件？", "确定")
            }
        }
    }
}
