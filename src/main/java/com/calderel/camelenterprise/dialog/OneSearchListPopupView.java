/*
 * Drop-down single-choice list with a search box. The caller's list is kept by reference, and each
 * show and each text change rebuild a filtered copy, shown, which the adapter displays. A tap maps
 * the adapter position through shown back to its bean, clears the select flag on every bean in the
 * full list, marks the tapped one, reports its index in the full list with its ordertype and
 * title, and dismisses. The callback is optional and is set through the chained OnSelectCallBack
 * method.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.OrderStateSelectAdapter;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 带搜索框的单选下拉列表（客户、业务员、司机、产品）：输入文字按名称筛选，点一项回调
 * 它在整个列表中的位置、编号（ordertype）和名称（title），然后关闭。
 */
public class OneSearchListPopupView extends PartShadowPopupView {

    private Context context;
    private List<OrderStateSelectBean> list;
    /**
     * Rows currently displayed; adapter positions index into this list, not into list.
     */
    private List<OrderStateSelectBean> shown = new ArrayList<>();
    private EditText etSearch;
    private OrderStateSelectAdapter orderStateSelectAdapter;
    private OnSelectCallBack onSelectCallBack;

    public OneSearchListPopupView(@NonNull Context context, List<OrderStateSelectBean> list) {
        super(context);
        this.context = context;
        // The caller's list: it may still be filled after the popup is built, so it is read on each show.
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_one_search_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etSearch = findViewById(R.id.et_search);
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // Kept in a field because filter and the click listener both use it.
        rvView.setAdapter(orderStateSelectAdapter = new OrderStateSelectAdapter());
        orderStateSelectAdapter.setEmptyView(R.layout.no_data);
        orderStateSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: with full list [A, B, C] and search text "B", shown is [B], so position
                // 0 gives B and indexOf below reports 1.
                OrderStateSelectBean item = shown.get(position);
                // Clears every bean, including ones hidden by the filter, so only one bean stays
                // selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                item.setSelect(true);
                orderStateSelectAdapter.notifyDataSetChanged();
                if (onSelectCallBack != null) {
                    // indexOf returns the first matching entry, so with equal duplicates the first
                    // one's index is reported.
                    onSelectCallBack.onSelect(list.indexOf(item), item.getOrdertype(), item.getTitle());
                }
                dismiss();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters after every edit, so rows update while typing.
                filter();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refiltering on each show picks up entries added to the caller's list after construction,
        // with the current search text kept.
        filter();
    }

    /** Shows the rows whose title contains the search text (all rows when it is empty). */
    private void filter() {
        // The key is trimmed, so a key of only spaces shows every row; matching is a
        // case-sensitive substring test.
        String key = etSearch.getText().toString().trim();
        shown = new ArrayList<>();
        for (OrderStateSelectBean bean : list) {
            // Rows with a null title are shown only when the key is empty.
            if (key.isEmpty() || (bean.getTitle() != null && bean.getTitle().contains(key))) {
                shown.add(bean);
            }
        }
        orderStateSelectAdapter.setList(shown);
    }

    public interface OnSelectCallBack {
        void onSelect(int position, String id, String title);
    }

    /**
     * Chained setter: returns this so it can be called while building the popup.
     */
    public OneSearchListPopupView OnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
        return this;
    }
}
