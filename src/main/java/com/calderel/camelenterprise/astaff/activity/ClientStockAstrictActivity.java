/*
 * Edits one client's outbound-stock restriction: an on/off choice plus a freeze date and a delayed
 * freeze date. initData fetches the current settings for the client_id passed in the intent, and
 * the load callback fills in the radio group and both date fields. Date fields are filled from a
 * DatePicker dialog, and the radio group keeps out_limit up to date. The confirm button checks
 * that both dates are non-empty, copies them into the save request and sends it. A successful save
 * asks ClientListActivity's registered callback to refresh, then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientStockAstrictBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ClientStockAstrictPost;
import com.calderel.camelenterprise.conn.SaveClientStockAstrictPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class ClientStockAstrictActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rb_stock_one)
    RadioButton rbStockOne;
    @BindView(R.id.rb_stock_two)
    RadioButton rbStockTwo;
    @BindView(R.id.rg_stock)
    RadioGroup rgStock;
    @BindView(R.id.tv_freeze_time)
    TextView tvFreezeTime;
    @BindView(R.id.tv_delay_freeze_time)
    TextView tvDelayFreezeTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Falls back to 0 when the starting intent carries no client_id extra.
     */
    private int client_id;

    /**
     * Sent as a string, either "1" (rb_stock_one) or "0" (rb_stock_two). It starts as "1" so a
     * save made before any change in the radio group still sends a value.
     */
    private String out_limit = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_stock_astrict;
    }

    @Override
    protected void initView() {
        setTitleName("客户出库限制设置");
        rgStock.setOnCheckedChangeListener(this);
        // Read here so that initData and the save request can both use it.
        client_id = getIntent().getIntExtra("client_id", 0);
    }

    @Override
    protected void initData() {
        clientStockAstrictPost.client_id = client_id;
        clientStockAstrictPost.execute(true);
    }

    /**
     * The only shown way to start this screen. It puts the id under the same "client_id" key that
     * initView reads.
     */
    public static void StartActivity(Context context, int client_id) {
        context.startActivity(new Intent(context, ClientStockAstrictActivity.class).putExtra("client_id", client_id));
    }

    @OnClick({R.id.tv_freeze_time, R.id.tv_delay_freeze_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_freeze_time:
                initTime(tvFreezeTime);
                break;
            case R.id.tv_delay_freeze_time:
                initTime(tvDelayFreezeTime);
                break;
            case R.id.tv_sure:
                // An empty field is reported by showing its hint text as the toast, so each
                // TextView's hint doubles as its error message.
                if (TextUtils.isEmpty(tvFreezeTime.getText().toString())) {
                    UtilToast.show(tvFreezeTime.getHint().toString());
                    return;
                }
                // Fields are written into the shared request object one by one. If the delay check
                // then fails, limit_time is already set, but nothing is sent until every check
                // passes.
                saveClientStockAstrictPost.limit_time = tvFreezeTime.getText().toString();
                if (TextUtils.isEmpty(tvDelayFreezeTime.getText().toString())) {
                    UtilToast.show(tvDelayFreezeTime.getHint().toString());
                    return;
                }
                saveClientStockAstrictPost.delay_time = tvDelayFreezeTime.getText().toString();
                saveClientStockAstrictPost.client_id = client_id;
                // Uses the latest out_limit, whether it came from the radio group or from the load
                // response.
                saveClientStockAstrictPost.out_limit = out_limit;
                saveClientStockAstrictPost.execute(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known button ids change out_limit. Any other id leaves it unchanged.
        switch (checkedId) {
            case R.id.rb_stock_one:
                out_limit = "1";
                break;
            case R.id.rb_stock_two:
                out_limit = "0";
                break;
        }
    }

    /**
     * Opens a date dialog for either date field and writes the picked date into the given TextView
     * as year-month-day, joined with hyphens.
     */
    private void initTime(final TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so March is read as 2 and becomes 3 here, which is the
        // form setSelectedItem takes.
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Years are limited to 2000–2050, and the dialog opens on today's date.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(curYear, curMonth, curDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textView.setText(year + "-" + month + "-" + day);
            }
        });
        // Shows the date in the title while the wheels turn. Each handler takes the wheel that
        // moved from its argument and reads the other two from the picker.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Response to the initial load. With status 1 it syncs out_limit, the radio group and both
     * dates. Any other status only shows the server's message.
     */
    private ClientStockAstrictPost clientStockAstrictPost = new ClientStockAstrictPost(new AsyCallBack<ClientStockAstrictBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientStockAstrictBean dataBean) throws Exception {
            if (dataBean.getStatus() == 1) {
                // setChecked below fires onCheckedChanged when the check state changes, and that
                // sets out_limit again from the button. For server values 1 and 0 both assignments
                // agree.
                out_limit = dataBean.getData().getOut_limit() + "";
                if (dataBean.getData().getOut_limit() == 1) {
                    rbStockOne.setChecked(true);
                } else {
                    rbStockTwo.setChecked(true);
                }
                tvFreezeTime.setText(dataBean.getData().getLimit_time());
                tvDelayFreezeTime.setText(dataBean.getData().getDelay_time());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Response to the save. The server's message is always shown, but only status 1 leads to a
     * refresh and to closing the screen.
     */
    private SaveClientStockAstrictPost saveClientStockAstrictPost = new SaveClientStockAstrictPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean dataBean) throws Exception {
            UtilToast.show(toast);
            if (dataBean.getStatus() == 1) {
                try {
                    // Looks up the callback that was registered for ClientListActivity in the
                    // application. An exception here, such as a failed cast, is swallowed, so a
                    // failed refresh never stops the screen from closing.
                    ClientListActivity.CallBack callBack = (ClientListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                    // refreshing the client list is best-effort
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

}
