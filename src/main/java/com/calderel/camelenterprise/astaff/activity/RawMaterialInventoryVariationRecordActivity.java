/*
 * Shows the stock change log of one raw material, picked by the mater_id and name extras that
 * StartActivity puts on the intent. initData copies those extras into the shared request object
 * and sends it. Its callback fills the list adapter and sets the start and end date views from the
 * server's timegap. Tapping a date view opens a picker that writes a year/month/day string into
 * it. The search button checks both dates, builds a start-end timegap and sends the same request
 * object again. The callback uses the adapter and the date views, so initView and view binding
 * must run before any reply arrives.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.RawMaterialInventoryVariationRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.RawMaterialInventoryVariationRecordBean;
import com.calderel.camelenterprise.conn.RawMaterialInventoryVariationRecordPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class RawMaterialInventoryVariationRecordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_inventory_variation_record;
    }


    private RawMaterialInventoryVariationRecordAdapter rawMaterialInventoryVariationRecordAdapter;

    @Override
    protected void initView() {
        setTitleName("库存变动记录");


        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned inline here, before the request callback can reach it through
        // setList and setEmptyView.
        rvView.setAdapter(rawMaterialInventoryVariationRecordAdapter = new RawMaterialInventoryVariationRecordAdapter());
        rawMaterialInventoryVariationRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Passing false makes rows slide in each time they come into view, not only the first
        // time.
        rawMaterialInventoryVariationRecordAdapter.setAnimationFirstOnly(false);

    }

    @Override
    protected void initData() {
        // Missing extras give mater_id 0 and a null name. This first send sets no timegap of its
        // own, so the dates shown come from the reply.
        this.rawMaterialInventoryVariationRecordPost.mater_id = getIntent().getIntExtra("mater_id", 0);
        this.rawMaterialInventoryVariationRecordPost.name = getIntent().getStringExtra("name");
        this.rawMaterialInventoryVariationRecordPost.execute(true);
    }


    /**
     * The extra keys here must match those read in initData and in the search branch of
     * onViewClicked.
     */
    public static void StartActivity(Context context, int materId, String name) {
        Intent intent = new Intent(context, RawMaterialInventoryVariationRecordActivity.class);
        intent.putExtra("mater_id", materId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * One request object serves the first load and every search. Its fields keep whatever the last
     * send wrote until they are overwritten.
     */
    public RawMaterialInventoryVariationRecordPost rawMaterialInventoryVariationRecordPost = new RawMaterialInventoryVariationRecordPost(new AsyCallBack<RawMaterialInventoryVariationRecordBean>() {


        @Override
        public void onSuccess(String toast, int type, RawMaterialInventoryVariationRecordBean rawMaterialInventoryVariationRecordBean) throws Exception {
            // Status 1 is the only success case; any other status shows the server's message and
            // leaves the list alone.
            if (rawMaterialInventoryVariationRecordBean.getStatus() == 1) {
                rawMaterialInventoryVariationRecordAdapter.setList(rawMaterialInventoryVariationRecordBean.getData().getLoglist());

                try {
                    // The split is at the first dash. For a timegap "A - B", start is "A " and the
                    // end text begins one character past the dash, giving " B"; trim removes the
                    // spaces. With no dash, indexOf returns -1 and substring throws.
                    String startTime = rawMaterialInventoryVariationRecordBean.getData().getTimegap().substring(0, rawMaterialInventoryVariationRecordBean.getData().getTimegap().indexOf("-"));
                    // Any further dashes stay inside the end part, because only the first one is
                    // the split point.
                    String endTime = rawMaterialInventoryVariationRecordBean.getData().getTimegap().substring(startTime.length() + 1, rawMaterialInventoryVariationRecordBean.getData().getTimegap().length());
                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTime.trim());
                } catch (Exception e) {
                    // timegap missing or not in "start-end" form: leave the dates as they are
                }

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
            // The no_data layout is set when a request ends; the adapter shows it only while its
            // list is empty.
            rawMaterialInventoryVariationRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // Both dates must be picked first, since empty text cannot be turned into a
                // comparable key.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    UtilToast.show("请选择日期");
                    return;
                }

                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // Each date must be year/month/day in digits; any other text makes the parse
                // throw NumberFormatException.
                long startTime = DateUtil.dateKey(start);
                long endTime = DateUtil.dateKey(end);

                // Equal keys pass, so a one-day range is allowed; only an end before the start is
                // rejected.
                if (startTime > endTime) {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }

                // The picker writes dates with slashes, so the dash added here is the only dash in
                // the timegap, which the split in onSuccess relies on.
                rawMaterialInventoryVariationRecordPost.timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                // The extras are read again so a search asks about the same material as the first
                // load.
                rawMaterialInventoryVariationRecordPost.mater_id = getIntent().getIntExtra("mater_id", 0);
                rawMaterialInventoryVariationRecordPost.name = getIntent().getStringExtra("name");
                rawMaterialInventoryVariationRecordPost.execute(true);

                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
        }
    }

    private String timegap = "";

    /**
     * Opens a picker limited to 2000 through 2050 and preset to today, then writes the chosen date
     * into the given view. It does not send anything; only the search button does.
     */
    private void initTime(TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calender = Calendar.getInstance();
        final int year = calender.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 and is preset as 1 to match the
        // picker's one-based months.
        final int month = calender.get(Calendar.MONTH) + 1;
        final int day = calender.get(Calendar.DATE);
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {

                // The parts are joined with slashes, so year, month and day Y, M, D become
                // "Y/M/D", the text the search branch parses.
                view.setText(year + "/" + month + "/" + day);

            }
        });

        // While the wheels turn, the title previews the current selection with dashes; only
        // onDatePicked changes the view's text.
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
     * These are bound by the binding class, which also sends their clicks to onViewClicked.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
}
