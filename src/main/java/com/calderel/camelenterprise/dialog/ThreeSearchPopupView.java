/*
 * Drop-down with three search fields. Search passes the three texts, untrimmed, to the callback;
 * all clears the fields first and passes three empty strings; both then dismiss through select.
 * The callback is optional and is set by the OnSelectCallBack method.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 三项检索下拉框：产品名称、序列号、规格；“搜索”把三项（原样）交给 OnSelectCallBack，“全部”清空三项并按空条件回调；
 * 之后都关闭
 */
public class ThreeSearchPopupView extends PartShadowPopupView {
    private EditText etName, etSeries, etSpec;
    private OnSelectCallBack onSelectCallBack;

    public ThreeSearchPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_three_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etName = findViewById(R.id.et_inventory_name);
        etSeries = findViewById(R.id.et_series);
        etSpec = findViewById(R.id.et_spec);
        findViewById(R.id.qmui_all).setOnClickListener(v -> {
            etName.setText("");
            etSeries.setText("");
            etSpec.setText("");
            select("", "", "");
        });
        findViewById(R.id.qmui_search).setOnClickListener(v ->
                select(etName.getText().toString(), etSeries.getText().toString(), etSpec.getText().toString()));
    }

    private void select(String keywords, String series, String prospec) {
        // Without a callback the popup still dismisses.
        if (onSelectCallBack != null) {
            onSelectCallBack.onSelect(keywords, series, prospec);
        }
        dismiss();
    }

    /**
     * Not chainable, since it returns nothing, so set it in its own statement.
     */
    public void OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(String keywords, String series, String prospec);
    }
}
