/*
 * Shows a list of logistics providers with a name search box, and returns the tapped provider to
 * any waiting screen through the application's callback registry. The full response from the list
 * request is kept in a field and is the only source for filtering. Typing posts a filter task that
 * rebuilds a shared sublist and swaps it into the adapter, while clearing the box restores the
 * full list. Selecting an item offers it to three possible callbacks and then finishes the
 * activity.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.LogisticsListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.LogisticsListBean;
import com.calderel.camelenterprise.conn.LoginsticsListPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsActivity extends BaseActivity {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private LogisticsListAdapter logisticsListAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Holds the last successful response and stays null until one arrives. The search watcher
     * checks this null before filtering, which keeps filtering from reading missing data.
     */
    private LogisticsListBean logisticsListBean;
    private LoginsticsListPost logisticsListPost = new LoginsticsListPost(new AsyCallBack<LogisticsListBean>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsListBean driverListBean) throws Exception {
            if (driverListBean.getStatus() == 1) {
                // Keeping the whole response lets later searches filter from the full list rather
                // than from whatever is currently shown.
                logisticsListBean = driverListBean;
                logisticsListAdapter.setList(driverListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object fail_t) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            logisticsListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("选择物流方");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(linearLayoutManager);
        logisticsListAdapter = new LogisticsListAdapter();
        rvView.setAdapter(logisticsListAdapter);

        logisticsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int i) {
                // Each selection callback is tried separately and its failure is ignored, so a
                // missing or mismatched registration does not stop the others from receiving the
                // provider.
                try {
                    ((ProcudtCargoStorageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (ProcudtCargoStorageActivity.class)).onSelectLogistics((LogisticsListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e) {
                }
                try {
                    ((SellAndReturnBillsDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (SellAndReturnBillsDetailsActivity.class)).onSelectLogistics((LogisticsListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e) {
                }
                try {
                    ((AnewSelectLogisticsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (AnewSelectLogisticsActivity.class)).onSelectLogistics((LogisticsListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e) {
                }
                finish();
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
                // nothing to filter until the list has loaded
                if (logisticsListBean == null) {
                    return;
                }
                // An empty box restores the unfiltered list directly, without going through the
                // posted filter task.
                if (s.length() == 0) {
                    logisticsListAdapter.setList(logisticsListBean.getData());
                } else {
                    // Filtering is posted to the handler rather than run inline. The task reads
                    // the box's text when it runs, so it always uses the latest input.
                    myhandler.post(eChanged);
                }
            }
        });
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * activity, and the filter runs on that thread.
     */
    Handler myhandler = new Handler();
    Runnable eChanged = new Runnable() {
        @Override
        public void run() {
            String keyword = etSearch.getText().toString();
            // The sublist is reused across searches and is the list the adapter shows. Clearing it
            // first stops matches from one keyword piling up with the next.
            subList.clear();
            getmDataSub(keyword);
        }
    };
    private List<LogisticsListBean.DataBean> subList = new ArrayList<>();

    /**
     * 按名称搜索筛选
     */
    private void getmDataSub(String keyword) {
        // Matching is a case-sensitive substring test on each name. For example, with names "North
        // Freight", "Northwind" and "South" and the keyword "North", the first two match. The
        // keyword "north" matches none of them, which leaves the adapter with an empty list.
        int deNumber = logisticsListBean.getData().size();
        for (int i = 0; i < deNumber; i++) {
            if (logisticsListBean.getData().get(i).getName().contains(keyword)) {
                subList.add(logisticsListBean.getData().get(i));
            }
        }
        // Handing the adapter the same sublist instance means the next clear and refill changes
        // the data it was given.
        logisticsListAdapter.setList(subList);
    }

    @Override
    protected void initData() {
        logisticsListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics;
    }
}
