/*
 * Shows and edits an employee's personal profile. On load, one request fills the form and the
 * province, city, district and sex fields from the server's reply. Tapping the avatar, address or
 * date views opens pickers that write back into those fields or into the views. Submit checks each
 * required input in a fixed order, copies the values onto the shared save request and sends it. A
 * successful save asks the staff "my" fragment's registered callback to refresh, then closes the
 * screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.fragment.MyFragmentStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PersonalDataBean;
import com.calderel.camelenterprise.conn.PersonalDataPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.SavePersonalDataPost;
import com.calderel.camelenterprise.utils.AddressPickTask;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * 员工 个人资料
 */
public class PersonalDataActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.qmui_head)
    QMUIRoundLinearLayout qmuiHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_ethnic)
    EditText etEthnic;
    @BindView(R.id.et_native_place)
    EditText etNativePlace;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.et_place_of_abode)
    EditText etPlaceOfAbode;
    @BindView(R.id.et_education_background)
    EditText etEducationBackground;
    @BindView(R.id.tv_graduate_time)
    TextView tvGraduateTime;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Sex code sent on submit: 1 for the man button, 2 for the woman button. It starts at 1 and is
     * replaced by the loaded value and by every radio change.
     */
    private int sex = 1;
    /**
     * Default address parts, used when the loaded address has fewer than three parts. They also
     * seed the address picker and are sent as-is if the user never changes them.
     */
    private String province = "北京市";
    private String city = "北京市";
    private String district = "东城区";


    @Override
    protected void initView() {
        setTitleName("个人资料设置");
        // Registering here means the setChecked calls made when data loads also run
        // onCheckedChanged, which keeps sex in step with the buttons.
        rgSex.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // Starts the profile fetch; the form is filled only when its callback reports success.
        personalDataPost.execute(true);
    }

    /**
     * Field initializers run in textual order when the activity is built, so this request and the
     * save request both exist before any lifecycle method uses them.
     */
    private PersonalDataPost personalDataPost = new PersonalDataPost(new AsyCallBack<PersonalDataBean>() {
        @Override
        public void onSuccess(String method, int level, PersonalDataBean o) throws Exception {
            // Status 1 means the reply carries data; any other status only shows the method string
            // as a toast.
            if (o.getStatus() == 1) {
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(o.getData().getHead_pic()), ivHead);
                etName.setText(o.getData().getName());
                // The server value is stored even if it is neither 1 nor 2; in that case neither
                // button is checked by the switch below.
                sex = o.getData().getSex();
                switch (o.getData().getSex()) {
                    case 1:
                        rbMan.setChecked(true);
                        break;
                    case 2:
                        rbWoman.setChecked(true);
                        break;
                }
                tvBirthTime.setText(o.getData().getBirthday());

                // The address is expected as "province-city-district". For example "A-B-C" sets
                // province A, city B and district C and shows "ABC"; any parts after the third are
                // ignored.
                String[] address = o.getData().getCityaddress().split("-");
                // With fewer than three parts, the defaults and the text already in the address
                // view stay in place.
                if (address.length >= 3) {
                    province = address[0];
                    city = address[1];
                    district = address[2];
                    tvProvince.setText(province + city + district);
                }
                etPlaceOfAbode.setText(o.getData().getAddress());
                etPosition.setText(o.getData().getPosition());
                etEthnic.setText(o.getData().getNation());
                etNativePlace.setText(o.getData().getBirth());
                tvEntryTime.setText(o.getData().getWork_time());
                tvBirthTime.setText(o.getData().getBirthday());
                etEducationBackground.setText(o.getData().getHight_xueli());
                tvGraduateTime.setText(o.getData().getGraduation_time());
                etSchool.setText(o.getData().getSchool());
            } else {
                UtilToast.show(method);
            }
        }

        @Override
        public void onFail(String method, int level, Object o) throws Exception {
            UtilToast.show(method);
        }
    });

    /**
     * A single handler serves the six clickable views; the ids here must match those given click
     * listeners in the binding class.
     */
    @OnClick({R.id.qmui_head, R.id.tv_province, R.id.tv_entry_time, R.id.tv_birth_time, R.id.tv_graduate_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_head:
                initPhoto();
                break;
            case R.id.tv_province:
                onAddressPicker(tvProvince);
                break;
            case R.id.tv_entry_time:
                initTime(tvEntryTime);
                break;
            case R.id.tv_birth_time:
                initTime(tvBirthTime);
                break;
            case R.id.tv_graduate_time:
                initTime(tvGraduateTime);
                break;
            case R.id.tv_submit:
                // Each check below shows the empty field's hint as a toast and stops at the first
                // gap. The values already copied onto the shared save request stay there until the
                // next submit overwrites them.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    savePersonalDataPost.name = etName.getText().toString();
                } else {
                    UtilToast.show(etName.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etPosition.getText().toString())) {
                    savePersonalDataPost.position = etPosition.getText().toString();
                } else {
                    UtilToast.show(etPosition.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etEthnic.getText().toString())) {
                    savePersonalDataPost.nation = etEthnic.getText().toString();
                } else {
                    UtilToast.show(etEthnic.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etNativePlace.getText().toString())) {
                    savePersonalDataPost.birth = etNativePlace.getText().toString();
                } else {
                    UtilToast.show(etNativePlace.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvEntryTime.getText().toString())) {
                    savePersonalDataPost.work_time = tvEntryTime.getText().toString();
                } else {
                    UtilToast.show(tvEntryTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvBirthTime.getText().toString())) {
                    savePersonalDataPost.birthday = tvBirthTime.getText().toString();
                } else {
                    UtilToast.show(tvBirthTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvBirthTime.getText().toString())) {
                    savePersonalDataPost.birthday = tvBirthTime.getText().toString();
                } else {
                    UtilToast.show(tvBirthTime.getHint().toString());
                    return;
                }
                // Only the displayed text is checked for emptiness; the stored province, city and
                // district fields are what get sent, and district may be empty.
                if (!TextUtils.isEmpty(tvProvince.getText().toString())) {
                    savePersonalDataPost.province = province;
                    savePersonalDataPost.city = city;
                    savePersonalDataPost.district = district;
                } else {
                    UtilToast.show(tvProvince.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etPlaceOfAbode.getText().toString())) {
                    savePersonalDataPost.address = etPlaceOfAbode.getText().toString();
                } else {
                    UtilToast.show(etPlaceOfAbode.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etEducationBackground.getText().toString())) {
                    savePersonalDataPost.hight_xueli = etEducationBackground.getText().toString();
                } else {
                    UtilToast.show(etEducationBackground.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvGraduateTime.getText().toString())) {
                    savePersonalDataPost.graduation_time = tvGraduateTime.getText().toString();
                } else {
                    UtilToast.show(tvGraduateTime.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etSchool.getText().toString())) {
                    savePersonalDataPost.school = etSchool.getText().toString();
                } else {
                    UtilToast.show(etSchool.getHint().toString());
                    return;
                }
                // The int code goes out as a string, for example 2 becomes "2".
                savePersonalDataPost.sex = sex + "";
                // The head_pic set in onActivityResult is sent only if an image was picked;
                // otherwise that field keeps whatever value it already has.
                savePersonalDataPost.execute(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_man:
                sex = 1;
                break;
            case R.id.rb_woman:
                sex = 2;
                break;
        }
    }

    /**
     * Opens the province, city and county picker with all three levels shown. The chosen names go
     * into both the passed view and the activity's address fields.
     */
    public void onAddressPicker(final TextView view) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UtilToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // With no county picked, the display shows only province and city, and district
                // is cleared, so an empty district is sent on submit.
                if (county == null) {
                    view.setText(province.getAreaName() + city.getAreaName());
                    PersonalDataActivity.this.province = province.getAreaName();
                    PersonalDataActivity.this.city = city.getAreaName();
                    PersonalDataActivity.this.district = "";
                } else {
                    view.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    PersonalDataActivity.this.province = province.getAreaName();
                    PersonalDataActivity.this.city = city.getAreaName();
                    PersonalDataActivity.this.district = county.getAreaName();
                }

            }
        });
        // The task is started with the currently held province, city and district names.
        task.execute(province, city, district);
    }

    /**
     * Opens the gallery for one image, compressed at quality 10. Images under 500 KB are left as
     * they are. The result comes back through onActivityResult with request code 188.
     */
    private void initPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true, true)
                .maxSelectNum(1)// 最大图片选择数量
                .isMaxSelectEnabledMask(true)
                .isCompress(true)//是否压缩图片
                .compressQuality(10)//压缩图片质量0-100
                .minimumCompressSize(500)//小于500kb不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks, and request codes other than 188, are ignored without a
        // message.
        if (resultCode == RESULT_OK) {
            File cropFile = null;
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // If several items came back, only the last one's compressed path is kept;
                    // with maxSelectNum 1 there is at most one.
                    for (LocalMedia cropLocal : selectList) {
                        cropFile = new File(cropLocal.getCompressPath());
                    }
                    // An empty result list leaves cropFile null, which is reported as a failed
                    // pick.
                    if (cropFile != null) {
                        Glide.with(PersonalDataActivity.this).load(cropFile).into(ivHead);
                        // The file is only attached to the save request here; it is uploaded when
                        // the user submits.
                        savePersonalDataPost.head_pic = cropFile;
                    } else {
                        UtilToast.show("图片选择失败");
                    }
                    break;
            }
        }
    }

    /**
     * Deletes PictureSelector's cached files only when write permission is already granted.
     * Otherwise it requests the permission with request code 1 and deletes nothing on this call.
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片；没有权限时先申请
        boolean isGranted = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isGranted) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private void initTime(TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added: March gives 2 + 1 = 3, which is the form
        // the picker's selection expects.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Only years 1900 to 2050 can be picked. Today's date is preselected.
        picker.setRange(1900, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        // Moving the year or month wheel keeps the other wheels where they are instead of
        // resetting them.
        picker.setResetWhileWheel(false);
        // The chosen date is written as year-month-day with "-" between the parts, in the strings
        // the picker passes.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        // Each wheel change shows the date built so far in the picker's title, taking the moved
        // wheel's new value and the other two current selections.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * Sends the collected profile fields and the optional head image.
     */
    private SavePersonalDataPost savePersonalDataPost = new SavePersonalDataPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String method, int level, InfoBean o) throws Exception {
            // Only status 1 refreshes the fragment and closes the screen; the reply's method
            // string is shown as a toast in both cases.
            if (o.getStatus() == 1) {
                // Any exception from the lookup, the cast or the refresh call is ignored, so
                // finish still runs when no callback is registered.
                try {
                    ((MyFragmentStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyFragmentStaff.class)).onRefeshInfo();
                } catch (Exception e) {
                }
                finish();
            }
            UtilToast.show(method);
        }

        @Override
        public void onFail(String method, int level, Object o) throws Exception {
            UtilToast.show(method);
        }
    });

}
