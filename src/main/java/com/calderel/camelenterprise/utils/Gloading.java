/*
 * Covers a content view with status views for loading, failure or empty data. wrap moves the
 * content into a FrameLayout and returns a Holder. The Holder's show methods ask the Adapter for
 * the view of each status, cache it, and keep at most one status view attached above the content.
 * The retry task and data set on the Holder are for the Adapter to read when it builds its views.
 */
package com.calderel.camelenterprise.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面状态遮罩：把内容 View 包进一个 FrameLayout，按状态在其上盖加载中、加载失败、空数据的 View，
 * 这些 View 由 Adapter 提供
 */
public class Gloading {
    /**
     * Status codes passed to Adapter.getView; the Adapter decides which ones get a covering view.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /**
     * convertView is the view this Adapter returned earlier for the same status, or null the first
     * time, so it can be reused.
     */
    public interface Adapter {
        /**
         * @return the view for the status, or null when nothing is to cover the content
         */
        View getView(Holder holder, View convertView, int status);
    }

    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    /**
     * The view keeps its place and layout params in its parent; the wrapper takes them over.
     */
    public Holder wrap(View view) {
        // The wrapper is created with the content's context, so status views inflated from it
        // share the same theme.
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view with no parent is only wrapped, and the caller must place the returned wrapper
        // itself.
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The content is removed first because a view may have only one parent. Reusing its
            // index and params keeps the wrapper where the content was.
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        // The content is the wrapper's first child, so status views added later draw on top of it.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout wrapper;
        /**
         * Holds one view per status, keyed by the status code.
         */
        private final android.util.SparseArray<View> statusViews = new android.util.SparseArray<>();
        private Runnable retryTask;
        private Object data;
        private View current;

        private Holder(Adapter adapter, FrameLayout wrapper) {
            this.adapter = adapter;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        public android.content.Context getContext() {
            return wrapper.getContext();
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Object getData() {
            return data;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            // Passing the cached view lets the Adapter update it rather than inflate a new one.
            View view = adapter.getView(this, statusViews.get(status), status);
            // Only the previously shown status view is removed, and only when the new status uses
            // a different view.
            if (current != null && current != view) {
                wrapper.removeView(current);
            }
            current = view;
            // A null view leaves the content uncovered. For example, showLoading then
            // showLoadSuccess, with the Adapter returning null for success, removes the loading
            // view and nothing replaces it.
            if (view == null) {
                return;
            }
            // A null result never overwrites the cache, so an earlier view for the status is kept.
            statusViews.put(status, view);
            // The same view still attached is not added twice; a view removed earlier is added
            // again on top.
            if (view.getParent() == null) {
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
