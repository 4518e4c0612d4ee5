/*
 * Shows and edits seven on/off approval settings and a reminder interval. A load request fills the
 * interval text field and the radio buttons from the server, and the radio groups keep seven int
 * fields in step with the user's choice. The save button sends those fields and the interval text
 * back. The int fields are the state shared by the load callback, the checked-change listener and
 * the save handler, with 0 meaning closed and 1 meaning open. The tip icons reuse one request
 * object, setting its type key before each call, and show the returned description in a popup.
 */
package com.calderel.camelenterprise.astaff.activity;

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

import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OperationApproveOpenBean;
import com.calderel.camelenterprise.conn.OperationApproveOpenPost;
import com.calderel.camelenterprise.conn.OperationApproveOpenSavePost;
import com.calderel.camelenterprise.conn.OperationApproveOpenTipsPost;
import com.calderel.camelenterprise.dialog.ClientListTipsPopupView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * Implements the radio-group listener itself, so one onCheckedChanged serves all seven groups
 * registered in initData.
 */
public class OperationApproveOpenActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.et_apptove_time)
    EditText etApptoveTime;
    @BindView(R.id.rb_sell_pass_open)
    RadioButton rbSellPassOpen;
    @BindView(R.id.rb_sell_pass_close)
    RadioButton rbSellPassClose;
    @BindView(R.id.rb_sell_cancle_open)
    RadioButton rbSellCancleOpen;
    @BindView(R.id.rb_sell_cancle_close)
    RadioButton rbSellCancleClose;
    @BindView(R.id.rb_sell_edit_open)
    RadioButton rbSellEditOpen;
    @BindView(R.id.rb_sell_edit_close)
    RadioButton rbSellEditClose;
    @BindView(R.id.rb_return_pass_open)
    RadioButton rbReturnPassOpen;
    @BindView(R.id.rb_return_pass_close)
    RadioButton rbReturnPassClose;
    @BindView(R.id.rb_return_cancle_open)
    RadioButton rbReturnCancleOpen;
    @BindView(R.id.rb_return_cancle_close)
    RadioButton rbReturnCancleClose;
    @BindView(R.id.rb_return_edit_open)
    RadioButton rbReturnEditOpen;
    @BindView(R.id.rb_return_edit_close)
    RadioButton rbReturnEditClose;
    @BindView(R.id.rb_no_approve_open)
    RadioButton rbNoApproveOpen;
    @BindView(R.id.rb_no_approve_close)
    RadioButton rbNoApproveClose;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_apptove_time_tips)
    ImageView ivApptoveTimeTips;
    @BindView(R.id.iv_sell_pass_tips)
    ImageView ivSellPassTips;
    @BindView(R.id.iv_sell_cancle_tips)
    ImageView ivSellCancleTips;
    @BindView(R.id.iv_sell_edit_tips)
    ImageView ivSellEditTips;
    @BindView(R.id.iv_return_pass_tips)
    ImageView ivReturnPassTips;
    @BindView(R.id.iv_return_cancle_tips)
    ImageView ivReturnCancleTips;
    @BindView(R.id.iv_return_edit_tips)
    ImageView ivReturnEditTips;
    @BindView(R.id.iv_no_approve_tips)
    ImageView ivNoApproveTips;
    @BindView(R.id.rg_sell_pass)
    RadioGroup rgSellPass;
    @BindView(R.id.rg_sell_cancle)
    RadioGroup rgSellCancle;
    @BindView(R.id.rg_sell_edit)
    RadioGroup rgSellEdit;
    @BindView(R.id.rg_return_pass)
    RadioGroup rgReturnPass;
    @BindView(R.id.rg_return_cancle)
    RadioGroup rgReturnCancle;
    @BindView(R.id.rg_return_edit)
    RadioGroup rgReturnEdit;
    @BindView(R.id.rg_no_approve)
    RadioGroup rgNoApprove;

    //销售申请单审批通过是否开放
    private int sale_pass;
    //销售申请单删除是否开放
    private int sale_trash;
    //销售申请单编辑是否开放
    private int sale_edit;
    //退货申请单审批通过是否开放
    private int return_pass;
    //退货申请单删除是否开放
    private int return_trash;
    //退货申请单编辑是否开放
    private int return_edit;
    // 无需审批是否开放
    private int pass_access;

    /**
     * Load callback: it copies each server value into its int field first and then checks the
     * matching radio button, so the fields hold the loaded state even before the user touches
     * anything.
     */
    private OperationApproveOpenPost operationApproveOpenPost = new OperationApproveOpenPost(new AsyCallBack<OperationApproveOpenBean>() {
        @Override
        public void onSuccess(String toast, int type, OperationApproveOpenBean t) throws Exception {
            // A status of 1 is taken as success; any other status only shows the server's message
            // and leaves fields and buttons as they were.
            if (t.getStatus() == 1) {
                // With no data the seven fields keep their default 0 while no radio button is
                // checked, so a later save would send every setting as closed.
                if(t.getData() != null){
                    etApptoveTime.setText(t.getData().getCheck_time());
                    sale_pass = t.getData().getSale_pass();
                    // Each switch maps 0 to the close button and 1 to the open button; any other
                    // value checks neither, yet the field still keeps that value and is sent
                    // unchanged on save.
                    switch (sale_pass){
                        case 0:
                            // If the listeners are already attached, setChecked fires
                            // onCheckedChanged, which writes back the same value: loaded 1 checks
                            // rbSellPassOpen, the listener sees rb_sell_pass_open and sets
                            // sale_pass to 1 again.
                            rbSellPassClose.setChecked(true);
                            break;
                        case 1:
                            rbSellPassOpen.setChecked(true);
                            break;
                    }
                    sale_trash = t.getData().getSale_trash();
                    switch (sale_trash){
                        case 0:
                            rbSellCancleClose.setChecked(true);
                            break;
                        case 1:
                            rbSellCancleOpen.setChecked(true);
                            break;
                    }
                    sale_edit = t.getData().getSale_edit();
                    switch (sale_edit){
                        case 0:
                            rbSellEditClose.setChecked(true);
                            break;
                        case 1:
                            rbSellEditOpen.setChecked(true);
                            break;
                    }
                    return_pass = t.getData().getReturn_pass();
                    switch (return_pass){
                        case 0:
                            rbReturnPassClose.setChecked(true);
                            break;
                        case 1:
                            rbReturnPassOpen.setChecked(true);
                            break;
                    }
                    return_trash = t.getData().getReturn_trash();
                    switch (return_trash){
                        case 0:
                            rbReturnCancleClose.setChecked(true);
                            break;
                        case 1:
                            rbReturnCancleOpen.setChecked(true);
                            break;
                    }
                    return_edit = t.getData().getReturn_edit();
                    switch (return_edit){
                        case 0:
                            rbReturnEditClose.setChecked(true);
                            break;
                        case 1:
                            rbReturnEditOpen.setChecked(true);
                            break;
                    }
                    pass_access = t.getData().getPass_access();
                    switch (pass_access){
                        case 0:
                            rbNoApproveClose.setChecked(true);
                            break;
                        case 1:
                            rbNoApproveOpen.setChecked(true);
                            break;
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Save callback: on status 1 it shows the message and closes the screen; on any other status
     * it shows the message and stays open so the user can change settings and retry.
     */
    private OperationApproveOpenSavePost operationApproveOpenSavePost = new OperationApproveOpenSavePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean t) throws Exception {
            if (t.getStatus() == 1) {
                UtilToast.show(toast);
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object t) throws Exception {
            UtilToast.show(toast);
        }
    });
    //气泡提示
    public OperationApproveOpenTipsPost operationApproveOpenTipsPost = new OperationApproveOpenTipsPost(new AsyCallBack<ClientListTipsBean>() {
        @Override
        public void onSuccess(String msg, int type, ClientListTipsBean t) throws Exception {
            // When the status is not 1, no popup and no message appear; only a failed request
            // reaches onFail's toast.
            if (t.getStatus() == 1) {
                showTips(t.getData().getDesc());
            }
        }

        @Override
        public void onFail(String msg, int type, Object t) throws Exception {
            UtilToast.show(msg);
        }
    });

    /**
     * Opens the description in a custom popup with the soft keyboard kept closed, since the popup
     * has nothing to type into.
     */
    private void showTips(String info) {
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(new ClientListTipsPopupView(this, info)).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operration_approve_open;
    }

    @Override
    protected void initView() {
        setTitleName("操作审批开放设置");
        // The right-hand title text serves as the save button; its clicks reach onClick under
        // title_right_name.
        setRightName("保存");
    }

    @Override
    protected void initData() {
        // Sends the load request; the radio buttons are then set from the response through
        // setChecked, not by the user.
        operationApproveOpenPost.execute(true);

        // The same listener goes on every group; it tells the groups apart by the checked button's
        // id alone.
        rgSellPass.setOnCheckedChangeListener(this);
        rgSellCancle.setOnCheckedChangeListener(this);
        rgSellEdit.setOnCheckedChangeListener(this);
        rgReturnPass.setOnCheckedChangeListener(this);
        rgReturnCancle.setOnCheckedChangeListener(this);
        rgReturnEdit.setOnCheckedChangeListener(this);
        rgNoApprove.setOnCheckedChangeListener(this);
    }

    /**
     * Handles the save text and the eight tip icons; each icon sends its own key so the server
     * returns the matching description.
     */
    @OnClick({R.id.title_right_name, R.id.iv_apptove_time_tips, R.id.iv_sell_pass_tips, R.id.iv_sell_cancle_tips, R.id.iv_sell_edit_tips, R.id.iv_return_pass_tips, R.id.iv_return_cancle_tips, R.id.iv_return_edit_tips, R.id.iv_no_approve_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Only emptiness is checked; the text is sent as typed and is not parsed as a
                // number here.
                if (!TextUtils.isEmpty(etApptoveTime.getText().toString())) {
                    // Copies the current field values into the request. A setting the user never
                    // changed keeps its loaded value, or 0 if the load never succeeded.
                    operationApproveOpenSavePost.check_time = etApptoveTime.getText().toString();
                    operationApproveOpenSavePost.sale_pass = sale_pass;
                    operationApproveOpenSavePost.sale_trash = sale_trash;
                    operationApproveOpenSavePost.sale_edit = sale_edit;
                    operationApproveOpenSavePost.return_pass = return_pass;
                    operationApproveOpenSavePost.return_trash = return_trash;
                    operationApproveOpenSavePost.return_edit = return_edit;
                    operationApproveOpenSavePost.pass_access = pass_access;
                    operationApproveOpenSavePost.execute(true);
                } else {
                    UtilToast.show("请输入销售/退货申请单审批提醒时间间隔");
                }
                break;
            case R.id.iv_apptove_time_tips:
                // The type key has to be set before execute, because all icons share one request
                // object; whichever icon was clicked last decides the key that is sent.
                operationApproveOpenTipsPost.type = "check_time";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_sell_pass_tips:
                operationApproveOpenTipsPost.type = "sale_pass";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_sell_cancle_tips:
                operationApproveOpenTipsPost.type = "sale_trash";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_sell_edit_tips:
                operationApproveOpenTipsPost.type = "sale_edit";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_return_pass_tips:
                operationApproveOpenTipsPost.type = "return_pass";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_return_cancle_tips:
                operationApproveOpenTipsPost.type = "return_trash";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_return_edit_tips:
                operationApproveOpenTipsPost.type = "return_edit";
                operationApproveOpenTipsPost.execute(true);
                break;
            case R.id.iv_no_approve_tips:
                operationApproveOpenTipsPost.type = "pass_access";
                operationApproveOpenTipsPost.execute(true);
                break;
        }
    }

    /**
     * Records the user's choice: the open button stores 1 and the close button stores 0 in that
     * group's field, for example checking rb_return_edit_close sets return_edit to 0.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group argument is not used, since every button id is distinct across the seven
        // groups; a checkedId of -1, sent when a group is cleared, matches no case and leaves the
        // fields unchanged.
        switch (checkedId) {
            //销售申请单审批通过是否开放
            case R.id.rb_sell_pass_open:
                sale_pass = 1;
                break;
            case R.id.rb_sell_pass_close:
                sale_pass = 0;
                break;
            //销售申请单删除是否开放
            case R.id.rb_sell_cancle_open:
                sale_trash = 1;
                break;
            case R.id.rb_sell_cancle_close:
                sale_trash = 0;
                break;
            //销售申请单编辑是否开放
            case R.id.rb_sell_edit_open:
                sale_edit = 1;
                break;
            case R.id.rb_sell_edit_close:
                sale_edit = 0;
                break;
            //退货申请单审批通过是否开放
            case R.id.rb_return_pass_open:
                return_pass = 1;
                break;
            case R.id.rb_return_pass_close:
                return_pass = 0;
                break;
            //退货申请单删除是否开放
            case R.id.rb_return_cancle_open:
                return_trash = 1;
                break;
            case R.id.rb_return_cancle_close:
                return_trash = 0;
                break;
            //退货申请单编辑是否开放
            case R.id.rb_return_edit_open:
                return_edit = 1;
                break;
            case R.id.rb_return_edit_close:
                return_edit = 0;
                break;
            case R.id.rb_no_approve_open:
                pass_access = 1;
                break;
            case R.id.rb_no_approve_close:
                pass_access = 0;
                break;
        }
    }

}
