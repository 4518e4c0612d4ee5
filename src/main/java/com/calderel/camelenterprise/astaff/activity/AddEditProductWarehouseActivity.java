/*
 * Shows a form with name, place and description fields for a warehouse record. It either creates
 * the record on the server or edits an existing one. The launching intent carries an id and an add
 * flag, and in edit mode a details request fills the form first. Pressing the title bar's right
 * text checks the three fields and sends a save request. A success status asks the list screen
 * registered with the application to refresh, then this screen closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.WarehouseDetailsBean;
import com.calderel.camelenterprise.conn.AddEditeProductWarehousePost;
import com.calderel.camelenterprise.conn.ProductWarehouseDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * <p>类名:AddEditProductWarehouseActivity</p>
 * <p>包名:com.calderel.camelenterprise.astaff.activity</p>
 * <p>描述:新增编辑仓库</p>
 */
public class AddEditProductWarehouseActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.et_desc)
    EditText etDesc;
    private boolean isAdd;
    /**
     * Used only in edit mode, both to fetch the record and as the id sent back on save; ignored
     * when adding.
     */
    private int id;

    @Override
    protected void initView() {
        // Missing extras default to id 0 and edit mode, so a launch without extras requests
        // details for id 0.
        id = getIntent().getIntExtra("id", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
    }

    @Override
    protected void initData() {
        if (isAdd) {
            setTitleName("新增仓库");
            setRightName("提交");
        } else {
            setTitleName("仓库详情");
            setRightName("保存");
            productWarehouseDetailsPost.id = id;
            productWarehouseDetailsPost.execute(true);
        }
    }

    /**
     * Packs the id and the add flag under the same keys that initView reads back, so the keys on
     * both sides must stay in step.
     */
    public static void StartActivity(Context context, int id, boolean isAdd) {
        context.startActivity(new Intent(context, AddEditProductWarehouseActivity.class).putExtra("id", id).putExtra("isAdd", isAdd));
    }

    private ProductWarehouseDetailsPost productWarehouseDetailsPost = new ProductWarehouseDetailsPost(new AsyCallBack<WarehouseDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseDetailsBean warehouseDetailsBean) throws Exception {
            // Status 1 counts as success and copies the record into the three fields. Any other
            // status only shows the server's message and leaves the fields unchanged.
            if (warehouseDetailsBean.getStatus() == 1) {
                etName.setText(warehouseDetailsBean.getData().getName());
                etPlace.setText(warehouseDetailsBean.getData().getPlace());
                etDesc.setText(warehouseDetailsBean.getData().getHouse_desc());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Fields are checked in name, place, description order. The first empty one shows its own hint
     * as the message and stops without sending. TextUtils.isEmpty lets whitespace-only text
     * through, so a single space is accepted.
     */
    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        if (isAdd) {
            // An empty id marks a new record; in edit mode the int is sent as text, for example 12
            // becomes "12".
            addEditeProductWarehousePost.id = "";
        } else {
            addEditeProductWarehousePost.id = id + "";
        }
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            addEditeProductWarehousePost.name = etName.getText().toString();
        } else {
            UtilToast.show(etName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etPlace.getText().toString())) {
            addEditeProductWarehousePost.place = etPlace.getText().toString();
        } else {
            UtilToast.show(etPlace.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etDesc.getText().toString())) {
            addEditeProductWarehousePost.house_desc = etDesc.getText().toString();
        } else {
            UtilToast.show(etDesc.getHint().toString());
            return;
        }
        // Reached only when all three fields are filled. The same request object is reused on
        // every press, and its fields are overwritten each time.
        addEditeProductWarehousePost.execute(true);
    }

    private AddEditeProductWarehousePost addEditeProductWarehousePost = new AddEditeProductWarehousePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                try {
                    // Any exception from the lookup, the cast or the refresh call is discarded, so
                    // the screen still closes when no list callback is registered.
                    ProductWarehouseActivity.CallBack callBack = (ProductWarehouseActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductWarehouseActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }
                finish();
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_product_warehouse;
    }
}
