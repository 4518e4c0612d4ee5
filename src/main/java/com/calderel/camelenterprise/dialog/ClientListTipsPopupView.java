/*
 * Centered popup that shows a tips string passed at construction and closes when the close text is
 * tapped. The text is applied in onCreate, once the layout is inflated and its views are bound.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;

public class ClientListTipsPopupView extends CenterPopupView {

    private String tips;


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_close)
    TextView tvClose;

    public ClientListTipsPopupView(Context context, String tips) {
        super(context);
        this.tips = tips;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_client_list_tips;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // tips is held from the constructor until here because the TextView exists only after
        // binding.
        tvTips.setText(tips);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @OnClick(R.id.tv_close)
    public void onClick() {
        dismiss();
    }

    public interface OnSelectCallBack {
        void onSelect(int position);
    }
}
