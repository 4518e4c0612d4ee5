/*
 * Creates a custom product type from a Chinese name and an English name. On confirm, both fields
 * must be non-empty, checked in that order, before the shared AddCustomProductTypePost is
 * executed. On success, the product type list screen's callback is looked up and refreshed. The
 * details screen is then opened with the id returned by the server, and this screen closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.AddCustomProductTypeBean;
import com.calderel.camelenterprise.conn.AddCustomProductTypePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 新建定制产品类型
 */
public class AddCustomProductTypeActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_type_name)
    EditText etTypeName;
    @BindView(R.id.et_type_name_english)
    EditText etTypeNameEnglish;

    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_custom_product_type;
    }

    @Override
    protected void initView() {
        setAppCallBack(new CallBack());
        setTitleName("新建产品类型");
        setRightName("确认");
    }

    @Override
    protected void initData() {

    }

    public class CallBack implements AppCallBack {

    }


    /**
     * Validates the Chinese name before the English one, so only the first empty field is
     * reported. Each field's hint serves as the prompt, so the message text comes from the layout.
     */
    @OnClick({R.id.title_right_name})
    public void onClick() {
        if (!TextUtils.isEmpty(etTypeName.getText().toString())){
            // Set before the English name is checked, so a failed check leaves this value on the
            // request object until the next attempt overwrites it.
            addCustomProductTypePost.type_name=etTypeName.getText().toString();
            if (!TextUtils.isEmpty(etTypeNameEnglish.getText().toString())){
                addCustomProductTypePost.type_en=etTypeNameEnglish.getText().toString();
                // Runs only when both names are non-empty.
                addCustomProductTypePost.execute(true);
            }else {
                UtilToast.show(etTypeNameEnglish.getHint().toString());
            }
        }else {
            UtilToast.show(etTypeName.getHint().toString());
        }

    }

    /**
     * Its server message is toasted whatever the status is.
     */
    private AddCustomProductTypePost addCustomProductTypePost = new AddCustomProductTypePost(new AsyCallBack<AddCustomProductTypeBean>() {

        @Override
        public void onSuccess(String toast, int i, AddCustomProductTypeBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                try {
                    // The lookup returns the list screen's registered callback. Any exception here
                    // is ignored, so creating the type still succeeds without a list refresh.
                    ProductTypeListActivity.CallBack callBack = (ProductTypeListActivity.CallBack)
                            BaseApplication.INSTANCE.getAppCallBack(ProductTypeListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                    //产品类型列表页可能已被销毁
                }
                // Opens the new type's details with the server-assigned id before this screen
                // finishes.
                CustomProductTypeDetailsActivity.StartActivity(AddCustomProductTypeActivity.this,info.getData().getId());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int i, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
}
