/*
 * Feeds a fixed list of fragments to a ViewPager2, with one page per list entry.
 */
package com.belrivel.qzzj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentForVp2Adapter(fragmentActivity: FragmentActivity, var fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance held in the list rather than building a new fragment.
        return fragmentList[position]
    }

    /**
     * Swaps the page list and refreshes the pager as a whole.
     */
    fun setFragmentData(fragmentList: List<Fragment>) {
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

}
