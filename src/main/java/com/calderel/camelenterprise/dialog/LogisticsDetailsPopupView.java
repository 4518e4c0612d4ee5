/*
 * Shows a centered popup that lists logistics detail entries in a vertical RecyclerView under a
 * title, with a cancel control that dismisses it. The entries are copied into the popup's own list
 * at construction. That list is handed to the adapter in onCreate, where an empty list shows the
 * no_data layout.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.LogisticsDetailsAdapter;
import com.calderel.camelenterprise.bean.LoginsticsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailsPopupView extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private OnSelectCallBack onSelectCallBack;
    private Context context;
    private LogisticsDetailsAdapter logisticsDetailsAdapter;
    /**
     * Owned by the popup: the constructor fills it from the caller's list, so later adds or
     * removes on that list do not change what is shown.
     */
    private List<LoginsticsDetailsBean.DataBean> dataBeanList = new ArrayList<>();


    public LogisticsDetailsPopupView(Context context, List<LoginsticsDetailsBean.DataBean> list, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;

        // addAll throws a NullPointerException if list is null, so callers must pass an empty list
        // when there are no entries.
        this.dataBeanList.clear();
        this.dataBeanList.addAll(list);
        this.onSelectCallBack = onSelectCallBack;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(logisticsDetailsAdapter = new LogisticsDetailsAdapter());
        logisticsDetailsAdapter.setList(dataBeanList);

        logisticsDetailsAdapter.setEmptyView(R.layout.no_data);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logistics_details;
    }


    /**
     * Bound only to qmui_cancle, so the switch has a single case; another ID added to the
     * annotation would do nothing until a matching case is added.
     */
    @OnClick(R.id.qmui_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_cancle:
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        void onSelect();

    }
}
