/*
 * Shows scanned images in a three-column grid with select-all and delete buttons and an
 * empty-state view. When the TAG_PERMISSION flag is true, onViewCreated starts a scan of the
 * DCIM/Compression folder. The scan reports through RefreshCallback, which posts refreshList to
 * the main thread. refreshList copies ScanHelper's media list into imageList and the adapter. The
 * public fields are shared with the listener objects built from this fragment, and the executor
 * created last in onViewCreated is shut down in onDestroyView.
 */
package com.bellabex.compression.ui.fragment

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.ImagePreviewClickListener
import com.huawei.hms.videoeditor.ui.support.eu
import com.huawei.hms.videoeditor.ui.support.fm
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.ScanHelper
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ImageListAdapter
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.FragmentImageListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ImageListFragment : BaseBindingFragment<FragmentImageListBinding>() {

    @JvmField
    var loaded = false
    @JvmField
    val imageList = ArrayList<MediaInfo>()
    @JvmField
    var adapter: ImageListAdapter? = null
    var executor: ExecutorService? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // Three spans, so images fill rows of three.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.mImageRecyclerView.layoutManager = gridLayoutManager
        (binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = ImageListAdapter()
        binding.mImageRecyclerView.adapter = adapter

        adapter!!.setOnItemClickListener(ImagePreviewClickListener(this))
        adapter!!.addOnItemChildClickListener(R.id.viewCheck, fm(this))

        binding.all.setOnClickListener(ViewClickDispatcher(this, 15))
        binding.viewDelete.setOnClickListener(v8(this, 9))

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        LiveDataBus.getLiveData<String>("REFRESH_IMAGE_LIST").observe(viewLifecycleOwner, eu(this, 1))

        // The check is == true, so null skips the scan.
        if (g70.a("TAG_PERMISSION", false) == true) {
            // The callback holds this fragment, so the scan result is applied to this instance
            // when the scan ends.
            ScanHelper.scanByPath(requireContext(),
                Environment.getExternalStorageDirectory().path + "/DCIM/Compression",
                RefreshCallback(this))
        }

        // Created after the listeners and the scan; until this line runs, executor is null.
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroyView() {
        executor?.shutdown()
        super.onDestroyView()
    }

    /**
     * Returns a new list with the selected entries of imageList in list order, or an empty list
     * when none are selected.
     */
    fun getSelectedImages(): ArrayList<MediaInfo> {
        val list = ArrayList<MediaInfo>()
        val imageListSize = imageList.size
        for (i in 0 until imageListSize) {
            if (imageList[i].select) {
                list.add(imageList[i])
            }
        }
        return list
    }

    /**
     * Shows the scan's result once it has finished: the scan reports true when it starts and
     * false when it is done, from a worker thread, so the list is refreshed on the main thread.
     */
    class RefreshCallback(private val fragment: ImageListFragment) : (Boolean) -> Unit {
        override fun invoke(started: Boolean) {
            // A true (scan started) is ignored; only the finish report triggers a refresh.
            if (!started) {
                Handler(Looper.getMainLooper()).post { refreshList(fragment) }
            }
        }
    }

    companion object {

        @JvmStatic
        fun refreshList(fragment: ImageListFragment) {
            val list = fragment.imageList
            list.clear()
            list.addAll(ScanHelper.instance.mediaList)
            // The adapter is handed the fragment's own list, which was just changed in place, so
            // notifyDataSetChanged follows to redraw every row.
            fragment.adapter!!.submitList(list)
            fragment.adapter!!.notifyDataSetChanged()

            // Example: an empty scan result leaves size 0 and shows the empty view; a single entry
            // is enough to hide it.
            if (list.size == 0) {
                fragment.binding.viewEmpty.empty.visibility = View.VISIBLE
            } else {
                fragment.binding.viewEmpty.empty.visibility = View.GONE
            }
        }
    }
}
