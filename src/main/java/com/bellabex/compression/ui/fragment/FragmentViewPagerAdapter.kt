/*
 * Feeds a ViewPager2 from a fixed list of fragment instances: the page count is the list size, and
 * each position returns that list's fragment as it is.
 */
package com.bellabex.compression.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    fragment: Fragment,
    val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
