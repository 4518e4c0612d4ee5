/*
 * Shows the details of one general product type: the id comes from the launching Intent, is posted
 * to the server, and the returned names and spec list fill the screen. initView reads the id and
 * builds the list adapter, and initData sends the request, so initData depends on both having run
 * first. The request's callback writes into the bound views and the adapter.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.GeneralProductTypeDetailsOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;
import com.calderel.camelenterprise.conn.GeneralProductTypeDetailsPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class GeneralProductTypeDetailsActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_type_name)
    TextView etTypeName;
    @BindView(R.id.et_type_name_english)
    TextView etTypeNameEnglish;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    /**
     * Type id sent with the request; it is 0 when the Intent carries no "id" extra.
     */
    private int id;

    private GeneralProductTypeDetailsOneAdapter generalProductTypeDetailsOneAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_product_type_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        setTitleName("通用类型");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and kept in a field because the request callback fills it
        // and sets its empty view later.
        rvView.setAdapter(generalProductTypeDetailsOneAdapter = new GeneralProductTypeDetailsOneAdapter());
    }

    @Override
    protected void initData() {
        // Copies the id onto the shared request object before execute, so it must follow
        // initView's read of the Intent.
        generalProductTypeDetailsPost.id = id;
        generalProductTypeDetailsPost.execute(true);
    }

    /**
     * Puts the id under the "id" key that initView reads back, so both places must use the same
     * key.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(
                new Intent(context, GeneralProductTypeDetailsActivity.class)
                        .putExtra("id", id)
        );
    }

    /**
     * Created when the field initializer runs, before any view is bound. This is harmless only
     * because its callbacks run after execute, which happens in initData.
     */
    private GeneralProductTypeDetailsPost generalProductTypeDetailsPost = new GeneralProductTypeDetailsPost(new AsyCallBack<ProductTypeDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ProductTypeDetailsBean productTypeDetailsBean) throws Exception {
            // Status 1 fills the screen. Any other status, like onFail, shows only the server's
            // toast text.
            if (productTypeDetailsBean.getStatus() == 1) {
                etTypeName.setText(productTypeDetailsBean.getData().getInfo().getName());
                etTypeNameEnglish.setText(productTypeDetailsBean.getData().getInfo().getEn_name());
                generalProductTypeDetailsOneAdapter.setList(productTypeDetailsBean.getData().getSpec());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String extra, int type) throws Exception {
            // Sets the no_data layout as the adapter's empty view once the request ends, not when
            // the adapter is created.
            generalProductTypeDetailsOneAdapter.setEmptyView(R.layout.no_data);
        }
    });

}
