/*
 * Serves a fixed list of LazyBaseFragments as ViewPager pages, with titles taken from a parallel
 * list. The page count comes from the fragment list alone, and the title list may be shorter.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.mangodiary.base.LazyBaseFragments;

import java.util.List;

/** Pages of tab fragments, titled by the tab names (the tab bar reads getPageTitle). */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    /**
     * Both lists are stored by reference, not copied.
     */
    private final List<? extends LazyBaseFragments> mFragments;

    /**
     * The suppression covers the deprecated FragmentManager-only super constructor, which picks
     * the set-user-visible-hint behaviour.
     */
    @SuppressWarnings("deprecation")
    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<? extends LazyBaseFragments> fragments) {
        // user-visible hints drive LazyBaseFragments.loadData on the page shown
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Extra pages get an empty title. For example, with 3 fragments and 2 titles, page 2 shows
        // "".
        return position < mTitles.size() ? mTitles.get(position) : "";
    }
}
