/*
 * Backs a ViewPager with a given list of fragments and matching tab titles through
 * FragmentStatePagerAdapter, which can drop off-screen pages and restore their saved state.
 * getCount uses the title list, so the fragment list must be at least that long for getItem to
 * stay in bounds.
 */
package com.belrivel.qzzj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AskTwoPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list_Title;
    private List<Fragment> list_fragment;
    private FragmentManager fm;
    private boolean[] flags;

    public AskTwoPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;

    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the fragment stored at this index rather than creating one.
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_Title.size();
    }

    //重写这个方法，将设置每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        // The index is taken modulo the title count; positions inside the range map to themselves.
        return list_Title.get(position % list_Title.size());
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE forces every page to be recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
