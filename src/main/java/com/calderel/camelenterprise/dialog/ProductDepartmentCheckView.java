/*
 * Shows a centered popup for editing a settings bean's count type, night setting and two number
 * inputs. onCreate seeds the selections from the bean and registers this object as the listener of
 * both radio groups. onCheckedChanged then keeps countType and nightSet in step with the user's
 * choices and shows or hides the input rows. Submit passes both strings and the current input text
 * to OnSelectCallBack and dismisses the popup. Cancel and close only dismiss.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductexamineSettingBean;
import com.calderel.camelenterprise.view.MyRadioGroup;

public class ProductDepartmentCheckView extends CenterPopupView implements MyRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_three)
    RadioButton rbThree;

    @BindView(R.id.rg_type)
    MyRadioGroup rgType;
    @BindView(R.id.et_emolument_num)
    EditText etEmolumentNum;
    @BindView(R.id.ll_emolument_num)
    LinearLayout llEmolumentNum;


    @BindView(R.id.et_night_num)
    EditText etNightNum;
    @BindView(R.id.ll_night_num)
    LinearLayout llNightNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.qmui_submit)
    QMUIRoundLinearLayout qmuiSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rb_night_setting_one)
    RadioButton rbNightSettingOne;
    @BindView(R.id.rb_night_setting_two)
    RadioButton rbNightSettingTwo;
    @BindView(R.id.rg_night_setting)
    MyRadioGroup rgNightSetting;

    /**
     * Supplied by the constructor and called without a null check on submit, so it must not be
     * null.
     */
    private OnSelectCallBack onSelectCallBack;

    public interface OnSelectCallBack {
        /**
         * All four arguments arrive as strings: countType is "0" to "3", nightSet is the night
         * option string, and the last two are the raw text of the two inputs.
         */
        void onSelect(String countType, String nightSet, String emolument_num, String night_num);
    }


    /**
     * Only read in onCreate; its getData() result must not be null there.
     */
    private ProductexamineSettingBean productexamineSettingBean;
    /**
     * The selected count type as a string, seeded from the bean in onCreate and replaced by
     * onCheckedChanged; it is what submit sends.
     */
    private String countType;
    private String nightSet;

    public ProductDepartmentCheckView(Context context, ProductexamineSettingBean productexamineSettingBean, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.productexamineSettingBean = productexamineSettingBean;
        this.onSelectCallBack = onSelectCallBack;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_department_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // One listener serves both groups, and onCheckedChanged tells them apart by the checked
        // button id.
        rgType.setOnCheckedChangeListener(this);
        rgNightSetting.setOnCheckedChangeListener(this);

        etEmolumentNum.setText(productexamineSettingBean.getData().getCount_value());

        // Appending "" turns the numeric count type into the string form onCheckedChanged also
        // uses, e.g. 3 becomes "3".
        countType = productexamineSettingBean.getData().getCount_type() + "";
        nightSet = productexamineSettingBean.getData().getNight_set() + "";

        etNightNum.setText(productexamineSettingBean.getData().getNight_value());
        // Count type 2 hides both input rows, while 0, 1 and 3 show them. Any other value checks
        // no button and leaves the rows as the layout declares them.
        switch (productexamineSettingBean.getData().getCount_type()) {
            case 0:
                rbOne.setChecked(true);
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
            case 1:
                rbTwo.setChecked(true);
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
            case 2:
                rbThree.setChecked(true);
                llEmolumentNum.setVisibility(View.GONE);
                llNightNum.setVisibility(View.GONE);
                break;
            case 3:
                rbFour.setChecked(true);
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
        }

        // Only "0" selects the first night option; any other value, e.g. "1", checks the second
        // button while nightSet keeps the bean's string.
        if (nightSet.equals("0")) {
            rbNightSettingOne.setChecked(true);
        } else {
            rbNightSettingTwo.setChecked(true);
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @OnClick({R.id.iv_question, R.id.qmui_submit, R.id.qmui_cancle, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question:
                // 提示
                if (tvTips.getVisibility() == View.VISIBLE) {
                    tvTips.setVisibility(View.GONE);
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.qmui_submit:
                // 提交
                onSelectCallBack.onSelect(countType, nightSet, etEmolumentNum.getText().toString(), etNightNum.getText().toString());
                dismiss();
                break;
            case R.id.qmui_cancle:
                // 取消
                dismiss();
                break;
            case R.id.iv_close:
                // 关闭
                dismiss();
                break;
        }

    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_one:
                countType = "0";
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_two:
                countType = "1";
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_three:
                countType = "2";
                llEmolumentNum.setVisibility(View.GONE);
                llNightNum.setVisibility(View.GONE);
                break;
            case R.id.rb_four:
                countType = "3";
                llEmolumentNum.setVisibility(View.VISIBLE);
                llNightNum.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_night_setting_one:
                nightSet = "0";
                break;
            case R.id.rb_night_setting_two:
                nightSet = "1";
                break;
        }
    }


}
