/*
 * Searches product serial numbers and returns the tapped result to the screen that opened this
 * one. StartActivity passes an initial keyword as the serialNumber extra; initView puts it in the
 * search box and initData sends it. The keyboard's search action and the search icon both reread
 * the trimmed box text and send again. Each response replaces the whole list. Tapping a row hands
 * its bean to the order or dispatch activity's registered callback and then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.SearchSerialNumberAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;
import com.calderel.camelenterprise.conn.businessdepartment.SearchSerialNumberPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 搜索产品序列号页面
 */
public class SearchSerialNumberActivity extends BaseActivity {

    private String keywords;
    private SearchSerialNumberAdapter searchSerialNumberAdapter;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_serial_number;
    }

    @Override
    protected void initView() {
        setTitleName("查询产品序列号");
        // May be null when the activity is started without the extra. It is read here so that the
        // following initData sends it.
        keywords = getIntent().getStringExtra("serialNumber");
        etSearch.setText(keywords);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(searchSerialNumberAdapter = new SearchSerialNumberAdapter());
        searchSerialNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // 只有打开本页的那个页面注册了回调，另一个可能不存在
                try {
                    ((AddNewOrderBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddNewOrderBusinessActivity.class))
                            .onSelectSerial((SearchSerialNumberBean.DataBean) adapter.getData().get(position));
                } catch (Exception e) {

                }

                // Runs even when the first call succeeded, so if both activities had callbacks
                // registered, both would receive the same row. A missing callback or a failed cast
                // is swallowed by the catch.
                try {
                    ((AddNewDispatchBusinessActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddNewDispatchBusinessActivity.class))
                            .onSelectSerial((SearchSerialNumberBean.DataBean) adapter.getData().get(position));
                } catch (Exception e) {

                }

                // Closes the screen after a tap whether or not any callback accepted the row.
                finish();

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a reload. Returning true consumes every editor
                // action, so other IME actions have no effect here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the trimmed box text, or on the first load the raw intent extra.
        searchSerialNumberPost.val = keywords;
        searchSerialNumberPost.execute(true);
    }

    public static void StartActivity(Context context, String serialNUmber) {
        context.startActivity(new Intent(context, SearchSerialNumberActivity.class).putExtra("serialNumber", serialNUmber));
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Trimming means a query of only spaces is sent as an empty value.
        keywords = etSearch.getText().toString().trim();
        initData();
    }

    /**
     * Each successful response replaces the adapter's list, so no paging state is kept.
     */
    private SearchSerialNumberPost searchSerialNumberPost = new SearchSerialNumberPost(new AsyCallBack<SearchSerialNumberBean>() {
        @Override
        public void onSuccess(String toast, int what, SearchSerialNumberBean searchSerialNumberBean) throws Exception {
            if (searchSerialNumberBean.getStatus() == 1) {
                searchSerialNumberAdapter.setList(searchSerialNumberBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // The empty view is set after the request ends, whatever the result, so it does not
            // show while the first search is still loading.
            searchSerialNumberAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
