/*
 * Shows the video works list in a vertical multi-type list and keeps track of which entries are
 * selected. Loading runs as tasks on a single-thread executor that is created for each view, so
 * loads queue one after another instead of running in parallel. A load task is submitted at once
 * only when TAG_PERMISSION reads true; after that, REFRESH_VIDEO_LIST posts reach the observer
 * registered in onViewCreated.
 */
package com.bellabex.compression.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.e1
import com.huawei.hms.videoeditor.ui.support.fu
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.nf0
import com.huawei.hms.videoeditor.ui.support.of0
import com.huawei.hms.videoeditor.ui.support.sc
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoMultipleAdapter
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.FragmentVideoListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoListFragment : BaseBindingFragment<FragmentVideoListBinding>() {
    @JvmField
    var executor: ExecutorService? = null
    @JvmField
    val videoList = ArrayList<MediaInfo>()
    lateinit var videoAdapter: VideoMultipleAdapter

    @JvmField
    var initialized = false

    /**
     * Collects the entries of videoList whose select flag is set, in list order; with no selection
     * it returns an empty list, never null.
     */
    fun getSelectedVideos(): ArrayList<MediaInfo> {
        val result = ArrayList<MediaInfo>()
        val list = videoList
        for (i in list.indices)  {
            if (list[i].select) {
                result.add(list[i])
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        executor?.shutdown()
        executor = Executors.newSingleThreadExecutor()
        // Registered before videoAdapter is assigned; LiveData delivers only once the view
        // lifecycle is at least STARTED, which comes after onViewCreated returns.
        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").observe(viewLifecycleOwner, fu(this, 3))


        binding.viewList.let {
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = layoutManager
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            videoAdapter = VideoMultipleAdapter()
            it.adapter = videoAdapter
            videoAdapter.setOnItemClickListener(nf0(this))
            videoAdapter.addOnItemChildClickListener(R.id.ivCheck, of0(this))
            videoAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            videoAdapter.setEmptyViewLayout(requireContext(), R.layout.empty)
            videoAdapter.isEmptyViewEnable = true
        }

        if (g70.a("TAG_PERMISSION", false) == true) {
            // Queued on the executor rather than run here, so the work stays off the main thread.
            executor?.submit(e1(this, 15))
        }
        binding.all.setOnClickListener(m9(this, 10))
        binding.viewDelete.setOnClickListener(sc(this, 15))
    }

}
