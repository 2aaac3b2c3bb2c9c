/*
 * Shows a list of videos and keeps it in step with MediaRepository. initView shows a scanning
 * message, queues CallbackRunnable with code 16 on a single-thread executor, and subscribes to the
 * REFRESH_VIDEO_LIST and look_video bus keys through RefreshObserver and ZipFileObserver.
 * VideoListRefreshCallback copies MediaRepository.instance.videoList into videos and hands it to
 * the adapter built in initData. Launcher opens the screen with a string extra under INTENT_KER.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.CallbackRunnable
import com.huawei.hms.videoeditor.ui.support.ZipFileObserver
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.RefreshObserver
import com.huawei.hms.videoeditor.ui.support.VideoItemClickListener
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoListActivity : BaseActivityKt<ActivityVideoListBinding>() {

    /**
     * Created in initView and shut down in onDestroy. Tasks queued before shutdown still run.
     */
    var executor: ExecutorService? = null
    var videoAdapter: VideoAdapter? = null

    /**
     * Backing list for the adapter. VideoListRefreshCallback clears and refills it in place, so
     * submitList receives the same object every time.
     */
    val videos = arrayListOf<MediaInfo>()

    override fun initListener() {
    }

    override fun initView() {

        val decorView: View = window.decorView
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        executor = Executors.newSingleThreadExecutor()

        val msg = getString(R.string.mtScan)
        showLoading(msg)
        // The queued work runs off the main thread on the executor, and the loading message shown
        // just before covers the wait.
        executor?.submit(CallbackRunnable(this, 16))

        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST")
            .observe(this, RefreshObserver(this, 6))

        LiveDataBus.getLiveData("look_video").observe(this, ZipFileObserver(this, 3))
    }

    override fun initData() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, getString(R.string.videos))

        val linearLayoutManager = LinearLayoutManager(
            this
        )
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = linearLayoutManager

        // Turning off change animations keeps rows from flashing when notifyDataSetChanged rebinds
        // them.
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        videoAdapter = VideoAdapter()
        binding.viewList.adapter = videoAdapter
        // Row taps go to VideoItemClickListener with this activity.
        videoAdapter!!.setOnItemClickListener(VideoItemClickListener(this))
        videoAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        videoAdapter!!.setEmptyViewLayout(this, R.layout.empty)
        videoAdapter!!.isEmptyViewEnable = true

    }

    override fun onDestroy() {
        // shutdown runs before super.onDestroy, and tasks already queued still run to completion.
        executor?.shutdown()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE4 = 0
    }

    object Launcher {
        @JvmStatic
        fun start(activity: FragmentActivity, kerValue: String?) {
            val bundle = Bundle()
            val intent = Intent(activity, VideoListActivity::class.java)
            bundle.putString("INTENT_KER", kerValue)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    class VideoListRefreshCallback(private val activity: VideoListActivity) :
        (Any) -> Unit {
        /**
         * The argument must be a Boolean or the cast throws ClassCastException, and its value is
         * not used. notifyDataSetChanged after submitList rebinds every row, because the list
         * object handed over never changes. The adapter's !! throws if initData has not run.
         */
        override fun invoke(`object`: Any) {
            `object` as Boolean
            activity.videos.clear()
            val media = MediaRepository.instance.videoList
            activity.videos.addAll(media)
            activity.videoAdapter!!.submitList(activity.videos)
            activity.videoAdapter!!.notifyDataSetChanged()
        }
    }


}
