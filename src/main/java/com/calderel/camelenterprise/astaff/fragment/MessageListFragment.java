/*
 * Hosts a two-tab pager with private messages as the first tab and notifications as the second,
 * each tab backed by a child fragment. setClassify builds the title and fragment lists in matching
 * order, hands them to a pager adapter and links the sliding tab strip to the pager.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.ssadapter.TitlePagerAdapter;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment {
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TitlePagerAdapter titlePagerAdapter;
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setClassify();
    }

    private void setClassify() {
        // Both lists are cleared first, so running setup again rebuilds the two tabs instead of
        // adding duplicates.
        titleList.clear();
        fragments.clear();
        titleList.add("私信");
        titleList.add("通知");
        PrivateLetterListFragment privateLetterListFragment = PrivateLetterListFragment.newInstance();
        fragments.add(privateLetterListFragment);
        NotificationListFragment notificationListFragment = NotificationListFragment.newInstance();
        fragments.add(notificationListFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // Index i of titleList labels index i of fragments.
        titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager, titleList.toArray(new String[titleList.size()]));
        // Marks tab 0 as selected so the strip matches the pager's first page.
        stTablayout.onPageSelected(0);

    }


}
