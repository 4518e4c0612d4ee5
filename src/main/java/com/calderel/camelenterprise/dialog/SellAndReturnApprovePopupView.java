/*
 * Centered approval popup that shows a title and description, preselects a choice from status, and
 * on confirm passes the chosen action code to the caller's callback. ButterKnife binds the views
 * in onCreate, and after that the radio group listener keeps action in step with the checked
 * button. Status 0 shows the confirm row with the first choice checked. Status 1 or 3, and 2 or 4,
 * hide the confirm row and check the second or third choice. Status 5 hides the choices and shows
 * the alternate row.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calderel.camelenterprise.R;

public class SellAndReturnApprovePopupView extends CenterPopupView implements RadioGroup.OnCheckedChangeListener {
    private OnSelectCallBack onSelectCallBack;
    private String tips;
    private String title;
    private int log_id;
    private int status;
    /**
     * Action code sent on confirm: 0, 1 or 2 for the first, second or third radio button. It
     * starts at 0 to match status 0's default selection.
     */
    private int action = 0;

    public SellAndReturnApprovePopupView(Context context, String title, String describe, int log_id, int status, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.tips = describe;
        this.title = title;
        this.log_id = log_id;
        this.status = status;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_type_one)
    LinearLayout llTypeOne;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sell_and_return_approval;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before any use of the fields below, because they stay null until then.
        ButterKnife.bind(this);
        // The listener is attached before the setChecked calls below, so those calls also update
        // action; for example, status 3 checks rbTwo and sets action to 1.
        rgType.setOnCheckedChangeListener(this);
        tvTitle.setText(title);
        tvTips.setText(tips);
        // A status outside 0 to 5 leaves all visibilities at their layout defaults and checks no
        // button from code.
        switch (status) {

            case 0:
                llSure.setVisibility(View.VISIBLE);
                rbOne.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            case 1:
            case 3:
                llSure.setVisibility(View.GONE);
                rbTwo.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                llSure.setVisibility(View.GONE);
                rbThree.setChecked(true);
                llType.setVisibility(View.VISIBLE);
                llTypeOne.setVisibility(View.GONE);
                break;
            case 5:

                llSure.setVisibility(View.GONE);
                llType.setVisibility(View.GONE);
                llTypeOne.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id other than the three buttons leaves action unchanged.
        switch (i) {
            case R.id.rb_one:
                action = 0;
                break;
            case R.id.rb_two:
                action = 1;
                break;
            case R.id.rb_three:
                action = 2;
                break;
        }
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                onSelectCallBack.onSelect(action);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    /**
     * Receives 0, 1 or 2, matching the checked radio button at the moment of confirm.
     */
    public interface OnSelectCallBack {
        void onSelect(int action);

    }
}
