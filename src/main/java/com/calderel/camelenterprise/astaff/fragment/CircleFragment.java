/*
 * Hosts the circle screen: a title bar with a shortcut to the user's own circle, a four-tab pager
 * of CircleListFragment lists, and a release button that toggles a panel of three post-type
 * buttons. onActivityCreated runs initView and then initData; initView registers a CallBack whose
 * onRefesh rebuilds the tabs, and initData builds them the first time through setClassify. Tabs
 * and release buttons share numbering: tab indexes 1, 2 and 3 get ids "1", "2" and "3", and the
 * matching release buttons pass those same numbers to ReleaseCircleActivity.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.MyCircleActivity;
import com.calderel.camelenterprise.astaff.activity.ReleaseCircleActivity;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.ssadapter.TitlePagerAdapter;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子
 */
public class CircleFragment extends BaseFragment {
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
    @BindView(R.id.iv_release_ygzp)
    ImageView ivReleaseYgzp;
    @BindView(R.id.iv_release_ckqc)
    ImageView ivReleaseCkqc;
    @BindView(R.id.iv_release_spqg)
    ImageView ivReleaseSpqg;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    @BindView(R.id.iv_release)
    ImageView ivRelease;

    /**
     * fragments and titleList are parallel: entry i of each forms one tab, and setClassify refills
     * both together.
     */
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private TitlePagerAdapter titlePagerAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();

    }

    private void initView() {
        setAppCallBack(new CallBack());
        // The back button is made INVISIBLE rather than GONE, so it still takes its space in the
        // title bar.
        menuBack.setVisibility(View.INVISIBLE);
        titleBarTv.setText("圈子");
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setImageResource(R.mipmap.img_circle_my);
    }

    private void initData() {
       setClassify();
    }

    @OnClick({R.id.title_right_image, R.id.iv_release_ygzp, R.id.iv_release_ckqc, R.id.iv_release_spqg, R.id.iv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image://我的圈子
                startVerifyActivity(MyCircleActivity.class);
                break;
            case R.id.iv_release://发布
                // Any state other than VISIBLE, INVISIBLE included, opens the panel; the next tap
                // closes it with GONE.
                if (llCz.getVisibility() == View.VISIBLE) {
                    llCz.setVisibility(View.GONE);
                } else {
                    llCz.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_release_ygzp://用工招聘
                ReleaseCircleActivity.StartActivity(getContext(),3);
                break;
            case R.id.iv_release_ckqc://仓库清仓
                ReleaseCircleActivity.StartActivity(getContext(),2);
                break;
            case R.id.iv_release_spqg://商品求购
                ReleaseCircleActivity.StartActivity(getContext(),1);
                break;
        }
    }

    public class CallBack implements AppCallBack {

        public void onRefesh(String result) {
            setClassify();
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_circle;
    }

    private void setClassify() {
        // Clearing both lists first keeps a refresh from appending a second set of four tabs.
        titleList.clear();
        fragments.clear();
        titleList.add("全部动态");
        titleList.add("商品求购");
        titleList.add("仓库清仓");
        titleList.add("用工招聘");
        for (int i = 0; i < titleList.size(); i++) {
            Bundle bundle = new Bundle();
            // The first tab passes an empty id and the rest their index as text, e.g. i = 2 gives
            // "2", the same number the iv_release_ckqc button sends when releasing.
            bundle.putString("id", i == 0 ? "" : i + "");
            CircleListFragment fragment = CircleListFragment.newInstance(bundle);
            fragments.add(fragment);
        }

        // A new pager adapter is built on each rebuild so the ViewPager picks up the freshly
        // created fragments; the tab strip is then rebound with the titles as an array.
        titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);
        stTablayout.setViewPager(viewPager, titleList.toArray(new String[titleList.size()]));
        // Tells the tab strip that page 0 is the selected one after rebinding.
        stTablayout.onPageSelected( 0);
    }
}
