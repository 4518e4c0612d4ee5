/*
 * Lets the user create a product from a form and send it through AddNewProductPost. The type and
 * warehouse are picked on other screens, and the choice comes back through the CallBack this
 * screen registers. Picking a type also fetches that type's spec sections with
 * NewOrderSpecBusinessPost and shows them in the list. Submit checks the fields in order, joins
 * the spec items into the attr string, and executes the post. On status 1 it asks the callback
 * registered for ProductInventoryActivity to refresh, then finishes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.NewOrderSpecBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;
import com.calderel.camelenterprise.bean.NewOrderSpecBusinessBean;
import com.calderel.camelenterprise.bean.SelectClientBean;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.AddNewProductPost;
import com.calderel.camelenterprise.conn.businessdepartment.NewOrderSpecBusinessPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * @Description 添加产品
 */
public class AddNewProductActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_serial_number)
    EditText etSerialNumber;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_spec)
    EditText etProductSpec;
    @BindView(R.id.et_product_volume)
    EditText etProductVolume;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.et_product_stock_number)
    EditText etProductStockNumber;
    @BindView(R.id.et_product_unit)
    EditText etProductUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Stored as text and set only in CallBack.onSelectProductType, together with the visible type
     * name.
     */
    private String goodTypeId;//商品类型id
    /**
     * Set only in CallBack.onSelectWarehouse, as the text form of the picked warehouse's id.
     */
    private String house_id;//仓库id
    private NewOrderSpecBusinessAdapter newOrderSpecBusinessAdapter;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    private SelectClientBean.DataBean.ClientListBean clienttBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_product;
    }

    @Override
    protected void initView() {
        setTitleName("新建产品");
        // Registers the object whose methods receive the chosen product type and warehouse.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(AddNewProductActivity.this));
        // The two layouts are used for spec entry rows and section title rows; the submit loop
        // skips the title rows.
        newOrderSpecBusinessAdapter = new NewOrderSpecBusinessAdapter(R.layout.item_new_order_spec_content, R.layout.item_new_order_spec_title);
        rvView.setAdapter(newOrderSpecBusinessAdapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_product_type, R.id.tv_select_warehouse, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_product_type:
                //选择产品品类
                startVerifyActivity(SelectProductTypeActivity.class);
                break;
            case R.id.tv_select_warehouse:
                startVerifyActivity(SelectProductWarehouseActivity.class);
                break;
            case R.id.tv_submit:
                //提交
                attr = "";
                int count = 0;
                if (TextUtils.isEmpty(etSerialNumber.getText().toString())) {
                    UtilToast.show(etSerialNumber.getHint().toString());
                    return;
                } else {
                    addNewProductPost.series = etSerialNumber.getText().toString();
                }
                if (TextUtils.isEmpty(etProductName.getText().toString())) {
                    UtilToast.show(etProductName.getHint().toString());
                    return;
                } else {
                    addNewProductPost.name = etProductName.getText().toString();
                }
                if (TextUtils.isEmpty(etProductSpec.getText().toString())) {
                    UtilToast.show(etProductSpec.getHint().toString());
                    return;
                } else {
                    addNewProductPost.product_spec = etProductSpec.getText().toString();
                }
                if (TextUtils.isEmpty(etProductVolume.getText().toString())) {
                    UtilToast.show(etProductVolume.getHint().toString());
                    return;
                } else {
                    addNewProductPost.volume = etProductVolume.getText().toString();
                }
                // Checks the displayed type name but sends goodTypeId; both are always set
                // together in onSelectProductType.
                if (TextUtils.isEmpty(tvProductType.getText().toString())) {
                    UtilToast.show(tvProductType.getHint().toString());
                    return;
                } else {
                    addNewProductPost.goods_type = goodTypeId;
                }

                // The warehouse id stays null until a warehouse is picked.
                if (TextUtils.isEmpty(house_id)) {
                    UtilToast.show(tvSelectWarehouse.getHint().toString());
                    return;
                } else {
                    addNewProductPost.house_id = house_id;//仓库id
                }
                if (TextUtils.isEmpty(etProductStockNumber.getText().toString())) {
                    UtilToast.show(etProductStockNumber.getHint().toString());
                    return;
                } else {
                    addNewProductPost.stock = etProductStockNumber.getText().toString();
                }
                if (TextUtils.isEmpty(etProductUnit.getText().toString())) {
                    UtilToast.show(etProductUnit.getHint().toString());
                    return;
                } else {
                    addNewProductPost.unit = etProductUnit.getText().toString();
                }
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    UtilToast.show(etPrice.getHint().toString());
                    return;
                } else {
                    addNewProductPost.price = etPrice.getText().toString();
                }
                if (TextUtils.isEmpty(tvDesc.getText().toString())) {
                    UtilToast.show(tvDesc.getHint().toString());
                    return;
                } else {
                    addNewProductPost.desc = tvDesc.getText().toString();
                }
                // Header sections are skipped. Each spec item adds its post_val_attr, then its
                // placeholder value, then "|". Two items (A1, V1) and (A2, V2) give "A1V1|A2V2|",
                // with a trailing separator. With no spec items, attr stays "".
                while (count < newOrderSpecBusinessAdapter.getData().size()) {
                    MySection section = newOrderSpecBusinessAdapter.getData().get(count);
                    if (section.isHeader()) {
                        count++;
                        continue;
                    }
                    NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean specItemBean = (NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean) section.getObject();
                    // A value containing "|" or "-" stops the whole submit with a toast, before
                    // the post is executed.
                    if (specItemBean.getPlaceholder().contains("|") || specItemBean.getPlaceholder().contains("-")) {
                        UtilToast.show("填写的内容中不能携带特殊符号哟");
                        return;
                    }
                    attr += specItemBean.getPost_val_attr() + specItemBean.getPlaceholder() + "|";
                    Log.e(TAG, attr);
                    count++;
                }
                // Set only after every spec item passes the check, so a rejected value leaves the
                // previous attr on the post object.
                addNewProductPost.attr = attr;
                addNewProductPost.execute(true);
                break;
        }
    }


    /**
     * Built up only inside the submit branch and copied onto addNewProductPost there.
     */
    private String attr;

    /**
     * Its methods are called with the item picked on the selection screens; each fills the
     * matching field for the submit checks.
     */
    public class CallBack implements AppCallBack {

        //选择的产品信息会返回填入
        public void onSelectProductType(NewOrderGoodsTypeBean.DataBean.GoodsTypeBean info) {
            tvProductType.setText(info.getName());
            // The type id is stored both on the spec request and in goodTypeId. The spec request
            // then runs, so choosing another type reloads the spec list.
            newOrderSpecBusinessPost.id = info.getId();
            goodTypeId = info.getId() + "";
            newOrderSpecBusinessPost.execute(true);
        }

        public void onSelectWarehouse(SelectWarehouseBean.DataBean info) {
            tvSelectWarehouse.setText(info.getName());
            // Once this is set, the warehouse check on submit passes.
            house_id = info.getId() + "";
        }
    }

    /**
     * Loads the spec sections for the chosen type; it runs again on each type selection.
     */
    public NewOrderSpecBusinessPost newOrderSpecBusinessPost = new NewOrderSpecBusinessPost(new AsyCallBack<NewOrderSpecBusinessPost.Info>() {
        @Override
        public void onSuccess(String s, int t, NewOrderSpecBusinessPost.Info info) throws Exception {
            if (info.status == 1) {
                // setList replaces the sections, so specs from a previously chosen type are
                // removed.
                newOrderSpecBusinessAdapter.setList(info.list);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int t, Object o) throws Exception {
            UtilToast.show(s);
        }
    });

    //新建产品
    public AddNewProductPost addNewProductPost = new AddNewProductPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String s, int t, InfoBean infoBean) throws Exception {
            // The returned message is shown whether or not the status is 1; only status 1 triggers
            // the refresh and finish().
            UtilToast.show(s);
            if (infoBean.getStatus() == 1) {
                //需要刷新
                try {
                    // If no callback is registered for ProductInventoryActivity, or it has another
                    // type, the exception is swallowed and finish() still runs.
                    ProductInventoryActivity.CallBack callBack = (ProductInventoryActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductInventoryActivity.class);
                    callBack.onRefesh();
                } catch (Exception e) {
                }
                finish();
            }

        }

        @Override
        public void onFail(String s, int t, Object o) throws Exception {
            UtilToast.show(s);
        }
    });

}
