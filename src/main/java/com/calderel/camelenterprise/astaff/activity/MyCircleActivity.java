/*
 * Shows two tabs of the user's circle posts, collected and released, each backed by its own
 * fragment in a ViewPager. setClassify builds parallel title and fragment lists and hands them to
 * a TitlePagerAdapter. It then links the sliding tab strip to the pager with the same titles.
 * Everything happens in initView, and initData does nothing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.fragment.MyCollectCircleFragment;
import com.calderel.camelenterprise.astaff.fragment.MyReleaseCircleFragment;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.ssadapter.TitlePagerAdapter;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class MyCircleActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TitlePagerAdapter titlePagerAdapter;

    /**
     * Parallel to titleList: the fragment at each index is the page for the title at that index.
     */
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleName("个人动态");
        setClassify();
    }

    @Override
    protected void initData() {

    }

    // 企业
    private void setClassify() {
        // Clearing first keeps the lists from doubling if setClassify runs again.
        titleList.clear();
        fragments.clear();
        titleList.add("企业收藏");
        titleList.add("企业发布");

        MyCollectCircleFragment myCollectCircleFragment = MyCollectCircleFragment.newInstance();
        fragments.add(myCollectCircleFragment);

        MyReleaseCircleFragment myReleaseCircleFragment = MyReleaseCircleFragment.newInstance();
        fragments.add(myReleaseCircleFragment);

        titlePagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(),
                fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);
        // The array sized to the list lets toArray fill it in place rather than allocate another.
        String[] str = new String[titleList.size()];
        stTablayout.setViewPager(viewPager, titleList.toArray(str));
        // Marks the first tab as selected so the strip matches the pager's starting page.
        stTablayout.onPageSelected(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_circle;
    }
}
