/*
 * Hosts five works lists (images, videos, audio, zip and unzip) as tabbed pages of a ViewPager2,
 * and observes five look_ keys on LiveDataBus. The page fragments are created once with this
 * fragment and reused each time its view is rebuilt, which is why fragmentList is cleared before
 * it is filled again.
 */
package com.bellabex.compression.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.videoeditor.ui.support.eu
import com.huawei.hms.videoeditor.ui.support.fu
import com.huawei.hms.videoeditor.ui.support.gu
import com.huawei.hms.videoeditor.ui.support.mg0
import com.huawei.hms.videoeditor.ui.support.TabLabelDnsResolver
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.databinding.FragmentWorksBinding
import com.bellabex.compression.tools.LiveDataBus

class WorksFragment : BaseBindingFragment<FragmentWorksBinding>() {
val imageFragment = ImageListFragment()
val videoFragment = VideoListFragment()
val audioFragment = AudioListFragment()
val zipFragment = ZipListFragment()
val unzipFragment = UnzipListFragment()
/**
 * Page order is tab order: index 0 is images and index 4 is unzip.
 */
val fragmentList = ArrayList<Fragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentList.clear()
        fragmentList.add(imageFragment)
        fragmentList.add(videoFragment)
        fragmentList.add(audioFragment)
        fragmentList.add(zipFragment)
        fragmentList.add(unzipFragment)

        binding.viewPager.adapter = FragmentViewPagerAdapter(this, fragmentList)
        // With five pages and a limit of 5, every page is created up front, so each list builds
        // its view and registers its refresh observer before its tab is opened.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })

        // Runs after the adapter is set, because TabLayoutMediator needs the pager's adapter when
        // attached; TabLabelDnsResolver supplies each tab's setup.
        TabLayoutMediator(binding.tabLayoutMain, binding.viewPager, TabLabelDnsResolver()).attach()

        // Each key has its own observer, owned by this fragment's view and active until the view is destroyed.
        LiveDataBus.getLiveData("look_image").observe(viewLifecycleOwner, mg0(this, 0))
        LiveDataBus.getLiveData("look_video").observe(viewLifecycleOwner, eu(this, 2))
        LiveDataBus.getLiveData("look_audio").observe(viewLifecycleOwner, fu(this, 4))
        LiveDataBus.getLiveData("look_zip_file").observe(viewLifecycleOwner, gu(this, 1))
        LiveDataBus.getLiveData("look_unzip_file").observe(viewLifecycleOwner, mg0(this, 1))
    }

}
