// Stand-in for the maker's helper library class com.fenrilio.helper.view.asy.AsyViewLayout, written from the app's calls.
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout around content that can lay a state view over it: loading (showUpload), failure with
 * retry (showRefresh; refresh() retries) or empty (showNothing). The subclass makes the state
 * views in onCreateUpload / onCreateRefresh / onCreateNothing.
 */
public abstract class AsyViewLayout extends RelativeLayout {
    private View stateView;
    private OnRefreshListener onRefreshListener;

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract ViewGroup onCreateUpload(LayoutInflater inflater, AsyList asyList);

    protected abstract ViewGroup onCreateRefresh(LayoutInflater inflater, AsyList asyList);

    protected abstract ViewGroup onCreateNothing(LayoutInflater inflater, AsyList asyList);

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Shows the loading view, unless the class says @AsyView(upload = false). */
    public void showUpload() {
        AsyView asyView = getClass().getAnnotation(AsyView.class);
        if (asyView != null && !asyView.upload()) {
            showContent();
            return;
        }
        showState(onCreateUpload(LayoutInflater.from(getContext()), new AsyList()));
    }

    /** Shows the failure view. */
    public void showRefresh() {
        showState(onCreateRefresh(LayoutInflater.from(getContext()), new AsyList()));
    }

    /** Shows the empty view described by asyList (image, text, more text: resource ids). */
    public void showNothing(AsyList asyList) {
        showState(onCreateNothing(LayoutInflater.from(getContext()), asyList));
    }

    /** Removes the state view, uncovering the content. */
    public void showContent() {
        if (stateView != null) removeView(stateView);
        stateView = null;
    }

    /** Retries: shows the loading view and calls the OnRefreshListener. */
    public void refresh() {
        showUpload();
        if (onRefreshListener != null) onRefreshListener.onRefresh();
    }

    private void showState(View view) {
        showContent();
        if (view == null) return;
        view.setClickable(true);
        LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
        stateView = view;
    }

    /** Resource ids describing an empty state: an image, then one or two texts. */
    public static class AsyList {
        public final List<Integer> list = new ArrayList<>();

        public AsyList(int... resIds) {
            for (int id : resIds) list.add(id);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
