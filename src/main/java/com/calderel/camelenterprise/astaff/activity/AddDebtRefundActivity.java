/*
 * Submits a money entry for one user, identified by the user_id extra that StartActivity supplies.
 * Two radio groups share onCheckedChanged, which sets type and pay_type and shows or hides the
 * month sections. The date rows call initTime to fill a TextView with a year/month string. The
 * image row opens the picture selector, and onActivityResult stores the pick in imgFile. Tapping
 * tv_sure validates the fields in order, copies them onto the shared AddDebtRefundPost and sends
 * it. On success, refresh callbacks registered by two other screens are invoked and this screen
 * closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddDebtRefundPost;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.util.Calendar;

/**
 * 增减款项操作
 */
public class AddDebtRefundActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rb_operation_one)
    RadioButton rbOperationOne;
    @BindView(R.id.rb_operation_two)
    RadioButton rbOperationTwo;
    @BindView(R.id.rg_operation)
    RadioGroup rgOperation;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rb_month_one)
    RadioButton rbMonthOne;
    @BindView(R.id.rb_month_two)
    RadioButton rbMonthTwo;
    @BindView(R.id.rb_month_three)
    RadioButton rbMonthThree;
    @BindView(R.id.rg_month)
    RadioGroup rgMonth;
    @BindView(R.id.ll_hk_type)
    LinearLayout llHkType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_dy_month_one)
    LinearLayout llDyMonthOne;
    @BindView(R.id.tv_start_one)
    TextView tvStartOne;
    @BindView(R.id.ll_dy_month_two)
    LinearLayout llDyMonthTwo;
    @BindView(R.id.ll_hk)
    LinearLayout llHk;
    /**
     * Starts as "2" to match the first operation option. "2" keeps llHk visible, and it is the
     * only value for which month fields are checked and sent.
     */
    private String type = "2";
    private String pay_type = "0";//0 无需月份  1 单月归属  2 月份区间
    /**
     * Read from the "user_id" extra; it is 0 when the extra is absent.
     */
    private int user_id;
    /**
     * Set only by a successful image pick. Submission is refused while it is null.
     */
    private File imgFile = null;
    /**
     * A single request object is reused for every submit, so fields set on one tap are still on it
     * for the next tap.
     */
    private AddDebtRefundPost addDebtRefundPost = new AddDebtRefundPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean o) throws Exception {
            // Status 1 counts as success. Any other status shows the returned message and leaves
            // the screen open.
            if (o.getStatus() == 1) {
                // Each refresh sits in its own try block. An exception from a missing or
                // mismatched callback for one screen is swallowed, so it neither blocks the other
                // refresh nor stops finish().
                try {
                    ((DebtRefundRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DebtRefundRecordActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                try {
                    ((ClientListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientListActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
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
        return R.layout.activity_add_debt_refund;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("增减款项操作");
        rgOperation.setOnCheckedChangeListener(this);
        rgMonth.setOnCheckedChangeListener(this);
        user_id = getIntent().getIntExtra("user_id", 0);
    }

    /**
     * The only entry point shown that supplies user_id.
     */
    public static void StartActivity(Context context, int user_id) {
        context.startActivity(new Intent(context, AddDebtRefundActivity.class).putExtra("user_id", user_id));
    }

    @OnClick({R.id.iv_img, R.id.tv_sure, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_one:
                initTime(tvStartOne);
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.iv_img:
                initPhoto();
                break;
            case R.id.tv_sure:
                // type, user_id and pay_type are copied before any validation, so they are set on
                // the request even when a later check stops the submit.
                addDebtRefundPost.type = type;
                addDebtRefundPost.user_id = user_id;
                addDebtRefundPost.pay_type = pay_type;
                // Price is checked first, and its hint text doubles as the error message.
                if (TextUtils.isEmpty(etPrice.getText().toString()))
                    UtilToast.show(etPrice.getHint().toString());
                else {
                    addDebtRefundPost.money = etPrice.getText().toString();
                    // Month checks run only when type is "2". When pay_type is "0", no month is
                    // needed and the code falls straight through to the description check.
                    if (type.equals("2"))
                        if (pay_type.equals("1")) {
                            if (TextUtils.isEmpty(tvStartOne.getText().toString())) {
                                UtilToast.show("请选择单月货款归属月份");
                                return;
                            }
                            addDebtRefundPost.month = tvStartOne.getText().toString();
                        } else if (pay_type.equals("2")) {
                            if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                                UtilToast.show("请选择日期间隔");
                                return;
                            }
                            String startTime = tvStartTime.getText().toString();
                            String startTime1 = tvEndTime.getText().toString();
                            // Slashes are removed and the digits are compared as numbers. With
                            // start 2021/03 and end 2020/11, the values become 202103 and 202011,
                            // so the check fails. Long.valueOf throws if anything other than
                            // digits remains.
                            if (Long.valueOf(startTime.replaceAll("/", "").trim()) > Long.valueOf(startTime1.replaceAll("/", "").trim())) {
                                UtilToast.show("结束日期不能小于开始日期");
                                return;
                            }
                            // Sent as a single range string, for example 2021/03-2021/11.
                            addDebtRefundPost.month_mod = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                        }
                    // A description is required for both types. As with price, its hint serves as
                    // the message.
                    if (TextUtils.isEmpty(etDesc.getText().toString())) {
                        UtilToast.show(etDesc.getHint().toString());
                        return;
                    } else {
                        addDebtRefundPost.desc = etDesc.getText().toString();
                    }
                    // The image is checked last, so a missing image is reported only after every
                    // other field passes.
                    if (imgFile != null) {
                        addDebtRefundPost.img = imgFile;
                        addDebtRefundPost.execute(true);
                    } else
                        UtilToast.show("请上传款项附图");
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One handler serves both radio groups. Their button ids are distinct, so a single switch
        // covers both groups.
        switch (checkedId) {
            case R.id.rb_month_one:
                pay_type = "0";
                llDyMonthOne.setVisibility(View.GONE);
                llDyMonthTwo.setVisibility(View.GONE);
                break;
            case R.id.rb_month_two:
                pay_type = "1";
                llDyMonthOne.setVisibility(View.GONE);
                // pay_type 1 shows llDyMonthTwo and pay_type 2 shows llDyMonthOne. The other
                // section is hidden each time, so only one set of month inputs is visible.
                llDyMonthTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_month_three:
                pay_type = "2";
                llDyMonthOne.setVisibility(View.VISIBLE);
                llDyMonthTwo.setVisibility(View.GONE);
                break;
            case R.id.rb_operation_one:
                type = "2";
                llHk.setVisibility(View.VISIBLE);
                break;
            // type "1" hides llHk, and the submit path then skips every month check.
            case R.id.rb_operation_two:
                type = "1";
                llHk.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 上传照片
     */
    private void initPhoto() {
        // Request code 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)// 开启分页策略
                .maxSelectNum(1)// 最大图片选择数量
                .isMaxSelectEnabledMask(true)
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(500)// 小于多少kb的图片不压缩
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            File file = null;
            // The loop keeps the last item's compressed path. With maxSelectNum 1 that is the
            // single pick, and an empty result leaves file null.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data
            )) {
                file = new File(media.getCompressPath());
            }
            if (file != null) {
                // The preview and imgFile change only on a successful pick, so cancelling the
                // selector keeps any earlier image.
                Glide.with(this).load(file).into(ivImg);
                imgFile = file;
            } else
                UtilToast.show("图片选择失败");
        }
    }

    /**
     * 清除照片缓存
     */
    private void clearCache() {
        // 有存储权限时清空图片缓存，否则申请权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * 选择时间
     */
    private void initTime(final TextView tv) {
        // YEAR_MONTH mode shows only year and month wheels, so no day is chosen.
        final DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH);

        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based. In March it returns 2, and adding 1 gives the 3 the picker
        // expects.
        int month = c.get(Calendar.MONTH) + 1;
        // Limits selection to the years 2000 through 2050.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The submit path parses this year/month text by stripping the slash.
                tv.setText(year + "/" + month);
            }
        });

        // Keeps the title in step with the wheels while the user scrolls, shown as year-month.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month);
            }

            // Left empty because this mode has no day wheel.
            @Override
            public void onDayWheeled(int index, String day) {
            }
        });

        picker.show();
    }
}
