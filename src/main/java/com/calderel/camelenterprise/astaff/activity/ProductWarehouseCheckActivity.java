/*
 * Shows one warehouse's stock list for an inventory check, with paging, keyword and series search,
 * a zero-stock filter and a warehouse selector, and drives the check from opening to finishing.
 * initView creates four request objects whose callbacks update the screen. initData and
 * pull-to-refresh reload page 1 with the filters held in fields, while load-more asks for the
 * server's next page. Each successful list response rebuilds the warehouse lists in place,
 * restores the selected warehouse and switches the header between open and finish modes.
 * Move-warehouse, finish and submit requests reload the list through initData when they return
 * status 1.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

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
import com.calderel.camelenterprise.astaff.adapter.ProductWarehouseCheckAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.ProductWarehouseCheckListBean;
import com.calderel.camelenterprise.conn.FinishChecktPost;
import com.calderel.camelenterprise.conn.ProductChangeWarehousePost;
import com.calderel.camelenterprise.conn.ProductCheckListPost;
import com.calderel.camelenterprise.conn.ProductSubmitChecktPost;
import com.calderel.camelenterprise.dialog.ClientStatePopupView;
import com.calderel.camelenterprise.dialog.MyPieceWorkLeftPopupView;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库盘点页面
 */
public class ProductWarehouseCheckActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.qmui_check_info)
    QMUIRoundLinearLayout qmuiCheckInfo;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.et_search_ser)
    EditText etSearchSer;
    @BindView(R.id.tv_select_stock)
    TextView tvSelectStock;
    @BindView(R.id.iv_select_stock)
    ImageView ivSelectStock;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_select_warehouse)
    ImageView ivSelectWarehouse;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_clean_check)
    TextView tvCleanCheck;
    @BindView(R.id.tv_sure_check)
    TextView tvSureCheck;
    private ProductWarehouseCheckAdapter productWarehouseCheckAdapter;
    /**
     * One request object serves every list load. Its public fields carry the page, warehouse id
     * and filters, so they are set again before each execute.
     */
    private ProductCheckListPost productWarehouseCheckReportPost;
    private MyPieceWorkLeftPopupView houseStatePopup;
    private SurePopupView surePopupView;
    private TipsPopupView tipsPopupView;
    /**
     * Zero-stock filter sent with every list request. "0" matches the preselected "包含0库存" entry in
     * list, and the stock popup replaces it with the chosen entry's ordertype.
     */
    private String have_zero = "0";
    /**
     * The search terms stay null until the first search, and the reset button sets them to empty
     * strings.
     */
    private String keywords;
    private String series;
    /**
     * Holds the two fixed entries for the zero-stock popup, built in initView.
     */
    private List<OrderStateSelectBean> list;
    /**
     * Warehouse popup entries. Index 0 is the synthetic "全部仓库" entry with ordertype "0", followed
     * by the server's warehouses in response order.
     */
    private List<OrderStateSelectBean> houseList;
    /**
     * Runs parallel to selectHouseId and has no "全部仓库" entry, so a picker index maps straight to
     * an id. For example, houses A (id 5) and B (id 9) give names [A, B] and ids [5, 9], while
     * houseList has three entries.
     */
    private List<String> selectHouseList;
    private List<Integer> selectHouseId;
    private ClientStatePopupView stockStatePopupView;
    /**
     * Server's stock_exist flag from the last response. When it is false, both pull-to-refresh and
     * load-more are disabled.
     */
    private boolean isClient_exist;
    private boolean isProduct;
    /**
     * Next page number from the last response. Load-more treats 0 as the end and sends no request.
     */
    private int nextPagenumber;
    /**
     * Selected warehouse id, where 0 means all warehouses. It starts from the launching intent,
     * then is overwritten by a matching server house_id on each successful load, by the warehouse
     * popup and by the reset button.
     */
    private int id;
    /**
     * Last successful list response. It is null until then, which makes the header button do
     * nothing.
     */
    private ProductWarehouseCheckListBean productWarehouseCheckListBean;
    private ProductChangeWarehousePost productChangeWarehousePost;
    private FinishChecktPost finishChecktPost;
    private ProductSubmitChecktPost productSubmitChecktPost;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_check;
    }

    @Override
    protected void initView() {
        // Handles every list load. When what is 0 it replaces the adapter data and scrolls to the
        // top; any other value appends the page.
        productWarehouseCheckReportPost = new ProductCheckListPost(new AsyCallBack<ProductWarehouseCheckListBean>() {
            @Override
            public void onSuccess(String toast, int what, ProductWarehouseCheckListBean bean) throws Exception {
                if (bean.getStatus() == 1) {
                    productWarehouseCheckListBean = bean;
                    // The three warehouse lists are cleared and rebuilt from every response,
                    // load-more pages included. The same list objects are kept, so an already
                    // built warehouse popup sees the new entries.
                    houseList.clear();
                    selectHouseList.clear();
                    selectHouseId.clear();
                    isClient_exist = bean.getData().isStock_exist();
                    nextPagenumber = bean.getData().getNext();
                    refreshLayout.setEnableLoadMore(isClient_exist);
                    refreshLayout.setEnableRefresh(isClient_exist);
                    if (what == 0) {
                        productWarehouseCheckAdapter.setList(bean.getData().getStock_list());
                        rvView.scrollToPosition(0);
                    } else {
                        productWarehouseCheckAdapter.addData(bean.getData().getStock_list());
                    }
                    // Check status 0 means no check is open. The header then offers to open one,
                    // and the check info bar and the clear and confirm buttons are hidden. Any
                    // other status shows them and turns the header into a finish action.
                    if (bean.getData().getStatus() == 0) {
                        titleRightName.setText("开启盘点");
                        qmuiCheckInfo.setVisibility(View.GONE);
                        tvCleanCheck.setVisibility(View.GONE);
                        tvSureCheck.setVisibility(View.GONE);
                    } else {
                        titleRightName.setText("结束盘点");
                        qmuiCheckInfo.setVisibility(View.VISIBLE);
                        tvCleanCheck.setVisibility(View.VISIBLE);
                        tvSureCheck.setVisibility(View.VISIBLE);
                    }
                    // Reads getCheck() without a null test, so the response is expected to carry a
                    // check object in both modes.
                    tvCheckName.setText("盘点人：" + bean.getData().getCheck().getCheck_name());

                    // Synthetic all-warehouses entry. Its ordertype "0" matches an id of 0.
                    OrderStateSelectBean bean1 = new OrderStateSelectBean();
                    bean1.setTitle("全部仓库");
                    bean1.setSelect(false);
                    bean1.setOrdertype("0");
                    houseList.add(bean1);
                    // With no houses in the response, houseList holds only the synthetic entry and
                    // the two picker lists stay empty.
                    if (bean.getData().getHouse() != null && bean.getData().getHouse().size() > 0) {
                        for (int i = 0; i < bean.getData().getHouse().size(); i++) {
                            selectHouseId.add(bean.getData().getHouse().get(i).getId());
                            selectHouseList.add(bean.getData().getHouse().get(i).getName());
                            OrderStateSelectBean bean2 = new OrderStateSelectBean();
                            bean2.setTitle(bean.getData().getHouse().get(i).getName());
                            bean2.setSelect(false);
                            bean2.setOrdertype(bean.getData().getHouse().get(i).getId() + "");
                            houseList.add(bean2);
                        }
                    }
                    // Marks the entry whose ordertype equals the server's house_id and adopts it
                    // as id. For example, house_id 9 selects the entry with ordertype "9" and
                    // shows its name, while house_id 0 selects "全部仓库". If nothing matches, every
                    // entry is unselected and id and the label keep their old values.
                    if (houseList.size() > 0) {
                        for (int i = 0; i < houseList.size(); i++) {
                            if (houseList.get(i).getOrdertype().equals(String.valueOf(bean.getData().getHouse_id()))) {
                                houseList.get(i).setSelect(true);
                                id = Integer.valueOf(houseList.get(i).getOrdertype());
                                tvSelectWarehouse.setText(houseList.get(i).getTitle());
                            } else {
                                houseList.get(i).setSelect(false);
                            }
                        }
                    }
                } else {
                    // A status other than 1 leaves the list, filters and warehouse lists untouched
                    // and only shows the server message.
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String error, int what, Object o) throws Exception {
                UtilToast.show(error);
            }

            @Override
            public void onEnd(String what, int w) throws Exception {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                productWarehouseCheckAdapter.setEmptyView(R.layout.no_data);
            }
        });
        // Moves stock between warehouses. Status 1 reloads page 1 so the list reflects the move;
        // any other status only shows the message.
        productChangeWarehousePost = new ProductChangeWarehousePost(new AsyCallBack<InfoBean>() {
            @Override
            public void onSuccess(String s, int i, InfoBean bean) throws Exception {
                UtilToast.show(s);
                if (bean.getStatus() == 1) {
                    initData();
                }
            }

            @Override
            public void onFail(String error, int what, Object o) throws Exception {
                UtilToast.show(error);
            }
        });
        // Ends the open check. On success the list reloads, and the new response's status decides
        // the header mode.
        finishChecktPost = new FinishChecktPost(new AsyCallBack<InfoBean>() {
            @Override
            public void onSuccess(String s, int i, InfoBean bean) throws Exception {
                UtilToast.show(s);
                if (bean.getStatus() == 1) {
                    initData();
                }
            }

            @Override
            public void onFail(String error, int what, Object o) throws Exception {
                UtilToast.show(error);
            }
        });
        // Submits the counted quantities. On success it reloads page 1, which replaces the adapter
        // items that held the typed numbers.
        productSubmitChecktPost = new ProductSubmitChecktPost(new AsyCallBack<InfoBean>() {
            @Override
            public void onSuccess(String s, int i, InfoBean bean) throws Exception {
                UtilToast.show(s);
                if (bean.getStatus() == 1) {
                    initData();
                }
            }

            @Override
            public void onFail(String error, int what, Object o) throws Exception {
                UtilToast.show(error);
            }
        });


        // Registers the callback, so an outside trigger can reload the list through
        // CallBack.onRefesh.
        setAppCallBack(new CallBack());
        setTitleName("仓库盘点");
        // The header starts in open mode until the first response sets it from the check status.
        setRightName("开启盘点");
        setRightImage(R.mipmap.img_white_gantan);

        // Intent extras written by StartActivity. id defaults to 0, meaning all warehouses.
        id = getIntent().getIntExtra("id", 0);
        isProduct = getIntent().getBooleanExtra("isProduct", false);
        // These lists must exist before any list response arrives, because its callback clears and
        // refills them.
        list = new ArrayList<>();
        houseList = new ArrayList<>();
        selectHouseId = new ArrayList<>();
        selectHouseList = new ArrayList<>();
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(productWarehouseCheckAdapter = new ProductWarehouseCheckAdapter());

        // Zero-stock options: ordertype "0" includes zero-stock items and is preselected to match
        // have_zero's initial value, and "1" excludes them.
        OrderStateSelectBean bean1 = new OrderStateSelectBean();
        bean1.setTitle("包含0库存");
        bean1.setSelect(true);
        bean1.setOrdertype("0");
        list.add(bean1);
        OrderStateSelectBean bean2 = new OrderStateSelectBean();
        bean2.setTitle("排除0库存");
        bean2.setSelect(false);
        bean2.setOrdertype("1");
        list.add(bean2);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests nextPagenumber with the current filters. When nextPagenumber
                // is 0, it closes the footer as having no more data and sends nothing.
                if (nextPagenumber != 0) {
                    productWarehouseCheckReportPost.p = nextPagenumber;
                    productWarehouseCheckReportPost.id = id;
                    productWarehouseCheckReportPost.have_zero = have_zero;
                    productWarehouseCheckReportPost.keywords = keywords;
                    productWarehouseCheckReportPost.series = series;
                    // This call passes 1 where initData passes none. onSuccess replaces the list
                    // only when what is 0 and otherwise appends.
                    productWarehouseCheckReportPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                productWarehouseCheckReportPost.p = 1;
                productWarehouseCheckReportPost.id = id;
                productWarehouseCheckReportPost.have_zero = have_zero;
                productWarehouseCheckReportPost.keywords = keywords;
                productWarehouseCheckReportPost.series = series;
                productWarehouseCheckReportPost.execute(true);

            }
        });
        // Tapping an item's ll_select toggles its select flag, which the move-selected action
        // reads later. The whole list is then redrawn.
        productWarehouseCheckAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductWarehouseCheckListBean.DataBean.StockListBean data = (ProductWarehouseCheckListBean.DataBean.StockListBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_select) {
                    data.setSelect(!data.isSelect());
                    productWarehouseCheckAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        productWarehouseCheckReportPost.p = 1;
        productWarehouseCheckReportPost.id = id;
        productWarehouseCheckReportPost.have_zero = have_zero;
        productWarehouseCheckReportPost.keywords = keywords;
        productWarehouseCheckReportPost.series = series;
        productWarehouseCheckReportPost.execute(true);

    }

    /**
     * Launch helper. id preselects a warehouse (0 for all), and isProduct is only passed on to
     * OpenCheckActivity.
     */
    public static void StartActivity(Context mContext, int id, boolean isProduct) {
        mContext.startActivity(new Intent(mContext, ProductWarehouseCheckActivity.class).putExtra("id", id).putExtra("isProduct", isProduct));
    }

    /**
     * One click handler for the header and toolbar buttons. Each case works from the last loaded
     * response, the current id or the items' selection and quantity state.
     */
    @OnClick({R.id.title_right_image, R.id.title_right_name, R.id.tv_select_stock, R.id.tv_select_warehouse, R.id.tv_search, R.id.tv_all, R.id.tv_check, R.id.tv_check_all, R.id.tv_clean_check, R.id.tv_sure_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Before the first successful load, the header button does nothing.
                if (productWarehouseCheckListBean == null) {
                    break;
                }
                // With status 0, opening a check needs a specific warehouse, so id 0 is refused
                // with a toast. Otherwise the header finishes the open check whose id came in the
                // last response.
                if (productWarehouseCheckListBean.getData().getStatus() == 0) {
                    if (id == 0) {
                        UtilToast.show("请选择需要开启盘点的仓库");
                        return;
                    }
                    OpenCheckActivity.StartActivity(this, id, isProduct);
                } else {
                    //结束盘点
                    finishChecktPost.check_id = productWarehouseCheckListBean.getData().getCheck().getId();
                    finishChecktPost.type = "prohouse";
                    // The finish request uses the fixed type "prohouse" together with the check id
                    // from the last response.
                    finishChecktPost.execute(true);

                }
                break;
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_select_stock:
                showStockStatePopupView(tvSelectStock);
                break;
            case R.id.tv_select_warehouse:
                showHouseState(tvSelectWarehouse);
                break;
            case R.id.tv_search:
                // Search takes both fields as typed, empty text included, and reloads page 1 with
                // the current warehouse and zero-stock filter.
                keywords = etSearchName.getText().toString();
                series = etSearchSer.getText().toString();
                initData();
                break;
            // Reset clears the text fields, the search terms and the warehouse id, then marks
            // houseList entry 0 ("全部仓库") as selected. The zero-stock filter is kept. The warehouse
            // popup, if already built, is handed the updated list.
            case R.id.tv_all:
                etSearchName.setText("");
                etSearchSer.setText("");
                keywords = "";
                series = "";
                id = 0;
                if (houseList.size() > 0) {
                    for (int i = 0; i < houseList.size(); i++) {
                        houseList.get(i).setSelect(false);
                    }
                    houseList.get(0).setSelect(true);
                    if (houseStatePopup != null) {
                        houseStatePopup.setList(houseList);
                    }
                }

                tvSelectWarehouse.setText("全部仓库");
                initData();
                break;
            case R.id.tv_check:
                // Move selected items. After confirmation a picker lists only real warehouses,
                // preselecting the first, so its index maps directly into selectHouseId.
                surePopupView = new SurePopupView(this, "确认对勾选产品进行仓位变更操作吗？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        surePopupView.dismiss();
                        OptionPicker picker = new OptionPicker(ProductWarehouseCheckActivity.this, selectHouseList);
                        picker.setSelectedIndex(0);
                        picker.setCanceledOnTouchOutside(false);
                        picker.setDividerRatio(0);
                        picker.setCycleDisable(true);
                        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int index, String item) {
                                // Collects the ids of selected items joined by '-' and drops the
                                // trailing dash. For example, selected ids 12 and 15 give
                                // "12-15-", which is sent as "12-15". Only items on pages already
                                // loaded into the adapter can be selected.
                                StringBuilder str = new StringBuilder();
                                for (int i = 0; i < productWarehouseCheckAdapter.getData().size(); i++) {
                                    ProductWarehouseCheckListBean.DataBean.StockListBean stockListBean = productWarehouseCheckAdapter.getData().get(i);
                                    if (stockListBean.isSelect()) {
                                        str.append(stockListBean.getStock_id() + "-");
                                    }
                                }
                                if (!TextUtils.isEmpty(str.toString())) {
                                    productChangeWarehousePost.str = str.toString().substring(0, str.toString().length() - 1);
                                    // Type 1 sends the listed stock ids with the current warehouse
                                    // id as the source and the picked warehouse as the target.
                                    productChangeWarehousePost.type = 1;
                                    productChangeWarehousePost.house_id = id;
                                    productChangeWarehousePost.ch_house_id = selectHouseId.get(index);
                                    productChangeWarehousePost.execute(true);
                                } else {
                                    UtilToast.show("请勾选需要变更仓库的产品");
                                }
                            }
                        });
                        picker.show();
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                break;
            case R.id.tv_check_all:
                surePopupView = new SurePopupView(this, "确认对本仓库全部产品进行仓位变更操作吗？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        surePopupView.dismiss();

                        OptionPicker picker = new OptionPicker(ProductWarehouseCheckActivity.this, selectHouseList);
                        picker.setSelectedIndex(0);
                        picker.setCanceledOnTouchOutside(false);
                        picker.setDividerRatio(0);
                        picker.setCycleDisable(true);
                        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int index, String item) {
                                // Type 2 sends no id list, only the current warehouse as the
                                // source and the picked warehouse as the target, matching the
                                // whole-warehouse confirmation.
                                productChangeWarehousePost.type = 2;
                                productChangeWarehousePost.house_id = id;
                                productChangeWarehousePost.ch_house_id = selectHouseId.get(index);
                                productChangeWarehousePost.execute(true);
                            }
                        });
                        picker.show();
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                break;
            case R.id.tv_clean_check:
                // Clearing is done locally. Confirming reloads page 1, which replaces the adapter
                // items and, with them, any typed quantities; no clear request is sent.
                surePopupView = new SurePopupView(this, "是否确认清空盘点数据？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        initData();
                        surePopupView.dismiss();
                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                break;
            case R.id.tv_sure_check:
                surePopupView = new SurePopupView(this, "是否确认盘点完成，确认后系统将自动校对库存！", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        // Builds stockId|quantity pairs for items with a typed quantity, separated
                        // by commas, and removes the trailing comma. For example, 12 with 30 and
                        // 15 with 7 give "12|30,15|7". Items left blank are not sent.
                        StringBuilder str = new StringBuilder();
                        for (int i = 0; i < productWarehouseCheckAdapter.getData().size(); i++) {
                            ProductWarehouseCheckListBean.DataBean.StockListBean stockListBean = productWarehouseCheckAdapter.getData().get(i);
                            if (!TextUtils.isEmpty(stockListBean.getEditNum())) {
                                str.append(stockListBean.getStock_id() + "|" + stockListBean.getEditNum() + ",");
                            }
                        }
                        if (!TextUtils.isEmpty(str.toString())) {
                            productSubmitChecktPost.check = str.toString().substring(0, str.toString().length() - 1);
                            productSubmitChecktPost.check_id = productWarehouseCheckListBean.getData().getCheck().getId();
                            productSubmitChecktPost.execute(true);
                            // The dialog is dismissed only after a submit. With nothing entered,
                            // it stays open and a toast is shown.
                            surePopupView.dismiss();
                        } else {
                            UtilToast.show("您尚未填写任何盘点哦");
                        }

                    }
                });
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                break;
        }
    }

    /**
     * Builds the warehouse popup once over houseList and shows it on later calls. Later refills of
     * that list still reach the popup, because the same list object is kept. Choosing an entry
     * sets id from its ordertype (0 for "全部仓库"), updates the label and reloads page 1. The arrow
     * icon flips on show and dismiss.
     */
    private void showHouseState(View view) {
        if (houseStatePopup == null) {
            houseStatePopup = (MyPieceWorkLeftPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivSelectWarehouse.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivSelectWarehouse.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new MyPieceWorkLeftPopupView(this, houseList));
            houseStatePopup.OnSelectCallBack(new MyPieceWorkLeftPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            tvSelectWarehouse.setText(houseList.get(position).getTitle());
                            id = Integer.valueOf(houseList.get(position).getOrdertype());
                            initData();
                        }
                    });
        }
        houseStatePopup.show();
    }

    /**
     * Builds the zero-stock popup once over the two fixed entries. A choice updates the label,
     * stores the entry's ordertype as have_zero ("0" or "1") and reloads page 1.
     */
    private void showStockStatePopupView(View view) {
        if (stockStatePopupView == null) {
            stockStatePopupView = (ClientStatePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivSelectStock.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivSelectStock.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new ClientStatePopupView(this, list));
            stockStatePopupView.OnSelectCallBack(new ClientStatePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            tvSelectStock.setText(list.get(position).getTitle());
                            have_zero = list.get(position).getOrdertype();
                            initData();
                        }
                    });
        }
        stockStatePopupView.show();
    }

    /**
     * Builds the usage tips popup once, anchored to the title bar with no shadow background, and
     * shows it on each tap of the header icon.
     */
    private void showPartShadow(View v) {
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n①您可对当前仓库的产品进行勾选或全体批量仓库变更;\n②您可在本页面对产品填写盘点后真实库存,不盘点的可不填,确认盘点后系统自动完成库存校对;\n③请保证盘点库存与产品库存单位一致,确认盘点仅保存当前页面设置,请翻页或查询前确认当前页盘点操作！\n④为保证产品库存准确有效,建议您定期盘点校对库存,且开启盘点后在盘点录入结束前,停止库存出入库操作或采用及时盘点及时录入的模式！"));
        }
        tipsPopupView.show();
    }


    /**
     * Reload hook registered through setAppCallBack in initView. It simply reruns initData with
     * the current filters.
     */
    public class CallBack implements AppCallBack {

        public void onRefesh() {
            initData();
        }
    }
}
