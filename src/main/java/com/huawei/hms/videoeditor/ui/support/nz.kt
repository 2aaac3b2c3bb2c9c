package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ReNameDialog
import com.bellabex.compression.ui.files.PhoneFileListActivity

/**
 * Phone file manager buttons: 0 makes a new folder in the current one (named in ReNameDialog),
 * any other kind selects every entry, or clears them all when all are selected (isBusy).
 */
class nz(private val activity: PhoneFileListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> ReNameDialog(activity, PhoneFileListActivity.RenameListener(activity)).showTitle("新建文件夹")
            else -> {
                val selectAll = !activity.isBusy
                for (item in activity.multipleItems) {
                    item.data.isCheck = selectAll
                }
                activity.fileAdapter.notifyDataSetChanged()
                val binding = activity.binding
                if (selectAll) {
                    binding.imageNumber.text = "已选(" + activity.multipleItems.size + ")"
                    binding.all.text = "取消全选"
                    binding.llbom.visibility = View.VISIBLE
                } else {
                    binding.imageNumber.text = "已选(0)"
                    binding.all.text = "全选"
                    binding.llbom.visibility = View.GONE
                }
                activity.isBusy = selectAll
            }
        }
    }
}
