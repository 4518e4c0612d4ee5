/*
 * Shows an employee's settlement history. StartActivity passes the employee id and name as intent
 * extras, and initData sends them in a single request. On success the name label and the list are
 * filled in. The info icon shows a tips popup that is built anew on each tap.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SettlementRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.SettlementRecordBean;
import com.calderel.camelenterprise.conn.SettlementRecordPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SettlementRecordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private SettlementRecordAdapter settlementRecordAdapter;

    /**
     * Read from the intent in initView; emp_id is 0 when the extra is absent, and name may be
     * null.
     */
    private int emp_id;
    private String name;

    /**
     * A status other than 1 shows the server message and leaves the list unchanged; onEnd sets the
     * empty-state layout used when no rows arrive.
     */
    private SettlementRecordPost settlementRecordPost = new SettlementRecordPost(new AsyCallBack<SettlementRecordBean>() {
        @Override
        public void onSuccess(String toast, int method, SettlementRecordBean info) throws Exception {
            if (info.getStatus() == 1) {
                tvName.setText(info.getData().getName());
                settlementRecordAdapter.setList(info.getData().getList());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int method) throws Exception {
            settlementRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("历史结算记录");
        setRightImage(R.mipmap.img_white_gantan);
        // The extras are read here, so initView must run before initData for the request to carry
        // them.
        emp_id = getIntent().getIntExtra("emp_id", 0);
        name = getIntent().getStringExtra("name");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(settlementRecordAdapter = new SettlementRecordAdapter());
        // Because setAnimationFirstOnly is false, the slide-in animation plays on every item bind
        // and not only on first appearance.
        settlementRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        settlementRecordAdapter.setAnimationFirstOnly(false);

    }

    @Override
    protected void initData() {
        settlementRecordPost.name = name;
        // The request field is a String, so the int is converted to text; for example, 42 becomes
        // "42".
        settlementRecordPost.emp_id = emp_id + "";
        settlementRecordPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_record;
    }

    /**
     * The extra keys here must match the ones that initView reads.
     */
    public static void StartActivity(Context context, int emp_id, String name) {
        context.startActivity(new Intent(context, SettlementRecordActivity.class)
                .putExtra("emp_id", emp_id)
                .putExtra("name", name));
    }

    @OnClick(R.id.title_right_image)
    public void onViewClicked() {
        showPartShadow(titleBarLayout);
    }

    /**
     * Builds a new popup on every tap, anchored at the given view with no shadow behind it.
     */
    private void showPartShadow(View view) {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(view)
                .autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                        "①默认最多显示本员工最近30条历史结算记录可供查看,如需查看更多,可联系相关客服人员！"))
                .show();
    }
}
