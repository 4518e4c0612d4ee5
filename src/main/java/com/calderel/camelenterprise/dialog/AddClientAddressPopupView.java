/*
 * Popup that collects a contact name, mobile number and address for one customer and submits them
 * through a single AddClientAddressPost built with the view. submit validates the three fields in
 * order, copies the trimmed text into the request and executes it. The response callback closes
 * the popup only on success, so a rejected entry can be corrected and sent again.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddClientAddressPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 添加客户收货地址：联系人、手机号、地址（都必填，空着时提示该项的 hint），确定后发 Stock/adr_submit；
 * 成功后回调 OnSelectCallBack.onSelect() 并关闭，取消直接关闭
 */
public class AddClientAddressPopupView extends CenterPopupView {
    private final int user_id;
    private final OnSelectCallBack onSelectCallBack;
    private EditText etContactor, etMobile, etAddress;

    /**
     * The callback reads onSelectCallBack when a response arrives, not when this initializer runs,
     * so it sees the value the constructor assigns afterwards.
     */
    private final AddClientAddressPost addClientAddressPost = new AddClientAddressPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // The server's message is shown for every response. Only status 1 notifies the caller
            // and closes the popup; any other status leaves the form open.
            if (infoBean.getStatus() == 1) {
                if (onSelectCallBack != null) {
                    onSelectCallBack.onSelect();
                }
                dismiss();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    public AddClientAddressPopupView(@NonNull Context context, int user_id, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.user_id = user_id;
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_client_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContactor = findViewById(R.id.et_contactor);
        etMobile = findViewById(R.id.et_mobile);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Fields are checked in on-screen order. The first one that is empty after trimming stops
        // the submit and shows its own hint as the message.
        for (EditText et : new EditText[]{etContactor, etMobile, etAddress}) {
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                UtilToast.show(et.getHint().toString());
                return;
            }
        }
        // The same request object is reused, so every submit overwrites all four fields before
        // execute.
        addClientAddressPost.user_id = user_id;
        addClientAddressPost.contactor = etContactor.getText().toString().trim();
        addClientAddressPost.mobile = etMobile.getText().toString().trim();
        addClientAddressPost.address = etAddress.getText().toString().trim();
        addClientAddressPost.execute(true);
    }

    public interface OnSelectCallBack {
        void onSelect();
    }
}
