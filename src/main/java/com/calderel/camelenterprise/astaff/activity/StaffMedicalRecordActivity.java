/*
 * Shows one staff member's medical examination records as a list and gives a way to add a new
 * record. initView gives the recycler view a vertical layout and an adapter. initData reads the
 * emp_id and health_id extras and sends the list request with emp_id. The request's callbacks then
 * fill the adapter or show the server message. The registered CallBack reuses the same request
 * object, so a refresh re-sends the emp_id already stored on it.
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
import com.calderel.camelenterprise.conn.StaffMedicalRecordListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class StaffMedicalRecordActivity extends BaseActivity {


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


    private MedicalRecordListAdapter medicalRecordListAdapter;//体检记录列表
    /**
     * Not sent with the list request; it is only passed on to the add screen when the right title
     * text is tapped.
     */
    private int health_id;//健康证id

    private int emp_id;//人员id
    /**
     * One request instance serves the whole activity; its callbacks use medicalRecordListAdapter,
     * so initView must have created the adapter before any response is delivered.
     */
    private StaffMedicalRecordListPost staffMedicalRecordListPost = new StaffMedicalRecordListPost(new AsyCallBack<MedicalRecordListBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Puts the no-data layout in place as the adapter's empty view when the request ends,
            // whatever status came back.
            medicalRecordListAdapter.setEmptyView(R.layout.no_data);
        }

        @Override
        public void onSuccess(String toast, int type, MedicalRecordListBean medicalRecordListBean) throws Exception {
            // Only status 1 replaces the list; any other status keeps the current items and shows
            // the server's message.
            if (medicalRecordListBean.getStatus() == 1) {
                medicalRecordListAdapter.setList(medicalRecordListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_record;
    }

    @Override
    protected void initData() {
        // Both ids fall back to 0 when the caller did not supply the extra, for example when the
        // screen is started other than through StartActivity.
        health_id = getIntent().getIntExtra("health_id", 0);
        emp_id = getIntent().getIntExtra("emp_id", 0);


        staffMedicalRecordListPost.emp_id = emp_id;
        staffMedicalRecordListPost.execute(true);
    }

    @Override
    protected void initView() {
        // Hands the refresh hook defined below to the base activity.
        setAppCallBack(new CallBack());

        setTitleName("体检记录");
        setRightName("新增体检");


        rvPia.setLayoutManager(new LinearLayoutManager(this));
        medicalRecordListAdapter = new MedicalRecordListAdapter();
        rvPia.setAdapter(medicalRecordListAdapter);


    }


    public static void StartActivity(Context context, int health_id, int emp_id) {
        context.startActivity(new Intent(context, StaffMedicalRecordActivity.class)
                .putExtra("health_id", health_id)
                .putExtra("emp_id", emp_id)
        );
    }


    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        AddStaffMedicalRecordMainActivity.StartActivity(this,health_id);
    }


    public class CallBack implements AppCallBack {
        public void onRefesh() {
            // Re-sends with the emp_id set in initData; it passes false where the first load
            // passed true.
            staffMedicalRecordListPost.execute(false);
        }
    }
}
