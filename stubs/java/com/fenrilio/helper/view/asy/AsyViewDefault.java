// Stand-in for the maker's helper library class com.fenrilio.helper.view.asy.AsyViewDefault, written from the app's calls.
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** An AsyViewLayout with plain state views; subclasses override them with their own layouts. */
public class AsyViewDefault extends AsyViewLayout {
    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyList asyList) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyList asyList) {
        ViewGroup frame = text("网络异常，点击重试");
        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        return frame;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyList asyList) {
        if (asyList != null && asyList.list.size() > 1) {
            return text(getContext().getString(asyList.list.get(1)));
        }
        return text("暂无数据");
    }

    private ViewGroup text(String text) {
        FrameLayout frame = new FrameLayout(getContext());
        TextView view = new TextView(getContext());
        view.setText(text);
        frame.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
