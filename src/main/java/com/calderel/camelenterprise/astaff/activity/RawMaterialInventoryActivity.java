/*
 * Shows a paged raw-material inventory list fetched through one shared RawMaterialInventoryPost,
 * whose filter fields (keywords, series, type, sort, page) are copied from activity state just
 * before each request. The initial load, the AppCallBack hook, the sort toggle and both popups all
 * go through execute(), which always asks for page 1. Load-more asks for nextPagenumber and passes
 * an explicit type of 1, so onSuccess appends instead of replacing. The response callback stores
 * the next page and an existence flag, which then gate refresh and load-more. Item buttons open
 * detail, adjust or record screens for that row's material id.
 */
package com.calderel.camelenterprise.astaff.activity;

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
import com.calderel.camelenterprise.astaff.adapter.RawMaterialInventoryAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.RawMaterialInventoryBean;
import com.calderel.camelenterprise.conn.RawMaterialInventoryPost;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;
import com.calderel.camelenterprise.dialog.TwoSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class RawMaterialInventoryActivity extends BaseActivity {


    /**
     * Holds either "desc" or "asc"; qmui_num_sort flips it, and every request copies it into the
     * post's sort field.
     */
    private String sort = "desc";

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_num_sort)
    ImageView ivNumSort;
    @BindView(R.id.qmui_num_sort)
    QMUIRoundLinearLayout qmuiNumSort;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.tv_inventory_money)
    TextView tvInventoryMoney;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built lazily on first tap and then reused, so the popup keeps its selection state between
     * openings.
     */
    private OrderStatePopupView orderStatePopupView;//订单状态
    private TwoSearchPopupView twoSearchPopupView;//两项检索

    private RawMaterialInventoryAdapter rawMaterialInventoryAdapter;
    /**
     * Status options shown by the status popup; the popup's index maps back into this list to find
     * the title and ordertype. It is filled in initData, before the popup can be built on a click.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    /**
     * All three stay null until a popup selection sets them, so the first request sends them as
     * null.
     */
    private String keywords, series, type;
    /*其他*/
    private boolean isClient_exist;
    /**
     * Copied from the response's next field; 0 makes onLoadMore stop with the no-more-data state
     * instead of sending a request.
     */
    private int nextPagenumber;//下一页页码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_inventory;
    }

    @Override
    protected void initView() {
        setTitleName("原料库存");
        // Registers CallBack, whose onRefesh reruns the first-page query with the current filters.
        setAppCallBack(new CallBack());

        /*RecycleView*/
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rawMaterialInventoryAdapter = new RawMaterialInventoryAdapter();
        rvView.setAdapter(rawMaterialInventoryAdapter);
        // With first-only turned off, rows slide in every time they are bound, not just on first
        // display.
        rawMaterialInventoryAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        rawMaterialInventoryAdapter.setAnimationFirstOnly(false);

        /*刷新*/
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a response with next = 3 makes the next load-more request p = 3 with
                // type 1, and those rows are appended. After next = 0, the footer ends in the
                // no-more-data state.
                if (nextPagenumber != 0) {
                    rawMaterialInventoryPost.keywords = keywords;
                    rawMaterialInventoryPost.series = series;
                    rawMaterialInventoryPost.type = type;
                    rawMaterialInventoryPost.sort = sort;
                    rawMaterialInventoryPost.p = nextPagenumber;
                    rawMaterialInventoryPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rawMaterialInventoryPost.keywords = keywords;
                rawMaterialInventoryPost.series = series;
                rawMaterialInventoryPost.type = type;
                rawMaterialInventoryPost.sort = sort;
                rawMaterialInventoryPost.p = 1;
                rawMaterialInventoryPost.execute(false);

            }
        });

        /*其他*/
        rawMaterialInventoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is taken from the adapter's own data by position, so it matches
                // what is shown even after appends.
                RawMaterialInventoryBean.DataBean.MaterListBean materListBean = (RawMaterialInventoryBean.DataBean.MaterListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_details:
                        RawMaterialInventoryDetailsActivity.StartActivity(RawMaterialInventoryActivity.this, materListBean.getMater_id());
                        break;
                    case R.id.tv_inventory_adjust:
                        RawMaterialAdjustActivity.StartActivity(RawMaterialInventoryActivity.this, materListBean.getMater_id());
                        break;
                    case R.id.tv_inventory_record:
                        RawMaterialInventoryVariationRecordActivity.StartActivity(RawMaterialInventoryActivity.this, materListBean.getMater_id(), materListBean.getName());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first query runs before the status list is built; this works because the status
        // popup only reads the list when it is opened.
        execute();

        // The ordertype strings "0" to "3" are what gets sent as type; the first entry starts
        // selected.
        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("全部");
        orderStateSelectBean.setSelect(true);
        orderStateSelectBean.setOrdertype("0");
        list.add(orderStateSelectBean);

        orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("压仓中");
        orderStateSelectBean.setSelect(false);
        orderStateSelectBean.setOrdertype("1");
        list.add(orderStateSelectBean);

        orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("待处理");
        orderStateSelectBean.setSelect(false);
        orderStateSelectBean.setOrdertype("2");
        list.add(orderStateSelectBean);

        orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("处理中");
        orderStateSelectBean.setSelect(false);
        orderStateSelectBean.setOrdertype("3");
        list.add(orderStateSelectBean);
    }

    /**
     * Shared by every non-paging reload: copies all filters and forces page 1.
     */
    private void execute() {
        rawMaterialInventoryPost.keywords = keywords;
        rawMaterialInventoryPost.series = series;
        rawMaterialInventoryPost.type = type;
        rawMaterialInventoryPost.sort = sort;
        rawMaterialInventoryPost.p = 1;
        rawMaterialInventoryPost.execute(true);
    }

    /**
     * The method name is kept as it stands because it is what the callback hook calls.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute();
        }
    }

    /**
     * Created as a field initializer, so it exists before initView and initData use it. One
     * instance is reused, and each caller overwrites its fields before executing.
     */
    public RawMaterialInventoryPost rawMaterialInventoryPost = new RawMaterialInventoryPost(new AsyCallBack<RawMaterialInventoryBean>() {

        @Override
        public void onSuccess(String toast, int type, RawMaterialInventoryBean rawMaterialInventoryBean) throws Exception {
            // Only status 1 updates the list; any other status just shows the server's toast.
            if (rawMaterialInventoryBean.getStatus() == 1) {
                isClient_exist = rawMaterialInventoryBean.getData().isMater_exist();
                int next = rawMaterialInventoryBean.getData().getNext();
                nextPagenumber = next;

                // When mater_exist is false, pull-to-refresh and load-more are both switched off.
                // After that, only the sort toggle, a popup selection or the AppCallBack hook can
                // load again.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);

                // A request type of 0 replaces the list; any other value, such as load-more's 1,
                // appends to it.
                if (type == 0) {
                    rawMaterialInventoryAdapter.setList(rawMaterialInventoryBean.getData().getMater_list());//刷新
                } else {
                    rawMaterialInventoryAdapter.addData(rawMaterialInventoryBean.getData().getMater_list());//加载更多
                }

                // Rewritten on every successful page, including appended ones, so it always shows
                // the latest response's total.
                tvInventoryMoney.setText("库存总金额：" + rawMaterialInventoryBean.getData().getTotal_amount());
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so both refresh indicators always stop. The
            // empty-data layout is only attached once a response has finished.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            rawMaterialInventoryAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick({R.id.title_right_name, R.id.qmui_num_sort, R.id.qmui_condition, R.id.qmui_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                startVerifyActivity(AddNewProductActivity.class);
                break;
            case R.id.qmui_num_sort:
                // Example: while sort is "desc", a tap shows the down icon, sets "asc" and reloads
                // page 1. The next tap switches back.
                if (sort.equals("desc")) {
                    ivNumSort.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivNumSort.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                execute();
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
        }
    }

    private void showOrderState(View view) {
        // The popup is anchored 8 px below the tapped layout, and its show/dismiss callbacks flip
        // the type arrow icon.
        if (orderStatePopupView == null) {
            (orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderStatePopupView(this, list)))
                    .OnSelectCallBack(new OrderStatePopupView.OnSelectCallBack() {

                        @Override
                        public void onSelect(int index) {
                            // The chosen entry's title replaces the label, and its ordertype
                            // becomes the type filter before page 1 reloads.
                            tvType.setText(list.get(index).getTitle());
                            type = list.get(index).getOrdertype();
                            execute();
                        }
                    });
        }
        orderStatePopupView.show();
    }

    private void showSearch(View view) {
        // Unlike the status popup, this one opens the soft keyboard, since it takes typed input.
        if (twoSearchPopupView == null) {
            (twoSearchPopupView = (TwoSearchPopupView) new XPopup.Builder(this)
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
                    .asCustom(new TwoSearchPopupView(this, "原料名称", "货号",
                            "请输入原料名称",
                            "请输入货号")))
                    .OnSelectCallBack(new TwoSearchPopupView.OnSelectCallBack() {

                        @Override
                        public void onSelect(String s1, String s2) {
                            // The first field (material name) becomes keywords and the second
                            // becomes series; both are replaced on every confirm, then page 1
                            // reloads.
                            keywords = s1;
                            series = s2;
                            execute();
                        }
                    });
        }
        twoSearchPopupView.show();
    }
}
