/*
 * Binds the view fields of PrivateLetterListFragment from its inflated layout and routes clicks on
 * the search text to the fragment's onClick. The constructor looks up each view by id and fails if
 * a view is missing or has the wrong type. unbind nulls every field and detaches the click
 * listener, and it may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;

public class PrivateLetterListFragment_ViewBinding implements Unbinder {
    private PrivateLetterListFragment target;

    /**
     * Keeps the search view so that unbind can remove its click listener.
     */
    private View view7f090702;

    public PrivateLetterListFragment_ViewBinding(final PrivateLetterListFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090702 = view;
        // The debouncing listener calls target.onClick, which means the fragment must provide a
        // no-argument onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PrivateLetterListFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.refreshLayout = null;

        // Clearing the listener stops the view from still holding the fragment through the
        // anonymous listener.
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
    }
}
