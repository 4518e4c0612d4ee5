/*
 * Holds the tag list for TagFlowLayout, which calls getView once per position when the adapter is
 * set and calls the two no-op hooks when a tag's selection changes.
 */
package com.calderel.camelenterprise.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据：getView 为每项做一个标签视图，选中/取消时回调
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as zero tags.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
