/*
 * Base fragment that inflates and binds the layout, then combines three signals into one
 * visibility state. These are whether the view exists, the user-visible hint, and the shown/hidden
 * flag. visibleChanged runs the first-visible hook at most once per instance, then the visibility
 * hook on every change.
 */
package com.calderel.camelenterprise.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * Fragment 基类：布局由 layoutId() 给出并绑定视图；页面第一次可见时调用 onFragmentFirstVisible()
 * （在 onActivityCreated 之前），之后每次显示或隐藏调用 onFragmentVisibleChange()。
 */
public abstract class BaseFragment extends AppV4Fragment {

    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean firstVisibleDone;

    protected abstract int layoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the check, so the hint and hidden callbacks, ignored until now, take effect
        // from here on.
        viewCreated = true;
        // A fragment counts as shown only when the hint is true and it is not hidden; either one
        // alone is not enough.
        if (isShown()) {
            visibleChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded; onViewCreated catches up.
        if (viewCreated) {
            visibleChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            visibleChanged(!hidden);
        }
    }

    private boolean isShown() {
        return getUserVisibleHint() && !isHidden();
    }

    private void visibleChanged(boolean visible) {
        // firstVisibleDone is never reset, so a recreated view does not trigger
        // onFragmentFirstVisible again.
        if (visible && !firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /** 页面第一次对用户可见 */
    protected void onFragmentFirstVisible() {
    }

    /** 页面显示（true）或隐藏（false） */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, visibility changes are ignored until a new view is created.
        viewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
