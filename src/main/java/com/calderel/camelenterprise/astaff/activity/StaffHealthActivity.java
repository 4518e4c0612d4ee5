/*
 * Shows and edits one employee's health record. initView reads the employee and list ids from the
 * launching intent, and initData sends a fetch request. The fetch callback fills the text fields,
 * checks the radio buttons and loads the chronic-disease list into the adapter. Six int fields
 * hold the coded choice for each radio group; the fetch callback and the shared checked-change
 * listener both write them, and the save click reads them. Saving checks required inputs in a
 * fixed order, copies them onto the save request, and on a success status asks the record-list
 * screen to refresh before closing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ChronicListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MyHealthDetailsBean;
import com.calderel.camelenterprise.conn.GetStaffHealthPost;
import com.calderel.camelenterprise.conn.SaveStaffHealthPost;
import com.calderel.camelenterprise.utils.SoftHideKeyBoardUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * Implements RadioGroup.OnCheckedChangeListener so that one listener method serves all six choice
 * groups.
 */
public class StaffHealthActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.et_stature)
    EditText etStature;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.rb_vision_one)
    RadioButton rbVisionOne;
    @BindView(R.id.rb_vision_two)
    RadioButton rbVisionTwo;
    @BindView(R.id.rb_vision_three)
    RadioButton rbVisionThree;
    @BindView(R.id.rb_vision_four)
    RadioButton rbVisionFour;
    @BindView(R.id.rg_vision)
    RadioGroup rgVision;
    @BindView(R.id.rb_earn_one)
    RadioButton rbEarnOne;
    @BindView(R.id.rb_earn_two)
    RadioButton rbEarnTwo;
    @BindView(R.id.rb_earn_three)
    RadioButton rbEarnThree;
    @BindView(R.id.rg_earn)
    RadioGroup rgEarn;
    @BindView(R.id.rb_blood_one)
    RadioButton rbBloodOne;
    @BindView(R.id.rb_blood_two)
    RadioButton rbBloodTwo;
    @BindView(R.id.rb_blood_three)
    RadioButton rbBloodThree;
    @BindView(R.id.rb_blood_four)
    RadioButton rbBloodFour;
    @BindView(R.id.rb_blood_five)
    RadioButton rbBloodFive;
    @BindView(R.id.rg_blood)
    RadioGroup rgBlood;
    @BindView(R.id.rb_smoke_one)
    RadioButton rbSmokeOne;
    @BindView(R.id.rb_smoke_two)
    RadioButton rbSmokeTwo;
    @BindView(R.id.rb_smoke_three)
    RadioButton rbSmokeThree;
    @BindView(R.id.rg_smoke)
    RadioGroup rgSmoke;
    @BindView(R.id.rb_drink_one)
    RadioButton rbDrinkOne;
    @BindView(R.id.rb_drink_two)
    RadioButton rbDrinkTwo;
    @BindView(R.id.rb_drink_three)
    RadioButton rbDrinkThree;
    @BindView(R.id.rb_drink_four)
    RadioButton rbDrinkFour;
    @BindView(R.id.rg_drink)
    RadioGroup rgDrink;
    @BindView(R.id.et_anamnesis)
    EditText etAnamnesis;
    @BindView(R.id.et_history_infection)
    EditText etHistoryInfection;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    /**
     * Created in initView and filled by the fetch callback; the select flags of its items decide
     * which chronic diseases are saved.
     */
    private ChronicListAdapter chronicListAdapter;
    /**
     * Id taken from the intent extra "list_id"; it is used only as the health_id parameter of the
     * fetch request.
     */
    private int list_id;
    /**
     * Id returned by the server with the record. It stays 0 until a fetch succeeds, and it is this
     * value, not list_id, that save and the record screen receive.
     */
    private int health_id;
    /**
     * Employee id from the intent extra "emp_id", sent with the fetch, the save and the record
     * screen.
     */
    private int emp_id;

    /**
     * Each of these six codes stays -1 until a choice is made, either by the user or by the
     * fetched record; the save click refuses to send while any of them is still -1.
     */
    private int sex = -1;//性别
    private int eye = -1;//视力
    private int hear = -1;//听力
    private int blood = -1;//血型
    private int smoking = -1;//抽烟
    private int drinking = -1;//饮酒

    /**
     * The fetch callback assigns each code field straight from the data, so the field holds the
     * server value even when that value matches no case below. For example, sex 0 checks neither
     * button yet leaves sex at 0, which then passes the save check.
     */
    private GetStaffHealthPost getStaffHealthPost = new GetStaffHealthPost(new AsyCallBack<MyHealthDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, MyHealthDetailsBean t) throws Exception {
            // A status other than 1 only shows the server message; status 1 with null data changes
            // nothing on screen.
            if (t.getStatus() == 1) {
                if (t.getData() != null) {
                    chronicListAdapter.setList(t.getData().getIll());
                    health_id = t.getData().getHealth_id();
                    etName.setText(t.getData().getName());
                    etCardName.setText(t.getData().getCode_num());
                    etStature.setText(t.getData().getHeight());
                    etWeight.setText(t.getData().getWeight());
                    etAnamnesis.setText(t.getData().getPast_ill());
                    etHistoryInfection.setText(t.getData().getTouch_ill());
                    sex = t.getData().getSex();
                    // These cases map codes to buttons the same way onCheckedChanged maps buttons
                    // back to codes, so a checked-change event fired by setChecked writes the same
                    // value again.
                    switch (t.getData().getSex()) {
                        case 1:
                            rbMan.setChecked(true);
                            break;
                        case 2:
                            rbWoman.setChecked(true);
                            break;
                    }
                    eye = t.getData().getEye();
                    switch (t.getData().getEye()) {
                        case 0:
                            rbVisionOne.setChecked(true);
                            break;
                        case 1:
                            rbVisionTwo.setChecked(true);
                            break;
                        case 2:
                            rbVisionThree.setChecked(true);
                            break;
                        case 3:
                            rbVisionFour.setChecked(true);
                            break;
                    }
                    hear = t.getData().getHear();
                    switch (t.getData().getHear()) {
                        case 0:
                            rbEarnOne.setChecked(true);
                            break;
                        case 1:
                            rbEarnTwo.setChecked(true);
                            break;
                        case 2:
                            rbEarnThree.setChecked(true);
                            break;
                    }
                    blood = t.getData().getBlood();
                    switch (t.getData().getBlood()) {
                        case 0:
                            rbBloodOne.setChecked(true);
                            break;
                        case 1:
                            rbBloodTwo.setChecked(true);
                            break;
                        case 2:
                            rbBloodThree.setChecked(true);
                            break;
                        case 3:
                            rbBloodFour.setChecked(true);
                            break;
                        case 4:
                            rbBloodFive.setChecked(true);
                            break;
                    }
                    smoking = t.getData().getSmoking();
                    switch (t.getData().getSmoking()) {
                        case 0:
                            rbSmokeOne.setChecked(true);
                            break;
                        case 1:
                            rbSmokeTwo.setChecked(true);
                            break;
                        case 2:
                            rbSmokeThree.setChecked(true);
                            break;
                    }
                    drinking = t.getData().getDrinking();
                    switch (t.getData().getDrinking()) {
                        case 0:
                            rbDrinkOne.setChecked(true);
                            break;
                        case 1:
                            rbDrinkTwo.setChecked(true);
                            break;
                        case 2:
                            rbDrinkThree.setChecked(true);
                            break;
                        case 3:
                            rbDrinkFour.setChecked(true);
                            break;
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception {
            // A failed fetch only shows the message and leaves the form as it was.
            UtilToast.show(toast);
        }
    });

    private SaveStaffHealthPost saveStaffHealthPost = new SaveStaffHealthPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean t) throws Exception {
            if (t.getStatus() == 1) {
                // The record-list screen is reached through a callback registered with
                // BaseApplication under the StaffHealthRecordActivity class. Any exception from
                // the lookup, the cast or the refresh is dropped, so finish() still runs.
                try {
                    ((StaffHealthRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(StaffHealthRecordActivity.class)).onRefresh();
                } catch (Exception e) {

                }
                finish();
            }
            // This runs for every status, so the server message is shown both after a successful
            // save and when the save is refused.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception {
            // A failed save leaves the screen open with the entered values intact.
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_health;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        setTitleName("\u5065\u5eb7\u4fe1\u606f");
        setRightName("\u4f53\u68c0\u8bb0\u5f55");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the fetch callback calls setList on it, which is why it is
        // created here.
        rvView.setAdapter(chronicListAdapter = new ChronicListAdapter());
        // A missing extra gives 0 for either id.
        list_id = getIntent().getIntExtra("list_id", 0);
        emp_id = getIntent().getIntExtra("emp_id", 0);
    }

    @Override
    protected void initData() {
        // The request parameters are set on the request object before execute sends it.
        getStaffHealthPost.emp_id = emp_id;
        getStaffHealthPost.health_id = list_id;
        getStaffHealthPost.execute(true);
        // Listeners are attached after the fetch is started; the fetch callback sets the code
        // fields itself and does not depend on these listeners.
        rgSex.setOnCheckedChangeListener(this);
        rgVision.setOnCheckedChangeListener(this);
        rgEarn.setOnCheckedChangeListener(this);
        rgBlood.setOnCheckedChangeListener(this);
        rgSmoke.setOnCheckedChangeListener(this);
        rgDrink.setOnCheckedChangeListener(this);
    }

    /**
     * Static entry point for this screen; the extra keys here must match the ones initView reads.
     */
    public static void StartActivity(Context context, int list_id, int emp_id) {
        context.startActivity(new Intent(context, StaffHealthActivity.class)
                .putExtra("list_id", list_id)
                .putExtra("emp_id", emp_id));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the checked button id is used, not the group. The ids are distinct across groups,
        // so one switch covers all six. A cleared group reports -1, which matches no case and
        // leaves the last code in place.
        switch (checkedId) {
            case R.id.rb_man:
                sex = 1;
                break;
            case R.id.rb_woman:
                sex = 2;
                break;
            case R.id.rb_vision_one:
                eye = 0;
                break;
            case R.id.rb_vision_two:
                eye = 1;
                break;
            case R.id.rb_vision_three:
                eye = 2;
                break;
            case R.id.rb_vision_four:
                eye = 3;
                break;
            case R.id.rb_earn_one:
                hear = 0;
                break;
            case R.id.rb_earn_two:
                hear = 1;
                break;
            case R.id.rb_earn_three:
                hear = 2;
                break;
            case R.id.rb_blood_one:
                blood = 0;
                break;
            case R.id.rb_blood_two:
                blood = 1;
                break;
            case R.id.rb_blood_three:
                blood = 2;
                break;
            case R.id.rb_blood_four:
                blood = 3;
                break;
            case R.id.rb_blood_five:
                blood = 4;
                break;
            case R.id.rb_smoke_one:
                smoking = 0;
                break;
            case R.id.rb_smoke_two:
                smoking = 1;
                break;
            case R.id.rb_smoke_three:
                smoking = 2;
                break;
            case R.id.rb_drink_one:
                drinking = 0;
                break;
            case R.id.rb_drink_two:
                drinking = 1;
                break;
            case R.id.rb_drink_three:
                drinking = 2;
                break;
            case R.id.rb_drink_four:
                drinking = 3;
                break;
        }
    }

    /**
     * Handles the right-side title text, which opens the record screen, and the save button.
     */
    @OnClick({R.id.title_right_name, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Passes health_id from the fetched record, so it is 0 if no fetch has succeeded
                // yet.
                StaffMedicalRecordActivity.StartActivity(this, health_id, emp_id);
                break;
            case R.id.rl_save:
                saveStaffHealthPost.emp_id = emp_id;
                saveStaffHealthPost.health_id = health_id;
                // Checks run in a fixed order and stop at the first missing value with a toast.
                // Fields already copied onto the request before that stop keep their new values,
                // but the next attempt overwrites them.
                if (sex == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u6027\u522b");
                    return;
                }
                saveStaffHealthPost.sex = sex;
                if (TextUtils.isEmpty(etCardName.getText().toString())) {
                    // Uses the field's hint as the prompt, so the hint text doubles as the error
                    // message for an empty field.
                    UtilToast.show(etCardName.getHint().toString());
                    return;
                }
                saveStaffHealthPost.code_num = etCardName.getText().toString();
                if (TextUtils.isEmpty(etStature.getText().toString())) {
                    UtilToast.show(etStature.getHint().toString());
                    return;
                }
                saveStaffHealthPost.height = etStature.getText().toString();
                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    UtilToast.show(etWeight.getHint().toString());
                    return;
                }
                saveStaffHealthPost.weight = etWeight.getText().toString();
                // The four choice checks work like the sex check: a code still at -1 shows its
                // prompt and stops the save.
                if (eye == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u89c6\u529b\u60c5\u51b5");
                    return;
                }
                saveStaffHealthPost.eye = eye;
                if (hear == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u542c\u529b\u60c5\u51b5");
                    return;
                }
                saveStaffHealthPost.hear = hear;
                if (blood == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u8840\u578b");
                    return;
                }
                saveStaffHealthPost.blood = blood;
                if (smoking == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u62bd\u70df\u60c5\u51b5");
                    return;
                }
                saveStaffHealthPost.smoking = smoking;
                if (drinking == -1) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u996e\u9152\u60c5\u51b5");
                    return;
                }
                saveStaffHealthPost.drinking = drinking;
                // comma-separated values of the selected chronic diseases
                StringBuilder bs = new StringBuilder();
                // Collects the value of every item whose select flag is 1, each followed by a
                // comma; for selected values 3 and 7 the builder holds "3,7,".
                for (int i = 0; i < chronicListAdapter.getData().size(); i++) {
                    MyHealthDetailsBean.DataBean.IllBean level_three_data = chronicListAdapter.getData().get(i);
                    if (level_three_data.getSelect() == 1)
                        bs.append(level_three_data.getValue() + ",");
                }
                // At least one disease must be selected. This also keeps the substring below from
                // receiving a negative end index on an empty builder.
                if (TextUtils.isEmpty(bs.toString())) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u6162\u6027\u75be\u75c5\u60c5\u51b5");
                    return;
                }
                // Drops the trailing comma, turning "3,7," into "3,7".
                saveStaffHealthPost.ill = bs.toString().substring(0, bs.toString().length() - 1);
                // The two history text fields are optional and are sent even when empty.
                saveStaffHealthPost.past_ill = etAnamnesis.getText().toString();
                saveStaffHealthPost.touch_ill = etHistoryInfection.getText().toString();
                // Sends the request; the save callback then decides whether the screen closes.
                saveStaffHealthPost.execute(true);
                break;
        }
    }
}
