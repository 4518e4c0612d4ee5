/*
 * Centered popup that lists a post's top-placement records from TopCircleRecordBean.getData() in a
 * RecyclerView, showing the no_data layout when there are none. The close icon dismisses; tv_sure
 * calls the callback and then dismisses.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.TopCircletRecordAdapter;
import com.calderel.camelenterprise.bean.TopCircleRecordBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 置顶动态：列出该动态的置顶记录，确认后回调 onSelect（由调用方发置顶请求）并关闭。
 */
public class TopCirclePopupView extends CenterPopupView {
    private TopCircleRecordBean topCircleRecordBean;
    private OnSelectCallBack onSelectCallBack;

    public TopCirclePopupView(@NonNull Context context, TopCircleRecordBean topCircleRecordBean, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.topCircleRecordBean = topCircleRecordBean;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_top_circle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvView = findViewById(R.id.rv_view);
        // getContext() is the popup's own context, used because no Context field is kept.
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        TopCircletRecordAdapter topCircletRecordAdapter = new TopCircletRecordAdapter();
        rvView.setAdapter(topCircletRecordAdapter);
        topCircletRecordAdapter.setList(topCircleRecordBean.getData());
        // An empty record list shows this no_data layout in place of rows.
        topCircletRecordAdapter.setEmptyView(R.layout.no_data);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Called without a null check, so the constructor needs a non-null callback; it runs
            // before dismiss.
            onSelectCallBack.onSelect();
            dismiss();
        });
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
