/*
 * Lets the user report a production order's completed quantity and progress for a chosen date. The
 * caller passes an order id through the intent, the user fills the form and picks a date, and
 * submitting sends everything through one ProductPlanPost. Only the completed count and the date
 * are required; the worker, inspection, storage and remark values go out as typed, possibly empty.
 * On a status-1 response the screen asks three other order screens to refresh and then closes
 * itself. Any other response only shows a message.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.productdepartment.ProductPlanPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class ProductPlanActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_complete_num)
    EditText etCompleteNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_worker_number)
    EditText tvWorkerNumber;
    @BindView(R.id.tv_checkout_number)
    EditText tvCheckoutNumber;
    @BindView(R.id.tv_put_in_storage_number)
    EditText tvPutInStorageNumber;
    @BindView(R.id.tv_product_remark)
    EditText tvProductRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The id stored under "order_id" is read back on submit with a default of 0, so a launch that
     * bypasses this method sends order id 0.
     */
    public static void StartActivity(Context context, int orderId) {
        context.startActivity(new Intent(context, ProductPlanActivity.class).putExtra("order_id", orderId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_plan;
    }

    @Override
    protected void initView() {
        setTitleName("今日完成数量/进度");
    }

    @Override
    protected void initData() {

    }

    //上传参数
    public ProductPlanPost productPlanPost = new ProductPlanPost(new AsyCallBack<InfoBean>() {
        // Shows the server's message in every case; only status 1 triggers the refreshes and
        // closes the screen.
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(info.getMsg());
            if (info.getStatus() == 1) {
                // Each refresh sits in its own try block. An exception from looking up, casting or
                // calling one screen's callback is therefore swallowed, and neither the other
                // refreshes nor finish() is skipped.
                try {
                    ((OrderManagementProductActivity.CallBack) BaseApplication.INSTANCE
                            .getAppCallBack(OrderManagementProductActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                try {
                    ((OrderDetailsProductActivity.CallBack) BaseApplication.INSTANCE
                            .getAppCallBack(OrderDetailsProductActivity.class)).onRefesh();
                } catch (Exception e) {
                }

                try {
                    ((InProductionOrderActivity.CallBack) BaseApplication.INSTANCE
                            .getAppCallBack(InProductionOrderActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                ProductPlanActivity.this.finish();
            }
        }

        // On failure the screen stays open with its inputs intact, so the user can submit again.
        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });


    @OnClick({R.id.tv_submit, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Validation stops at the first empty required field and shows that field's hint
                // as the message, so the layout's hints double as error texts. Nothing is sent
                // until both checks pass.
                if (TextUtils.isEmpty(etCompleteNum.getText().toString())) {
                    UtilToast.show(etCompleteNum.getHint().toString());
                    return;
                } else {
                    productPlanPost.num = etCompleteNum.getText().toString();
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    UtilToast.show(tvTime.getHint().toString());
                    return;
                } else {
                    productPlanPost.product_time = tvTime.getText().toString();
                }
                // These four values are copied without checks, so empty text is sent as an empty
                // string; note that series takes the put-in-storage input.
                productPlanPost.work_num = tvWorkerNumber.getText().toString();
                productPlanPost.check_num = tvCheckoutNumber.getText().toString();
                productPlanPost.series = tvPutInStorageNumber.getText().toString();
                productPlanPost.step_desc = tvProductRemark.getText().toString();
                // The same ProductPlanPost instance serves every tap, but each submission
                // overwrites all seven fields before execute, so no value from an earlier attempt
                // carries over.
                productPlanPost.order_id = getIntent().getIntExtra("order_id", 0);
                productPlanPost.execute(true);
                break;
            case R.id.tv_time:
                initTime(tvTime);
                break;
        }
    }

    //时间选择
    private void initTime(final TextView tvTime) {
        // A new picker is built on each tap, preselected to today within the years 2000 to 2050.
        // The parameter shadows the field of the same name, and the picked date is written back
        // into it.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        int day = c.get(Calendar.DAY_OF_MONTH);//得到天
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);//当前时间
        picker.setResetWhileWheel(false);//否禁止在滚动时自动选中相邻项
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            public void onDatePicked(String year, String month, String day) {
                // The year, month and day strings from the picker are joined with hyphens, and
                // this text is what submit later sends as product_time.
                tvTime.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {

            // While a wheel turns, the title previews the date by combining the moving column's
            // new value with the picker's current selection for the other two columns.
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        // Nothing reaches tvTime until the user confirms a date, so cancelling leaves the previous
        // text in place.
        picker.show();
    }

}
