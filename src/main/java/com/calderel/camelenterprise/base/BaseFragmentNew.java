/*
 * Base fragment that makes the status bar transparent with dark icons, inflates the subclass
 * layout, binds ButterKnife views and pads the title bar below the status bar. onCreateView runs
 * initView, then initData, then tries loadData. lazyLoad fires once the view exists and the
 * visibility hint has been set true, whichever of the two happens last. onDestroyView unbinds the
 * views and drops the content view.
 */
package com.calderel.camelenterprise.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 简介：Fragment快速开发框架封装
 */
public abstract class BaseFragmentNew extends AppV4Fragment {

    private View mContentView;
    private Unbinder unbinder;
    /**
     * loadData also clears this after calling lazyLoad, so it acts as a pending-load flag rather
     * than a plain copy of visibility.
     */
    private boolean isUIVisible; //Fragment是否可见


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's own root layout_ attributes are not
        // applied from a parent.
        mContentView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mContentView);
        setTitleBarPadding(mContentView);
        initView();// 初始化View
        initData(); //初始化数据
        // Covers the order where setUserVisibleHint(true) arrived before the view existed, so that
        // earlier loadData call did nothing.
        if (isUIVisible) {//加载数据
            loadData();
        }
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // With the view nulled, loadData does nothing until onCreateView runs again.
        mContentView = null;
    }


    /***
     * Android版本不低于4.4时，为标题栏留出状态栏高度
     * @param view
     */
    private void setTitleBarPadding(View view) {
        View titleBarView = view.findViewById(R.id.title_bar_layout);
        // Layouts without a view with id title_bar_layout are left unchanged. setPadding sets the
        // left, right and bottom padding to 0, replacing any set in XML.
        if (titleBarView != null && Build.VERSION.SDK_INT >= 19) {
            titleBarView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * 得到当前contentView
     *
     * @return
     */
    public View getmContentView() {
        return mContentView;
    }


    /**
     * Fragment数据的懒加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUIVisible = isVisibleToUser;
        if (isVisibleToUser) { // 可见则加载数据
            loadData();
        }
    }

    /**
     * 加载数据，做联网请求等一些操作
     */
    private void loadData() {
        if (mContentView != null && isUIVisible) {
            lazyLoad();
            // Clearing the flag stops a second lazyLoad for the same visibility. For example, if
            // the hint came first and the view later, only onCreateView loads. A later
            // setUserVisibleHint(true) sets the flag again and loads again.
            isUIVisible = false;
        }
    }

    /**
     * 加载数据,一定要去使用buttterKnife，view也不再使用findviewbyid的形式
     */
    public void lazyLoad() {

    }



    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

}
