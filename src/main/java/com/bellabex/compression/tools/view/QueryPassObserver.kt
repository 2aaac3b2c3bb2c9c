/*
 * Handles the reply to a password lookup. A returned record puts its password into the
 * rename-unzip dialog's inputText. An empty reply or a failed request shows the centered toast
 * 未找到相关密码！ ("no matching password found").
 */
package com.bellabex.compression.tools.view

import android.content.Context
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.bellabex.compression.bean.QueryPassBean
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse

class QueryPassObserver(private val context: Context, private val dialog: ReNameUnZipDialog): ApiObserver<QueryPassBean>(){
    override fun onSuccess(response: ApiResponse<QueryPassBean>?) {
        val passBean = response?.data
        // A null response and a response without data both end up in this branch.
        if (passBean == null){
            AppUtils.showShortToastCenter(context,"未找到相关密码！")
        }else{
            val passStr = passBean.password
            dialog.binding.inputText.setText(passStr)
        }
    }

    override fun onFailure(code: Int, message: String?) {
        AppUtils.showShortToastCenter(context,"未找到相关密码！")
    }

}
