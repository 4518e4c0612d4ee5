/*
 * Shows one client's details for editing and saves the changes back. initView reads the client id
 * from the launching intent, and initData then sends clientDetailsPost. Its success callback fills
 * the text fields and checks one radio button per group. It also copies the three flags into
 * client_type, order_open and stock_open, and rebuilds list, the salesperson choices. Radio
 * changes and the salesperson picker update those same fields and emp_id. The confirm click copies
 * them, plus the edited text, into saveClientDetailsPost, and a successful save asks the client
 * list screen to refresh and closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.ClientDetailsPost;
import com.calderel.camelenterprise.conn.SaveClientDetailsPost;
import com.calderel.camelenterprise.dialog.ClientDetailsStatePopupView;
import com.calderel.camelenterprise.dialog.ClientDetailsTipsPopupView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class ClientDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_phone)
    TextView tvClientPhone;
    @BindView(R.id.et_old_limit)
    EditText etOldLimit;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_debt)
    TextView tvDebt;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.rb_type_one)
    RadioButton rbTypeOne;
    @BindView(R.id.rb_type_two)
    RadioButton rbTypeTwo;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_order_open_one)
    RadioButton rbOrderOpenOne;
    @BindView(R.id.rb_order_open_two)
    RadioButton rbOrderOpenTwo;
    @BindView(R.id.rg_order_open)
    RadioGroup rgOrderOpen;
    @BindView(R.id.rb_out_one)
    RadioButton rbOutOne;
    @BindView(R.id.rb_out_two)
    RadioButton rbOutTwo;
    @BindView(R.id.rg_out)
    RadioGroup rgOut;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    /**
     * These request flags are kept as ints and sent as strings on save. The defaults hold until
     * the load response or a radio change replaces them; from the radios, client_type is 1 or 2,
     * and order_open and stock_open are 0 or 1.
     */
    private int client_type = 1;
    private int order_open = 0;
    private int stock_open = 0;
    /**
     * Read from the intent in initView, and 0 when the extra is absent. It is used for the load,
     * the save and the stock-limit screen.
     */
    private int client_id;
    private ClientDetailsTipsPopupView tipsPopupView;
    /**
     * Stays null until the load marks an employee as selected or the user picks one, and is sent
     * unchanged with the save.
     */
    private String emp_id; // 业务员ID
    /**
     * Picker entries, rebuilt on each successful load. Each entry's ordertype carries an emp_id as
     * a string, so a picked position maps straight to the id sent on save.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_details;
    }

    /**
     * Launch helper; the id travels as the int extra "client_id", which initView reads back.
     */
    public static void StartActivity(Context context, int client_id) {
        context.startActivity(new Intent(context, ClientDetailsActivity.class).putExtra("client_id", client_id));
    }

    @Override
    protected void initView() {
        setTitleName("客户详情");
        setRightName("出库限制");
        client_id = getIntent().getIntExtra("client_id", 0);
        // One listener serves all three groups, and onCheckedChanged tells them apart by button id
        // alone.
        rgType.setOnCheckedChangeListener(this);
        rgOrderOpen.setOnCheckedChangeListener(this);
        rgOut.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The post object is a field initialised at construction, so it already exists here; its
        // client_id must be set before execute.
        clientDetailsPost.client_id = client_id;
        clientDetailsPost.execute(true);
    }

    /**
     * Single handler for the four clickable views wired by the binding class; it dispatches on the
     * view id.
     */
    @OnClick({R.id.title_right_name, R.id.tv_select_staff, R.id.iv_question, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                ClientStockAstrictActivity.StartActivity(this, client_id);
                break;
            case R.id.iv_question:
                // Shows the same tip text as the popup built in showPartShadow, but as a toast.
                UtilToast.show("温馨提示：\n①当企业客户信息的联系方式与客户注册账户的手机号码一致，且企业同意开放数据给本客户，客户可在用户端查看到自己在本企业的订单,出库单等信息;");
                break;
            case R.id.tv_select_staff:
                showOrderState(tvSelectStaff);
                break;
            case R.id.tv_sure:
                // Each tap refills the shared post object, turning ints into strings by
                // concatenation, e.g. client_type 2 becomes "2".
                saveClientDetailsPost.client_id = client_id;
                saveClientDetailsPost.client_type = "" + client_type;
                saveClientDetailsPost.order_open = "" + order_open;
                saveClientDetailsPost.stock_open = "" + stock_open;
                // An empty limit, discount or phone shows its hint and the save is not sent; an
                // empty remark only shows its hint.
                if (!TextUtils.isEmpty(etOldLimit.getText().toString())) {
                    saveClientDetailsPost.old_money = etOldLimit.getText().toString();
                } else {
                    UtilToast.show(etOldLimit.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(tvDiscount.getText().toString())) {
                    saveClientDetailsPost.discount = tvDiscount.getText().toString();
                } else {
                    UtilToast.show(tvDiscount.getHint().toString());
                    return;
                }
                if (!TextUtils.isEmpty(etDesc.getText().toString())) {
                    saveClientDetailsPost.desc = etDesc.getText().toString();
                } else {
                    UtilToast.show(etDesc.getHint().toString());
                }
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    saveClientDetailsPost.mobile = etPhone.getText().toString();
                } else {
                    UtilToast.show(etPhone.getHint().toString());
                    return;
                }
                // emp_id may still be null here if nothing was preselected by the load or picked
                // by the user.
                saveClientDetailsPost.emp_id = emp_id;
                saveClientDetailsPost.execute(true);
                break;
        }
    }

    /**
     * Builds the tip popup on the first call only and reuses it afterwards. It is anchored below
     * the given view with a small offset and no dimmed background.
     */
    private void showPartShadow(View view) {
        if (tipsPopupView == null) {
            tipsPopupView = (ClientDetailsTipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .popupPosition(PopupPosition.Bottom)
                    .offsetX(7)
                    .offsetY(2)
                    .autoOpenSoftInput(false)
                    .asCustom(new ClientDetailsTipsPopupView(this, "温馨提示：\n①当企业客户信息的联系方式与客户注册账户的手机号码一致，且企业同意开放数据给本客户，客户可在用户端查看到自己在本企业的订单,出库单等信息;"));
        }
        tipsPopupView.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids are distinct across the three groups, so a single switch covers them, and
        // each case writes only its own group's field. Checks made in code during the load also
        // arrive here.
        switch (checkedId) {
            case R.id.rb_type_one:
                client_type = 1;
                break;
            case R.id.rb_type_two:
                client_type = 2;
                break;
            case R.id.rb_order_open_one:
                order_open = 0;
                break;
            case R.id.rb_order_open_two:
                order_open = 1;
                break;
            case R.id.rb_out_one:
                stock_open = 0;
                break;
            case R.id.rb_out_two:
                stock_open = 1;
                break;
        }
    }

    /**
     * A new popup is built on every call over the shared list, so it shows whatever the latest
     * load put there; an empty list gives an empty picker.
     */
    private void showOrderState(View view) {
        //自定义弹窗
        ClientDetailsStatePopupView orderStateSelectPopupView = (ClientDetailsStatePopupView) new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ClientDetailsStatePopupView(this, list));

        orderStateSelectPopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                // position indexes list, the same list handed to the popup. For example, position
                // 0 shows the first entry's title and takes its ordertype as emp_id.
                tvSelectStaff.setText(list.get(position).getTitle());
                emp_id = list.get(position).getOrdertype();
            }
        });
        orderStateSelectPopupView.show();
    }

    /**
     * As a field initialiser this runs during construction, before initData uses it; the callback
     * touches views only once the response arrives.
     */
    private ClientDetailsPost clientDetailsPost = new ClientDetailsPost(new AsyCallBack<ClientDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientDetailsBean managerLoginBean) throws Exception {
            // Any status other than 1 only shows the returned message and leaves the screen
            // unfilled.
            if (managerLoginBean.getStatus() == 1) {
                tvClientName.setText(managerLoginBean.getData().getName());
                tvClientPhone.setText(managerLoginBean.getData().getMobile());
                etOldLimit.setText(managerLoginBean.getData().getOld_money());
                tvLimit.setText(managerLoginBean.getData().getMoney());
                tvDebt.setText(managerLoginBean.getData().getAccount());
                tvIntegral.setText(managerLoginBean.getData().getPoint());
                tvDiscount.setText(managerLoginBean.getData().getDiscount());
                tvCompanyName.setText(managerLoginBean.getData().getCompany_name());
                etDesc.setText(managerLoginBean.getData().getDesc());
                // The editable phone starts as the client's mobile, the same value shown in
                // tvClientPhone.
                etPhone.setText(managerLoginBean.getData().getMobile());
                // The first employee flagged getSelcted() == 1 becomes the shown salesperson and
                // emp_id, and the break ignores any later flags. With no flagged entry, both keep
                // their previous state.
                if (managerLoginBean.getData().getEmp_list() != null && managerLoginBean.getData().getEmp_list().size() > 0) {
                    for (int i = 0; i < managerLoginBean.getData().getEmp_list().size(); i++) {
                        if (managerLoginBean.getData().getEmp_list().get(i).getSelcted() == 1) {
                            tvSelectStaff.setText(managerLoginBean.getData().getEmp_list().get(i).getName());
                            emp_id = managerLoginBean.getData().getEmp_list().get(i).getEmp_id() + "";
                            break;
                        }
                    }
                }

                // The flags are copied before the radios are set. Any client_type other than 1
                // checks button two, as does any nonzero order_open or stock_open. When that
                // changes the checked button, onCheckedChanged rewrites the field to that button's
                // value, e.g. a client_type of 3 becomes 2.
                client_type = managerLoginBean.getData().getClient_type();
                order_open = managerLoginBean.getData().getOrder_open();
                stock_open = managerLoginBean.getData().getStock_open();
                if (managerLoginBean.getData().getClient_type() == 1) {
                    rbTypeOne.setChecked(true);
                } else {
                    rbTypeTwo.setChecked(true);
                }

                if (managerLoginBean.getData().getOrder_open() == 0) {
                    rbOrderOpenOne.setChecked(true);
                } else {
                    rbOrderOpenTwo.setChecked(true);
                }

                if (managerLoginBean.getData().getStock_open() == 0) {
                    rbOutOne.setChecked(true);
                } else {
                    rbOutTwo.setChecked(true);
                }
                // Cleared first so that a repeated load replaces entries rather than appending.
                // Entries keep the response order, the selected flag, and the emp_id as text in
                // ordertype.
                list.clear();
                if (managerLoginBean.getData().getEmp_list() != null && managerLoginBean.getData().getEmp_list().size() > 0) {
                    for (int i = 0; i < managerLoginBean.getData().getEmp_list().size(); i++) {
                        OrderStateSelectBean selectBean = new OrderStateSelectBean();
                        selectBean.setTitle(managerLoginBean.getData().getEmp_list().get(i).getName());
                        if (managerLoginBean.getData().getEmp_list().get(i).getSelcted() == 1) {
                            selectBean.setSelect(true);
                        } else {
                            selectBean.setSelect(false);
                        }
                        selectBean.setOrdertype(managerLoginBean.getData().getEmp_list().get(i).getEmp_id() + "");
                        list.add(selectBean);
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String message, int errorCode, Object object) throws Exception {
            // On failure only the message is shown, and the screen keeps its current contents.
            UtilToast.show(message);
        }
    });

    /**
     * Also a field initialiser, reused for every save tap.
     */
    private SaveClientDetailsPost saveClientDetailsPost = new SaveClientDetailsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean managerLoginBean) throws Exception {
            // The message is shown whatever the status; only status 1 triggers the refresh and
            // closes the screen.
            UtilToast.show(toast);
            if (managerLoginBean.getStatus() == 1) {
                // Any exception from looking up, casting or calling the list screen's callback is
                // swallowed, so finish() is still reached.
                try {
                    ((ClientListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientListActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String message, int errorCode, Object object) throws Exception {
            UtilToast.show(message);
        }
    });

}
