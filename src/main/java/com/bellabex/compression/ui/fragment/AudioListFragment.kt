/*
 * Shows the audio items in a vertical list with an empty-state layout, selectable rows, and
 * select-all and delete buttons. onViewCreated creates a single-thread executor and subscribes to
 * the REFRESH_AUDIO_LIST bus key for the view's lifetime. It also wires the adapter and the
 * listener objects that receive this fragment. It starts a background task only when the
 * TAG_PERMISSION flag is true. The public fields are shared with those listener objects, and
 * onDestroyView shuts the executor down.
 */
package com.bellabex.compression.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.DispatchTask
import com.huawei.hms.videoeditor.ui.support.du
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.n3
import com.huawei.hms.videoeditor.ui.support.o3
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.bellabex.compression.R
import com.bellabex.compression.adapter.AudioMultipleAdapter
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.FragmentVideoListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioListFragment : BaseBindingFragment<FragmentVideoListBinding>() {

    @JvmField
    var adapter: AudioMultipleAdapter? = null
    @JvmField
    val videoList = ArrayList<MediaInfo>()
    @JvmField
    var executor: ExecutorService? = null

    @JvmField
    var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One worker thread, so tasks submitted here run one after another in submit order.
        executor = Executors.newSingleThreadExecutor()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        LiveDataBus.getLiveData<String>("REFRESH_AUDIO_LIST").observe(viewLifecycleOwner, du(this, 1))

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AudioMultipleAdapter()
        binding.viewList.adapter = adapter

        adapter!!.setOnItemClickListener(n3(this))
        adapter!!.addOnItemChildClickListener(R.id.ivCheck, o3(this))

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.setEmptyViewLayout(requireContext(), R.layout.audio_empty_view)
        adapter!!.isEmptyViewEnable = true

        if (g70.a("TAG_PERMISSION", false) == true) {
            executor?.submit(DispatchTask(this, 20))
        }

        binding.all.setOnClickListener(ViewClickDispatcher(this, 14))
        binding.viewDelete.setOnClickListener(v8(this, 8))
    }

    override fun onDestroyView() {
        // Lets an already submitted task finish but accepts no new ones; the ?. skips this while
        // executor is null.
        executor?.shutdown()
        super.onDestroyView()
    }

    /**
     * Returns a new list of the entries whose select flag is set, in videoList order, or an empty
     * list when none are selected.
     */
    fun getSelectedItems(): ArrayList<MediaInfo> {
        val list = ArrayList<MediaInfo>()
        for (item in videoList) {
            if (item.select) {
                list.add(item)
            }
        }
        return list
    }
}
