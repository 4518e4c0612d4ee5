/*
 * Loads a health record from the server, fills the form with it, and sends the edited record back
 * when the user saves. initData runs GetMyHealthPost, and its callback fills the text fields, the
 * chronic-illness list adapter and six int choice fields, then checks the matching radio buttons.
 * Those six fields are shared by that callback, by onCheckedChanged (which updates them as the
 * user taps) and by the save handler (which validates them before sending). Saving copies every
 * value into the long-lived SaveMyHealthPost object and runs it, and the screen closes when the
 * server answers with status 1. The health_id returned by the load goes both into the save request
 * and to the medical-record screen.
 */
package com.calderel.camelenterprise.astaff.activity;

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
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MyHealthDetailsBean;
import com.calderel.camelenterprise.conn.GetMyHealthPost;
import com.calderel.camelenterprise.conn.SaveMyHealthPost;
import com.calderel.camelenterprise.utils.SoftHideKeyBoardUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

//我的健康信息
public class MyHealthActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fields annotated with BindView are injected by ButterKnife from the view ids in
     * activity_my_health; each radio button below maps to an int code in onCheckedChanged.
     */
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Declared as a TextView despite the prefix. It is filled from the loaded record and never
     * read on save, so the name is display-only.
     */
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_stature)
    EditText etStature;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.rg_vision)
    RadioGroup rgVision;
    @BindView(R.id.rb_vision_one)
    RadioButton rbVisionOne;
    @BindView(R.id.rb_vision_two)
    RadioButton rbVisionTwo;
    @BindView(R.id.rb_vision_three)
    RadioButton rbVisionThree;
    @BindView(R.id.rb_vision_four)
    RadioButton rbVisionFour;
    @BindView(R.id.rg_earn)
    RadioGroup rgEarn;
    @BindView(R.id.rb_earn_one)
    RadioButton rbEarnOne;
    @BindView(R.id.rb_earn_two)
    RadioButton rbEarnTwo;
    @BindView(R.id.rb_earn_three)
    RadioButton rbEarnThree;
    @BindView(R.id.rg_blood)
    RadioGroup rgBlood;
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
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.et_anamnesis)
    EditText etAnamnesis;
    @BindView(R.id.et_history_infection)
    EditText etHistoryInfection;
    @BindView(R.id.rg_smoke)
    RadioGroup rgSmoke;
    @BindView(R.id.rb_smoke_one)
    RadioButton rbSmokeOne;
    @BindView(R.id.rb_smoke_two)
    RadioButton rbSmokeTwo;
    @BindView(R.id.rb_smoke_three)
    RadioButton rbSmokeThree;
    @BindView(R.id.rg_drink)
    RadioGroup rgDrink;
    @BindView(R.id.rb_drink_one)
    RadioButton rbDrinkOne;
    @BindView(R.id.rb_drink_two)
    RadioButton rbDrinkTwo;
    @BindView(R.id.rb_drink_three)
    RadioButton rbDrinkThree;
    @BindView(R.id.rb_drink_four)
    RadioButton rbDrinkFour;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    /**
     * Holds the chronic-illness items from the server; the save handler reads its data list and
     * select flags to build the ill string.
     */
    private ChronicListAdapter chronicListAdapter;

    /**
     * -1 means nothing chosen yet, and save refuses while any of these is still -1. sex uses 1 and
     * 2, and the other five use the button's 0-based position in its group.
     */
    private int sex = -1, eye = -1, hear = -1, blood = -1, smoking = -1, drinking = -1;
    /**
     * Keeps the int default 0 until a load succeeds with non-null data.
     */
    private int health_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_health;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        setTitleName("基本健康信息");
        setRightName("体检记录");
        //创建并设置布局管理者
        rvView.setLayoutManager(new LinearLayoutManager(MyHealthActivity.this));
        // The adapter starts empty and is filled only when the load callback calls setList.
        chronicListAdapter = new ChronicListAdapter();
        rvView.setAdapter(chronicListAdapter);
    }

    @Override
    protected void initData() {
        // The field initializer has already built getMyHealthPost by the time this runs. The
        // callback writes each choice field directly as well as checking buttons, so the fields
        // match the form whether or not setChecked reaches onCheckedChanged.
        getMyHealthPost.execute(true);
        // One listener serves all six groups, because the handler tells them apart by button id
        // alone.
        rgSex.setOnCheckedChangeListener(this);
        rgVision.setOnCheckedChangeListener(this);
        rgEarn.setOnCheckedChangeListener(this);
        rgBlood.setOnCheckedChangeListener(this);
        rgSmoke.setOnCheckedChangeListener(this);
        rgDrink.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Every button id is unique across the groups, so the group argument is not needed. A
        // cleared group reports -1, which matches no case, so the field keeps its last value.
        switch (id) {
            // For example, tapping rb_man sets sex to 1 and tapping rb_woman sets it to 2.
            case R.id.rb_man:
                sex = 1;
                break;
            case R.id.rb_woman:
                sex = 2;
                break;
            // The vision buttons one to four map to 0 to 3; for example, rb_vision_three gives eye
            // = 2.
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
            // The blood buttons one to five map to 0 to 4, following the same order-based rule as
            // the other groups.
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
     * Both the title-bar right text and the save button are routed here through ButterKnife's
     * OnClick.
     */
    @OnClick({R.id.title_right_name, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Passes the current health_id, which is still 0 if no load has succeeded yet.
                MedicalRecordActivity.StartActivity(MyHealthActivity.this, health_id);
                break;
            case R.id.rl_save:
                // The checks then run in form order, and the first failure shows a toast and
                // returns without sending. Values already copied stay on the shared request
                // object, but a later save that passes every check overwrites all of them.
                saveMyHealthPost.health_id = health_id;
                if (sex == -1) {
                    UtilToast.show("请选择性别");
                    return;
                } else {
                    saveMyHealthPost.sex = sex;
                }
                if (TextUtils.isEmpty(etCardName.getText().toString())) {
                    // An empty text field shows its own layout hint as the message, so the hint
                    // text doubles as the validation prompt.
                    UtilToast.show(etCardName.getHint().toString());
                    return;
                } else {
                    saveMyHealthPost.code_num = etCardName.getText().toString();
                }
                // Height and weight are sent as the raw typed strings; only emptiness is checked
                // here.
                if (TextUtils.isEmpty(etStature.getText().toString())) {
                    UtilToast.show(etStature.getHint().toString());
                    return;
                } else {
                    saveMyHealthPost.height = etStature.getText().toString();
                }

                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    UtilToast.show(etWeight.getHint().toString());
                    return;
                } else {
                    saveMyHealthPost.weight = etWeight.getText().toString();
                }

                if (eye == -1) {
                    UtilToast.show("请选择视力情况");
                    return;
                } else {
                    saveMyHealthPost.eye = eye;
                }
                if (hear == -1) {
                    UtilToast.show("请选择听力情况");
                    return;
                } else {
                    saveMyHealthPost.hear = hear;
                }
                if (blood == -1) {
                    UtilToast.show("请选择血型");
                    return;
                } else {
                    saveMyHealthPost.blood = blood;
                }
                if (smoking == -1) {
                    UtilToast.show("请选择抽烟情况");
                    return;
                } else {
                    saveMyHealthPost.smoking = smoking;
                }
                if (drinking == -1) {
                    UtilToast.show("请选择饮酒情况");
                    return;
                } else {
                    saveMyHealthPost.drinking = drinking;
                }
                // Builds a comma-separated list of the values of the illness items marked as
                // selected.
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < chronicListAdapter.getData().size(); i++) {
                    MyHealthDetailsBean.DataBean.IllBean illBean = chronicListAdapter.getData().get(i);
                    // A select value of 1 marks an item as chosen, and any other value skips it.
                    if (illBean.getSelect() == 1) {
                        stringBuffer.append(illBean.getValue() + ",");
                    }
                }
                // This also protects the trim below: with an empty builder, length minus one would
                // be -1 and substring would throw.
                if (TextUtils.isEmpty(stringBuffer.toString()))
                {
                    UtilToast.show("请选择慢性疾病情况");
                    return;
                }
                // Drops the trailing comma. For example, selected values 3 and 7 build "3,7," and
                // send "3,7".
                saveMyHealthPost.ill = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                // Past illness and contact history are optional and are sent as empty strings when
                // left blank.
                saveMyHealthPost.past_ill = etAnamnesis.getText().toString();
                saveMyHealthPost.touch_ill = etHistoryInfection.getText().toString();
                // All required fields have been copied by this point; the save callback decides
                // whether the screen closes.
                saveMyHealthPost.execute(true);
                break;
        }
    }

    /**
     * Created during construction and reused for every load; its callback is the only place that
     * sets health_id.
     */
    private GetMyHealthPost getMyHealthPost = new GetMyHealthPost(new AsyCallBack<MyHealthDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, MyHealthDetailsBean myHealthDetailsBean) throws Exception {
            // Only status 1 fills the form. Any other status shows the server's toast and leaves
            // the form unchanged.
            if (myHealthDetailsBean.getStatus() == 1) {
                // Null data leaves the form empty, the choice fields at -1 and health_id at 0.
                if (myHealthDetailsBean.getData() != null) {
                    // Replaces the adapter list, so the select flags from the server decide which
                    // illnesses start out selected.
                    chronicListAdapter.setList(myHealthDetailsBean.getData().getIll());
                    health_id = myHealthDetailsBean.getData().getHealth_id();
                    etName.setText(myHealthDetailsBean.getData().getName());
                    etCardName.setText(myHealthDetailsBean.getData().getCode_num());
                    etStature.setText(myHealthDetailsBean.getData().getHeight());
                    etWeight.setText(myHealthDetailsBean.getData().getWeight());
                    etAnamnesis.setText(myHealthDetailsBean.getData().getPast_ill());
                    etHistoryInfection.setText(myHealthDetailsBean.getData().getTouch_ill());
                    // The field is stored before the button is checked. A value with no matching
                    // case checks nothing, but the field keeps it, and save sends it as is unless
                    // the user taps a button.
                    sex = myHealthDetailsBean.getData().getSex();
                    switch (myHealthDetailsBean.getData().getSex()) {
                        case 1:
                            rbMan.setChecked(true);
                            break;
                        case 2:
                            rbWoman.setChecked(true);
                            break;
                    }
                    // Eye, hear, blood, smoking and drinking follow the same pattern, with ranges
                    // 0–3, 0–2, 0–4, 0–2 and 0–3 matching their button order.
                    eye = myHealthDetailsBean.getData().getEye();
                    switch (myHealthDetailsBean.getData().getEye()) {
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
                    hear = myHealthDetailsBean.getData().getHear();
                    switch (myHealthDetailsBean.getData().getHear()) {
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
                    blood = myHealthDetailsBean.getData().getBlood();
                    switch (myHealthDetailsBean.getData().getBlood()) {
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
                    smoking = myHealthDetailsBean.getData().getSmoking();
                    switch (myHealthDetailsBean.getData().getSmoking()) {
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
                    drinking = myHealthDetailsBean.getData().getDrinking();
                    switch (myHealthDetailsBean.getData().getDrinking()) {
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
                // Shows the message that came with the non-success status.
                UtilToast.show(toast);
            }

        }

        // A failed load leaves the form as initialized, so every required choice must then be
        // picked by hand.
        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });


    /**
     * Created during construction; the save handler fills its public fields before each execute
     * call.
     */
    private SaveMyHealthPost saveMyHealthPost = new SaveMyHealthPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Status 1 confirms the save with a toast and finishes this activity.
            if (infoBean.getStatus() == 1) {
                UtilToast.show("提交成功");
                finish();
            } else {
                // Any other status keeps the screen open with the entered values so the user can
                // correct them and save again.
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // A failed request also keeps the screen and its values, so a second tap resends the
            // same request object.
            UtilToast.show(toast);
        }
    });
}
