/*
 * Serves a fixed, ready-made list of fragments to a pager: the page count is the list size, and
 * position n returns the nth fragment held rather than creating a new one.
 */
package com.belrivel.qzzj.activity.login;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the guide.
 */
public class ImageFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ImageFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
