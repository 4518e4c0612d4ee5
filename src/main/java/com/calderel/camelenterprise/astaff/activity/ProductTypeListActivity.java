/*
 * Shows the product type settings screen as two three-column grids, one for company-specific
 * (custom) types and one for common (general) types, both filled from a single list request.
 * initView builds both adapters and their click handlers. initData fires ProductTypeListPost,
 * whose success callback loads each grid and appends an extra marker item to the custom grid that
 * acts as its add button. Tapping any item marks only that item as selected, then opens the add
 * screen, the custom type details or the general type details with the item's id.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductTypeCustomListAdapter;
import com.calderel.camelenterprise.astaff.adapter.ProductTypeGeneralListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProductTypeListBean;
import com.calderel.camelenterprise.conn.ProductTypeListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * @description: 产品类型设置
 */
public class ProductTypeListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view_custom)
    RecyclerView rvViewCustom;
    @BindView(R.id.rv_view_general)
    RecyclerView rvViewGeneral;
    /**
     * Both adapters are created in initView, and the request callback below writes into them, so
     * it depends on initView having run before a response arrives.
     */
    private ProductTypeCustomListAdapter productTypeCustomListAdapter;
    private ProductTypeGeneralListAdapter productTypeGeneralListAdapter;

    @Override
    protected void initView() {
        setTitleName("产品类型设置");
        rvViewCustom.setLayoutManager(new GridLayoutManager(this, 3));
        rvViewCustom.setAdapter(productTypeCustomListAdapter = new ProductTypeCustomListAdapter());
        // Registers the inner CallBack, whose onRefresh reloads the list through initData.
        setAppCallBack(new CallBack());
        rvViewGeneral.setLayoutManager(new GridLayoutManager(this, 3));
        rvViewGeneral.setAdapter(productTypeGeneralListAdapter = new ProductTypeGeneralListAdapter());
        //自定义视图
        productTypeCustomListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clears every item's flag first, so that after the tap exactly one item in the
                // custom grid is selected; the cast holds because this adapter is only given
                // CompanyTypeBean items.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ProductTypeListBean.DataBean.CompanyTypeBean companyTypeBean = (ProductTypeListBean.DataBean.CompanyTypeBean) adapter.getData().get(i);
                    companyTypeBean.setSelect(false);
                }
                ProductTypeListBean.DataBean.CompanyTypeBean selectPlus = (ProductTypeListBean.DataBean.CompanyTypeBean) adapter.getData().get(position);
                selectPlus.setSelect(true);
                // A full refresh is used because any number of items may have lost their
                // selection, not only the tapped one.
                productTypeCustomListAdapter.notifyDataSetChanged();

                ProductTypeListBean.DataBean.CompanyTypeBean body = (ProductTypeListBean.DataBean.CompanyTypeBean) adapter.getData().get(position);
                // Only the trailing marker item appended in onSuccess has the add flag set, so it
                // opens the add screen while real types open their details by id.
                if (body.isAdd()) {//判断是否是添加

                    startVerifyActivity(AddCustomProductTypeActivity.class);
                } else {
                    CustomProductTypeDetailsActivity.StartActivity(ProductTypeListActivity.this, body.getId());
                }
            }
        });
        //通用视图
        productTypeGeneralListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Same single-selection step as the custom grid, over CommonTypeBean items; this
                // grid has no add marker, so every tap opens the general type details.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ProductTypeListBean.DataBean.CommonTypeBean commonTypeBean = (ProductTypeListBean.DataBean.CommonTypeBean) adapter.getData().get(i);
                    commonTypeBean.setSelect(false);
                }
                ProductTypeListBean.DataBean.CommonTypeBean selectPlus = (ProductTypeListBean.DataBean.CommonTypeBean) adapter.getData().get(position);
                selectPlus.setSelect(true);
                productTypeGeneralListAdapter.notifyDataSetChanged();
                ProductTypeListBean.DataBean.CommonTypeBean body = (ProductTypeListBean.DataBean.CommonTypeBean) adapter.getData().get(position);
                GeneralProductTypeDetailsActivity.StartActivity(ProductTypeListActivity.this, body.getId());
            }
        });
    }

    /**
     * The field initializer runs when the activity is constructed, before initView, and every
     * response arrives through this callback.
     */
    public ProductTypeListPost productTypeListPost = new ProductTypeListPost(new AsyCallBack<ProductTypeListBean>() {

        @Override
        public void onSuccess(String toast, int type, ProductTypeListBean productTypeListBean) throws Exception {
            // A status of 1 means success; any other status only shows the toast text and leaves
            // both grids unchanged.
            if (productTypeListBean.getStatus() == 1) {
                productTypeGeneralListAdapter.setList(productTypeListBean.getData().getCommon_type());
                productTypeCustomListAdapter.setList(productTypeListBean.getData().getCompany_type());
                // setList replaces the custom items on each load, so appending one blank
                // CompanyTypeBean flagged as add keeps exactly one add tile at the end of the
                // grid, even after repeated refreshes.
                ProductTypeListBean.DataBean.CompanyTypeBean companyTypeBean = new ProductTypeListBean.DataBean.CompanyTypeBean();
                companyTypeBean.setAdd(true);
                productTypeCustomListAdapter.addData(companyTypeBean);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        // Also called from CallBack.onRefresh; each call reloads both grids in full.
        productTypeListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_type_list;
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
