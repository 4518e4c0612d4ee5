/*
 * Builds one child per adapter item and keeps at most one selected, tracking its position in
 * selected (-1 for none). A tap updates isSelected and the adapter hooks before the
 * OnTagClickListener hears of it.
 */
package com.calderel.camelenterprise.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：标签单选，点选中的标签取消选中，点其他标签改选它（选中的标签 isSelected 为 true）；
 * 每次点击都交给 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int selected = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Reset before the children are replaced, so the old index never points at a new tag.
        selected = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            // Child index equals adapter position, which lets onTap find the previously selected
            // tag with getChildAt.
            tag.setOnClickListener(v -> onTap(v, position));
            addView(tag);
        }
    }

    private void onTap(View view, int position) {
        if (selected == position) {
            view.setSelected(false);
            adapter.unSelected(position, view);
            selected = -1;
        } else {
            if (selected >= 0) {
                View old = getChildAt(selected);
                old.setSelected(false);
                adapter.unSelected(selected, old);
            }
            view.setSelected(true);
            adapter.onSelected(position, view);
            selected = position;
        }
        if (onTagClickListener != null) {
            // Runs after the state change, so the listener sees the new isSelected; its return
            // value is not used here.
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
