/*
 * Shows a paged list of stock rows for the emp_id passed in the intent, with a warehouse filter
 * and a name/serial search. Every load fills the fields of one shared putInStorageListPost and
 * executes it. Its callback builds the warehouse options once, then replaces or appends the rows
 * and switches refresh and load-more on or off. Row buttons open a raw-setting screen or a report
 * screen, or they fetch a pay setting, show it in a dialog and save the user's choice. A
 * successful save and the registered CallBack both reload the list and forward a refresh to
 * MyWorkerActivity's callback.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.PutInStorageRawSettingActivity;
import com.calderel.camelenterprise.astaff.adapter.PutInSotrageListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.ProductexamineSettingBean;
import com.calderel.camelenterprise.bean.PutInStorageListBean;
import com.calderel.camelenterprise.conn.productdepartment.EmolumentSetttingSavePost;
import com.calderel.camelenterprise.conn.productdepartment.GetEmolumentSettingPost;
import com.calderel.camelenterprise.conn.productdepartment.PutInStorageListPost;
import com.calderel.camelenterprise.dialog.ProductDepartmentCheckView;
import com.calderel.camelenterprise.dialog.StorageFeedbackSearchPopupView;
import com.calderel.camelenterprise.dialog.StorageFeedbackTypePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class PutInStorageListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Read in initView; it is sent with every list request and passed to the report screen.
     */
    private String emp_id;
    private PutInSotrageListAdapter putInSotrageListAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.qmui_warehouse)
    QMUIRoundLinearLayout qmuiWarehouse;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    private StorageFeedbackTypePopupView storageFeedbackTypePopupView;
    /**
     * The warehouse options are built only while this is true. It turns false after the first
     * response with status 1, so a failed first response leaves it true for the next one.
     */
    private boolean isFirst = true;
    /**
     * Options for the warehouse popup. Entry 0 is titled 全部 with an empty ordertype; the rest
     * carry a house's name as title and its id as ordertype.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private StorageFeedbackSearchPopupView storageFeedbackSearchPopupView;
    private String keywords;
    private String series;
    private String house_id;
    /**
     * Copies the response's isStock_exist. When it is false, both pull-to-refresh and load-more
     * are turned off.
     */
    private boolean isClient_exist;
    /**
     * The response's next page number; onLoadMore treats 0 as no further page.
     */
    private int nextPagenumber;

    /**
     * A single request object is shared by every load. Each caller sets p, emp_id, keywords and
     * series, but only initData sets house_id, so the other callers reuse whatever house_id was
     * set last.
     */
    private PutInStorageListPost putInStorageListPost = new PutInStorageListPost(new AsyCallBack<PutInStorageListBean>() {
        @Override
        public void onSuccess(String msg, int page, PutInStorageListBean info) throws Exception {
            // Status 1 means the body is used; any other status only shows msg as a toast.
            if (info.getStatus() == 1) {
                if (isFirst) {
                    OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                    orderStateSelectBean.setSelect(true);
                    orderStateSelectBean.setTitle("全部");
                    orderStateSelectBean.setOrdertype("");
                    list.add(orderStateSelectBean);
                    // Skips the loop when the house list is null or empty, leaving only the 全部
                    // option.
                    if (info.getData().getHouse_list() != null && info.getData().getHouse_list().size() > 0) {
                        for (int i = 0; i < info.getData().getHouse_list().size(); i++) {
                            OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
                            orderStateSelectBean1.setTitle(info.getData().getHouse_list().get(i).getName());
                            orderStateSelectBean1.setSelect(false);
                            // The numeric id becomes a string, which showOrderState later copies
                            // into house_id.
                            orderStateSelectBean1.setOrdertype(info.getData().getHouse_list().get(i).getId() + "");
                            list.add(orderStateSelectBean1);
                        }
                    }
                    isFirst = false;
                }
                isClient_exist = info.getData().isStock_exist();
                nextPagenumber = info.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // The page value is the one given to execute. Page 0 replaces all rows, while any
                // other page appends. For example, onLoadMore passes 1, so the rows it fetches are
                // added after the current ones.
                if (page == 0) {
                    putInSotrageListAdapter.setList(info.getData().getStock_list());
                } else {
                    putInSotrageListAdapter.addData(info.getData().getStock_list());
                }
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            // Both indicators are finished because the callback does not know which gesture
            // started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Sets the no_data layout as the adapter's empty view, so it shows whenever the
            // adapter holds no rows.
            putInSotrageListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * Fetches the pay setting for one stock row, identified by stock_id set in the row click
     * handler, and opens an edit dialog with the result.
     */
    private GetEmolumentSettingPost productExamineSettingPost = new GetEmolumentSettingPost(new AsyCallBack<ProductexamineSettingBean>() {

        @Override
        public void onSuccess(String msg, int page, ProductexamineSettingBean info) throws Exception {
            if (info.getStatus() == 1) {
                // The dialog gets the fetched bean. On select, it copies the four chosen values,
                // plus the stock id from the fetched data, into the save request and sends it.
                ProductDepartmentCheckView productDepartmentCheckView=new ProductDepartmentCheckView(PutInStorageListActivity.this, info, new ProductDepartmentCheckView.OnSelectCallBack() {
                    @Override
                    public void onSelect(String count_type, String night_set, String count_value, String night_value) {
                        emolumentSetttingSavePost.count_type = count_type;
                        emolumentSetttingSavePost.night_value = night_value;
                        emolumentSetttingSavePost.count_value = count_value;
                        emolumentSetttingSavePost.night_set = night_set;
                        emolumentSetttingSavePost.stock_id = info.getData().getStock_id();
                        emolumentSetttingSavePost.execute(true);
                    }
                });
                // The keyboard is kept closed when the dialog opens.
                new XPopup.Builder(PutInStorageListActivity.this)
                        .autoOpenSoftInput(false)
                        .asCustom(productDepartmentCheckView)
                        .show();
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });
    /**
     * Saves the values chosen in the pay-setting dialog. The server message is shown whatever the
     * status; only status 1 reloads the list and notifies MyWorkerActivity.
     */
    public EmolumentSetttingSavePost emolumentSetttingSavePost = new EmolumentSetttingSavePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String msg, int page, InfoBean info) throws Exception {
            UtilToast.show(msg);
            if (info.getStatus() == 1) {
                initData();
                // A null or wrongly typed callback from BaseApplication throws inside this block
                // and is swallowed, so the list reload above still stands.
                try {
                    MyWorkerActivity.CallBack callBack = (MyWorkerActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyWorkerActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {

                }

            }
        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_storage_list;
    }

    @Override
    protected void initView() {
        setTitleName("上报入库");
        // Registers CallBack, which reloads this list and forwards the refresh to
        // MyWorkerActivity's callback.
        setAppCallBack(new CallBack());
        // emp_id is null when the intent has no such extra.
        emp_id = getIntent().getStringExtra("emp_id");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, before initData runs, because every request callback writes
        // to it.
        rvView.setAdapter(putInSotrageListAdapter = new PutInSotrageListAdapter());
        putInSotrageListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With first-only off, the slide-in animation plays every time a row is bound, not just
        // the first time.
        putInSotrageListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if the last response had next = 3, p becomes 3 and the new rows are
                // appended. If next was 0, loading stops and the footer shows that there is no
                // more data.
                if (nextPagenumber != 0) {
                    putInStorageListPost.p = nextPagenumber;
                    putInStorageListPost.emp_id = emp_id;
                    putInStorageListPost.keywords = keywords;
                    putInStorageListPost.series = series;
                    putInStorageListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again at page 1 with the current keywords and series.
                putInStorageListPost.p = 1;
                putInStorageListPost.emp_id = emp_id;
                putInStorageListPost.keywords = keywords;
                putInStorageListPost.series = series;
                putInStorageListPost.execute(true);
            }
        });
        putInSotrageListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean is taken from the adapter's data by position, and the
                // action is chosen by the id of the child view that was tapped.
                PutInStorageListBean.DataBean.StockListBean stockListBean = (PutInStorageListBean.DataBean.StockListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_raw_setting:
                        PutInStorageRawSettingActivity.StartActivity(PutInStorageListActivity.this, stockListBean.getStock_id());
                        break;
                    case R.id.tv_report:
                        PutInStoageActivity.StartActivity(PutInStorageListActivity.this, emp_id, stockListBean);
                        break;
                    case R.id.tv_seeting:
                        // The request takes the stock id as a string, so it is converted with +
                        // "".
                        productExamineSettingPost.stock_id = stockListBean.getStock_id() + "";
                        productExamineSettingPost.execute(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Resets to page 1 and is the only load that also sends house_id; the reloads after a save
        // and from CallBack go through here.
        putInStorageListPost.p = 1;
        putInStorageListPost.emp_id = emp_id;
        putInStorageListPost.keywords = keywords;
        putInStorageListPost.series = series;
        putInStorageListPost.house_id = house_id;
        putInStorageListPost.execute(true);
    }

    /**
     * Starts this screen and puts emp_id under the key that initView reads.
     */
    public static void StartActivity(Context context, String emp_id) {
        Intent intent = new Intent(context, PutInStorageListActivity.class);
        intent.putExtra("emp_id", emp_id);
        context.startActivity(intent);
    }

    /**
     * The warehouse chip opens the warehouse popup and the condition chip opens the search popup,
     * each anchored under its chip.
     */
    @OnClick({R.id.qmui_warehouse, R.id.qmui_condition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.qmui_warehouse:
                showOrderState(qmuiWarehouse);
                break;
        }
    }

    private void showOrderState(View view) {
        // The popup is built on first use and then reused, so its callbacks and the list it
        // received are set up only once.
        if (storageFeedbackTypePopupView == null) {
            storageFeedbackTypePopupView = (StorageFeedbackTypePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        // The arrow beside the warehouse label points up while the popup is open
                        // and down after it closes.
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivWarehouse.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivWarehouse.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new StorageFeedbackTypePopupView(this, list));
            storageFeedbackTypePopupView.OnSelectCallBack(new StorageFeedbackTypePopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position) {
                    tvWarehouse.setText(list.get(position).getTitle());
                    house_id = list.get(position).getOrdertype();
                    initData();
                }
            });
        }
        storageFeedbackTypePopupView.show();
    }

    /**
     * Builds the search popup lazily like the warehouse one, but opens the keyboard and labels its
     * two inputs as product name and serial number.
     */
    private void showSearch(View view) {
        if (storageFeedbackSearchPopupView == null) {
            storageFeedbackSearchPopupView = (StorageFeedbackSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new StorageFeedbackSearchPopupView(this, "产品名称", "序列号", "请输入产品名称", "请输入序列号"));
            storageFeedbackSearchPopupView.OnSelectCallBack(new StorageFeedbackSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String one, String two) {
                    // The first input becomes keywords and the second becomes series. They are
                    // kept in fields so that later refreshes and page loads send the same terms.
                    keywords = one;
                    series = two;
                    // Requests page 1 directly without touching house_id, so the last warehouse
                    // filter stays in effect.
                    putInStorageListPost.p = 1;
                    putInStorageListPost.emp_id = emp_id;
                    putInStorageListPost.keywords = keywords;
                    putInStorageListPost.series = series;
                    putInStorageListPost.execute(true);
                }
            });
        }
        storageFeedbackSearchPopupView.show();
    }

    /**
     * Registered in initView. onRefresh reloads from page 1 and then tries MyWorkerActivity's
     * callback, ignoring any failure there.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
            try {
                MyWorkerActivity.CallBack callBack = (MyWorkerActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyWorkerActivity.class);
                callBack.onRefresh();
            } catch (Exception e) {

            }
        }
    }
}
