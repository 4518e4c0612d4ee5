/*
 * Shows the details of one operation-apply-change record. initData takes the record id from the
 * launching intent and sends it through the detail post, and the callback writes four fields of
 * the response into the bound text views. StartActivity puts the id under the "id" extra key that
 * initData reads, so the two keys must stay equal.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OperationApplyChangeDetailsBean;
import com.calderel.camelenterprise.conn.OperationApplyChangeDetailsPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class OperationApplyChangeDetailsActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_ys_sp)
    TextView tvYsSp;
    @BindView(R.id.tv_zj_sp)
    TextView tvZjSp;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The post and its callback are built along with the activity, and the callback writes
     * straight into the bound views. A status other than 1 shows the server's message instead,
     * leaving the views as they were.
     */
    private OperationApplyChangeDetailsPost operationApplyChangeDetailsPost = new OperationApplyChangeDetailsPost(new AsyCallBack<OperationApplyChangeDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, OperationApplyChangeDetailsBean response) throws Exception {
            if (response.getStatus() == 1) {
                tvDesc.setText(response.getData().getHand_desc());
                tvYsSp.setText(response.getData().getEmp_id_name());
                tvZjSp.setText(response.getData().getNew_emp_name());
                tvTime.setText(response.getData().getEnd_time());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("详情");
        // The registered CallBack's onRefresh only re-runs initData, which fetches the same record
        // again.
        setAppCallBack(new CallBack());
    }

    @Override
    protected void initData() {
        // The id is read again on each call. A missing extra falls back to 0, which is then sent
        // as the id.
        operationApplyChangeDetailsPost.id=getIntent().getIntExtra("id",0);
        operationApplyChangeDetailsPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_apply_change_details;
    }

    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }
    }
    public static void StartActivity(Context context,int id) {
        context.startActivity(new Intent(context, OperationApplyChangeDetailsActivity.class).putExtra("id",id));
    }
}
