/*
 * Builds a non-cancellable prompt whose option rows are shown or hidden from stored values read
 * through g70, and reports their clicks to a CommentListener. The review row appears only when
 * showDiscuss is true and HasDiscuss is false. The two share rows follow their own flags, then
 * take their label from share_type or share_type_qq, and any value other than 0, 1 or 2 hides
 * them. The watch row depends on showAdvert and a count stored per key. Close calls onClose before
 * dismiss, while watch and share clicks leave the dialog open.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.huawei.hms.videoeditor.ui.support.DialogClickListener
import com.huawei.hms.videoeditor.ui.support.g70
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogVipBinding

class CommentDialog(context: Context?, key: String?, @JvmField val listener: CommentListener?) :
    BaseBindingDialog<DialogVipBinding>(context!!) {

    companion object {
        const val INITIAL_VALUE = 0

    }

    init {
        // Back presses and outside touches don't dismiss it, so viewClose, whose handler calls
        // dismiss, is the way out set up here.
        setCancelable(false)
        window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        if(g70.a("showDiscuss", false) == true){
            if(g70.a("HasDiscuss", false) == false){
                binding.viewReview.setVisibility(View.VISIBLE)
            }else{
                binding.viewReview.setVisibility(View.GONE)
            }
        }else{
            binding.viewReview.setVisibility(View.GONE)
        }
        //显示微信
        if(g70.a("aBooleanViewWeChat", false) == true){
            binding.tvShare.setVisibility(View.VISIBLE)
        }else{
            binding.tvShare.setVisibility(View.GONE)
        }
        if(g70.a("aBooleanViewQQ",false) ==  true){
            binding.tvShare02.setVisibility(View.VISIBLE)
        }else{
            binding.tvShare02.setVisibility(View.GONE)
        }
        // This runs after the flag check, so an unknown or null share_type hides the button even
        // when aBooleanViewWeChat is true; each branch reads the value again.
        if(g70.b("share_type") == 0){
            binding.tvShare.setText("分享微信好友得次数")
        }else if(g70.b("share_type") == 1){
            binding.tvShare.setText("分享微信群得次数")
        }else if(g70.b("share_type") == 2){
            binding.tvShare.setText("分享朋友圈得次数")
        }else{
            binding.tvShare.setVisibility(View.GONE)
        }
        //显示QQ
        if(g70.b("share_type_qq") == 0){
            binding.tvShare02.setText("分享QQ好友得次数")
        }else if(g70.b("share_type_qq") == 1){
            binding.tvShare02.setText("分享QQ群得次数")
        }else if(g70.b("share_type_qq") == 2){
            binding.tvShare02.setText("分享QQ空间得次数")
        }else{
            binding.tvShare02.setVisibility(View.GONE)
        }
        binding.viewClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }
        //显示广告观看视频得次数
        var VideoTime :Int? = g70.b("VIDEO_TIME")
        // The watch row shows only while the count stored under key is below VIDEO_TIME: with
        // VIDEO_TIME 3, a count of 2 shows it and 3 hides it. A null key, count or VIDEO_TIME
        // throws NullPointerException, but only when showAdvert is true.
        if(g70.a("showAdvert", false) == true){

            var mNumberTimes:Int? = g70.b(key!!)
            Log.i("=====","mNumberTimes:"+mNumberTimes)
            if (mNumberTimes!! < VideoTime!!) {
                binding.viewWatch.setVisibility(View.VISIBLE)
            }else{
                binding.viewWatch.setVisibility(View.GONE)
            }
        }else{
            binding.viewWatch.setVisibility(View.GONE)
        }
        binding.viewReview.setOnClickListener(DialogClickListener(this, context, 0))
        binding.viewWatch.setOnClickListener {
            listener?.onWatchAd()

        }
        binding.tvShare.setOnClickListener {
            // share_type is read again at click time, and a null value there throws.
            listener?.onShareWeChat(g70.b("share_type")!!)
        }
        binding.tvShare02.setOnClickListener {
            listener?.onShareQq(g70.b("share_type_qq")!!)
        }
        binding.tvVip.setOnClickListener(DialogClickListener(context, this))
    }

    interface CommentListener {
        fun onWatchAd()
        fun onShareWeChat(shareType :Int)
        fun onShareQq(shareType :Int)
        fun onClose() {
            // No-op
        }
        fun onConfirm() {
            // No-op
        }
    }
}
