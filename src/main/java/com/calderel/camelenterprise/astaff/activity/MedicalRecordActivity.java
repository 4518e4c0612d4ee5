/*
 * Shows the health-check records for one health_id in a list and offers a title-bar action to add
 * a new record. The list request is held in a field. Its callback fills the adapter on status 1,
 * shows the toast otherwise or on failure, and sets an empty layout when it ends. initData reads
 * the id from the launching intent and starts the request. The registered CallBack re-runs the
 * request on refresh, and the right title action opens the add screen with the same id.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MedicalRecordListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MedicalRecordListBean;
import com.calderel.camelenterprise.conn.MedicalRecordListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 体检记录
 */
public class MedicalRecordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_pia)
    CustomRecycleView rvPia;

    /**
     * Assigned in initView; the request callbacks below dereference it, so it must exist before
     * any response is handled.
     */
    private MedicalRecordListAdapter medicalRecordListAdapter;

    /**
     * Defaults to 0 when the intent carries no "health_id" extra.
     */
    private int health_id;

    private MedicalRecordListPost medicalRecordListPost = new MedicalRecordListPost(new AsyCallBack<MedicalRecordListBean>() {
        @Override
        public void onSuccess(String toast, int type, MedicalRecordListBean msg) throws Exception {
            // A status other than 1 leaves the current list untouched and only shows the server
            // message.
            if (msg.getStatus() == 1) {
                medicalRecordListAdapter.setList(msg.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errType, Object msg) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Called at the end of every request, whether it succeeded or failed.
            medicalRecordListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setAppCallBack(new CallBack());
        setTitleName("体检记录");
        setRightName("新增体检");
        rvPia.setLayoutManager(new LinearLayoutManager(this));
        rvPia.setAdapter(medicalRecordListAdapter = new MedicalRecordListAdapter());
    }

    @Override
    protected void initData() {
        health_id = getIntent().getIntExtra("health_id", 0);
        medicalRecordListPost.execute(true);
    }

    /**
     * The extra key written here must match the one read back in initData.
     */
    public static void StartActivity(Context context, int health_id) {
        Intent intent = new Intent(context, MedicalRecordActivity.class).putExtra("health_id", health_id);
        context.startActivity(intent);
    }

    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        AddMedicalRecordMainActivity.StartActivity(this, health_id);
    }

    public class CallBack implements AppCallBack {

        public void onRefesh() {
            medicalRecordListPost.execute(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_record;
    }
}
