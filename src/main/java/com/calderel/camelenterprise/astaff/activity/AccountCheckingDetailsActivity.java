/*
 * Shows one client reconciliation record loaded by id and lets staff choose a freeze option, set a
 * limit date, enter the reconciled amount, notes and up to two images, then adjust the period or
 * submit the record as complete. initView reads the id extra and wires both radio groups and the
 * image grid, and initData sends the details post, whose success callback fills the views, copies
 * status and opration into fields and seeds the grid with server images. Radio changes keep those
 * fields in step, and onClick validates the inputs and copies them onto the post objects before
 * executing them. A successful completion clears the picture cache, asks the record list screen to
 * refresh and finishes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.AccountCheckingDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AcccountCheckingCompletePost;
import com.calderel.camelenterprise.conn.AccountCheckingDetailsAdjustTimePost;
import com.calderel.camelenterprise.conn.AccountCheckingDetailsPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.calderel.camelenterprise.utils.FullyGridLayoutManager;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountCheckingDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dq_qk)
    TextView tvDqQk;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_name)
    TextView tvTimeName;
    @BindView(R.id.tv_yd_qk)
    EditText tvYdQk;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.rg_client_astrict)
    RadioGroup rgClientAstrict;
    @BindView(R.id.rg_dz_status)
    RadioGroup rgDzStatus;
    @BindView(R.id.rb_dz_status_ing)
    RadioButton rbDzStatusIng;
    @BindView(R.id.rb_dz_status_complete)
    RadioButton rbDzStatusComplete;
    @BindView(R.id.rb_client_astrict_no)
    RadioButton rbClientAstrictNo;
    @BindView(R.id.rb_client_astrict_dj)
    RadioButton rbClientAstrictDj;
    @BindView(R.id.rb_kd_perssion_delay)
    RadioButton rbKdPerssionDelay;
    @BindView(R.id.tv_adjust_time)
    TextView tvAdjustTime;
    @BindView(R.id.rv_img_view)
    RecyclerView rvImgView;
    /**
     * Freeze option as 0, 1 or 2, matching the three buttons of rg_client_astrict. It is set by
     * the server load and by onCheckedChanged, and sent on submit. When it is 0, submit needs no
     * limit date.
     */
    private int opration;
    /**
     * Reconciliation state, 0 while in progress and 1 when complete. Only the load callback uses
     * it to show or hide the adjust and submit controls.
     */
    private int status;
    /**
     * Record id taken from the intent extra, 0 when the extra is absent. All three posts send it.
     */
    private int id;
    private GridImageAdapter gridImageAdapter;
    /**
     * Server images wrapped as LocalMedia with only a path set. Items are appended on each
     * successful details load.
     */
    List<LocalMedia> list = new ArrayList<>();
    private SurePopupView surePopupView;
    /**
     * Set only when the details load returns status 1. Submit reads user_id from it.
     */
    private AccountCheckingDetailsBean accountCheckingDetailsBean;
    /**
     * On status 1 the callback fills the screen from the returned data; any other status only
     * shows the server's toast.
     */
    private AccountCheckingDetailsPost accountCheckingDetailsPost = new AccountCheckingDetailsPost(new AsyCallBack<AccountCheckingDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, AccountCheckingDetailsBean info) throws Exception {
            if (info.getStatus() == 1) {
                accountCheckingDetailsBean = info;
                tvName.setText(info.getData().getName());
                tvCompany.setText(info.getData().getCompany_name());
                tvDqQk.setText(info.getData().getAccount());
                tvStartTime.setText(info.getData().getBegin());
                tvEndTime.setText(info.getData().getEnd());
                status = info.getData().getStatus();
                // Only 0 and 1 change the views. Any other value leaves the radio buttons and the
                // visibility as the layout defines them.
                switch (status) {
                    case 0:
                        rbDzStatusIng.setChecked(true);
                        tvAdjustTime.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rbDzStatusComplete.setChecked(true);//1 对账完成
                        tvAdjustTime.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.GONE);
                        break;
                }
                // Checking a button below fires onCheckedChanged, registered in initView. That
                // call stores the same value again and sets the date label and hint to match the
                // loaded option.
                opration = info.getData().getOpration();
                switch (opration) {
                    case 0:
                        rbClientAstrictNo.setChecked(true);
                        break;
                    case 1:
                        rbClientAstrictDj.setChecked(true);
                        break;
                    case 2:
                        rbKdPerssionDelay.setChecked(true);
                        break;
                }
                tvTime.setText(info.getData().getLimit_time());
                tvYdQk.setText(info.getData().getAccount_check());
                tvDesc.setText(info.getData().getDesc());
                // Each URL passes through ImageUrlUtil.changeUrl into a LocalMedia that has no
                // compress path, so submit shows these images but never turns them into files. For
                // example, two server images fill both grid slots.
                if (info.getData().getImg() != null && info.getData().getImg().size() > 0) {
                    for (int i = 0; i < info.getData().getImg().size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(ImageUrlUtil.changeUrl(info.getData().getImg().get(i)));
                        list.add(localMedia);
                    }
                    gridImageAdapter.setList(list);
                    gridImageAdapter.notifyDataSetChanged();
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });


    /**
     * On status 1 this refreshes the record list through the callback that BaseApplication holds
     * for that class. Any exception from the lookup, the cast or the refresh is swallowed, so the
     * toast still shows in every case.
     */
    public AccountCheckingDetailsAdjustTimePost accountCheckingDetailsAdjustTimePost = new AccountCheckingDetailsAdjustTimePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            if (info.getStatus() == 1) {
                try {
                    ClientAccountCheckingRecordActivity.CallBack back = (ClientAccountCheckingRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientAccountCheckingRecordActivity.class);
                    back.onRefresh();
                } catch (Exception e) {

                }
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The toast comes first. On status 1 the screen clears the picture cache, refreshes the record
     * list and closes; on any other status it stays open for another try.
     */
    private AcccountCheckingCompletePost acccountCheckingCompletePost = new AcccountCheckingCompletePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                clearCache();
                try {
                    ClientAccountCheckingRecordActivity.CallBack back = (ClientAccountCheckingRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientAccountCheckingRecordActivity.class);
                    back.onRefresh();
                } catch (Exception e) {

                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_checking_details;
    }

    @Override
    protected void initView() {
        // Default 0 when the launcher passed no id.
        id = getIntent().getIntExtra("id", 0);
        setTitleName("客户对账详情");
        setRightImage(R.mipmap.img_white_gantan);
        // Registers this screen's CallBack with the base class.
        setAppCallBack(new CallBack());
        rgDzStatus.setOnCheckedChangeListener(this);
        rgClientAstrict.setOnCheckedChangeListener(this);
        // Two-column grid with 14dp spacing. The adapter's limit of 2 matches maxSelectNum(2) in
        // initPhoto, so the grid and the selector agree on two images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        rvImgView.setLayoutManager(manager);
        rvImgView.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(this, 14), false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setSelectMax(2);
        rvImgView.setAdapter(gridImageAdapter);
    }

    @Override
    protected void initData() {
        // The id must be on the post before execute, because the post carries its request fields
        // as public members.
        accountCheckingDetailsPost.id = id;
        accountCheckingDetailsPost.execute(true);
    }

    /**
     * Launcher. The id goes into the "id" extra that initView reads back.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, AccountCheckingDetailsActivity.class).putExtra("id", id));
    }

    /**
     * One listener serves both radio groups because their button ids differ. Options 0 and 1 share
     * the deadline label and hint, and option 2 switches to the delay label. Status buttons change
     * only the field, not the visibility of any control.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_client_astrict_no:
                opration = 0;
                tvTimeName.setText("截止日期");
                tvTime.setHint("请输入客户冻结出库操作至何时");
                break;
            case R.id.rb_client_astrict_dj:
                opration = 1;
                tvTimeName.setText("截止日期");
                tvTime.setHint("请输入客户冻结出库操作至何时");
                break;
            case R.id.rb_kd_perssion_delay:
                opration = 2;
                tvTimeName.setText("延迟日期");
                tvTime.setHint("请选择您需要周期冻结延迟至何时");
                break;
            case R.id.rb_dz_status_ing:
                status = 0;
                break;
            case R.id.rb_dz_status_complete:
                status = 1;
                break;
        }
    }

    /**
     * Registered in initView. Its single method has an empty body.
     */
    public class CallBack implements AppCallBack {
        public void onSelectColumn(String title, String column) {

        }

    }

    /**
     * Single click handler for the info icon, the three date fields, period adjustment and submit.
     */
    @OnClick({R.id.title_right_image, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_adjust_time, R.id.tv_submit, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_time:
                initTime(tvTime);
                break;
            case R.id.tv_adjust_time:
                // timegap is assigned only when both dates are present. Otherwise the post still
                // goes out, with the id and whatever timegap it last held.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String begin_time = tvStartTime.getText().toString();
                    String end_time = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw.
                    Long begin = DateUtil.dateKey(begin_time);
                    Long end = DateUtil.dateKey(end_time);
                    // A start later than the end stops here with a toast and sends nothing.
                    if (begin > end) {//判断开始和结束时间
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Sent as "start - end" with both texts trimmed, for example "year/month/day -
                    // year/month/day".
                    accountCheckingDetailsAdjustTimePost.timegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                }
                accountCheckingDetailsAdjustTimePost.id = id;
                accountCheckingDetailsAdjustTimePost.execute(true);
                break;
            case R.id.tv_submit:
                // Options 1 and 2 need a date, and an empty field shows the field's hint as the
                // error. Option 0 sends a null limit_time.
                if (opration != 0) {
                    if (TextUtils.isEmpty(tvTime.getText().toString())) {
                        UtilToast.show(tvTime.getHint().toString());
                        return;
                    } else {
                        acccountCheckingCompletePost.limit_time = tvTime.getText().toString();
                    }
                } else {
                    acccountCheckingCompletePost.limit_time = null;
                }
                // The reconciled amount is required, and its hint serves as the error text.
                if (TextUtils.isEmpty(tvYdQk.getText().toString())) {
                    UtilToast.show(tvYdQk.getHint().toString());
                    return;
                } else {
                    acccountCheckingCompletePost.account_check = tvYdQk.getText().toString();
                }
                acccountCheckingCompletePost.desc = tvDesc.getText().toString();
                // The check counts every grid item, server images included. Only picked images
                // with a compress path become files, so a grid holding only server images passes
                // with an empty img list.
                if (gridImageAdapter.getData() != null && gridImageAdapter.getData().size() > 0) {
                    acccountCheckingCompletePost.img.clear();
                    for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                        // Files are appended to the post's img list, which is emptied before
                        // each submit attempt. Server images have no compress path and are not
                        // sent again.
                        if (gridImageAdapter.getData().get(i).getCompressPath() != null) {
                            acccountCheckingCompletePost.img.add(new File(gridImageAdapter.getData().get(i).getCompressPath()));
                        }
                    }
                } else {
                    UtilToast.show("请至少传一张图片");
                    return;
                }
                // All fields are filled before the dialog opens, so confirming executes the post
                // with these values. user_id comes from the bean stored by the load callback.
                acccountCheckingCompletePost.opration = opration;
                acccountCheckingCompletePost.user_id = accountCheckingDetailsBean.getData().getUser_id();
                acccountCheckingCompletePost.id = id;
                // The complete post runs only when the user confirms in this dialog. The dialog is
                // then dismissed.
                surePopupView = new SurePopupView(this, "对账信息提交后不可修改,是否确认提交对账完成操作？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        acccountCheckingCompletePost.execute(true);
                        surePopupView.dismiss();
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                break;
        }
    }

    /**
     * Opens the gallery for images only, up to two, with the current grid items preselected.
     * Compression is on at quality 10, with a minimum compress size of 500. The result goes to
     * MyResultCallback.
     */
    private void initPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isPageStrategy(true, true)
                .maxSelectNum(2)
                .isMaxSelectEnabledMask(true)
                .selectionData(gridImageAdapter.getData())
                .isCompress(true)
                .compressQuality(10)
                .minimumCompressSize(500)
                .forResult(new MyResultCallback(gridImageAdapter));
    }

    /**
     * The adapter calls this from its add tile, which opens the picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPhoto();
        }
    };

    /**
     * Static and holding the adapter weakly, so a pending selector result does not keep the
     * adapter or the activity alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            // Skipped when the adapter has already been collected.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Deletes the selector's cache directory only when write permission is already held. Otherwise
     * it requests the permission with request code 1 and deletes nothing on this call.
     */
    private void clearCache() {
        boolean hasPermissions = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasPermissions) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Date picker limited to the years 2000 to 2050 and preselected to today. Calendar months
     * start at 0, hence the +1.
     */
    private void initTime(final TextView textView) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DATE);

        picker.setRange(2000, 2050);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes year/month/day with slashes, the form the date check in onClick parses.
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, the picker title previews the date with dashes. Only the pick
        // callback writes to the view.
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
     * Shows the fixed usage notes on freezing outbound operations and delaying the cyclic freeze.
     * The popup is anchored at the title bar, has no shadow background and does not open the
     * keyboard.
     */
    private void showPartShadow(View view) {
        new XPopup.Builder(this).hasShadowBg(false).atView(view).autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "操作说明：\n" +
                        "1.对账处理中您可对客户进行”冻结出库“操作,并设置解冻时间；冻结客户将无法出库成功,您可等系统自动解冻,也可前往客户列表或对账记录“出库限制”中解冻处理;\n" +
                        "2.“延迟周期冻结”可用于如下情况: 若当前对账不是“本月出库次月对账完成“，而是提前”本月出库本月就对账完成“，可解除客户次月的周期冻结限制，将冻结延迟到下月月底即可。"))
                .show();
    }
}
