/*
 * Feeds a ViewPager with fragments and tab titles taken from two parallel lists held by reference.
 * titles must be at least as long as fragments, or getPageTitle throws for the extra pages.
 */
package com.calderel.camelenterprise.ssadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的分页：第 i 页是 fragments[i]，标题 titles[i]。页面的可见性经 setUserVisibleHint 告知
 * （BaseFragment 据此在页面第一次可见时加载）
 */
public class TitlePagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public TitlePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // The single-argument constructor keeps the visibility-hint behaviour that BaseFragment
        // relies on.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks for a fragment only when the FragmentManager does not already hold that
        // page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
