/*
 * Shows one worker's report records. StartActivity passes the worker's emp_id and display name as
 * extras. initView titles the page with the name and attaches the list adapter. initData then
 * sends the emp_id in a single request, and its callback fills the whole list at once, with no
 * paging or refresh.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyWorkerReportRecordListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MyWorkerReportRecordListBean;
import com.calderel.camelenterprise.conn.productdepartment.MyWorkReportRecordListPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 工人的上报记录（我的工人 → 上报记录）
 */
public class MyWorkerReportRecordActivity extends BaseActivity {
    private MyWorkerReportRecordListAdapter adapter;

    /**
     * The callback uses adapter, which is only assigned in initView, so the request has to be sent
     * after the view is set up, as initData does.
     */
    private MyWorkReportRecordListPost myWorkReportRecordListPost = new MyWorkReportRecordListPost(new AsyCallBack<MyWorkerReportRecordListBean>() {
        @Override
        public void onSuccess(String toast, int type, MyWorkerReportRecordListBean bean) throws Exception {
            // Status 1 is the only case that shows rows; any other status shows the server's toast
            // and leaves the list as it was.
            if (bean.getStatus() == 1) {
                adapter.setList(bean.getData().getList());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so an empty or failed result still ends with the
            // no-data layout instead of a blank list.
            adapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * The extra keys "emp_id" and "name" must match the ones read in initView and initData.
     */
    public static void StartActivity(Context context, String emp_id, String name) {
        context.startActivity(new Intent(context, MyWorkerReportRecordActivity.class)
                .putExtra("emp_id", emp_id)
                .putExtra("name", name));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_worker_report_record;
    }

    @Override
    protected void initView() {
        // A missing name extra is concatenated as the text "null".
        setTitleName(getIntent().getStringExtra("name") + "的上报记录");
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter = new MyWorkerReportRecordListAdapter());
    }

    @Override
    protected void initData() {
        myWorkReportRecordListPost.emp_id = getIntent().getStringExtra("emp_id");
        myWorkReportRecordListPost.execute(true);
    }
}
