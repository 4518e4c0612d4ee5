/*
 * Drives a warehouse stock-check screen: it loads a paged stock list for one warehouse or for all
 * warehouses, lets the user filter it, tick items and type counted quantities, and sends warehouse
 * moves, check submissions and end-of-check requests. Every filter change, reset and successful
 * server action ends in initData, which reloads page one through rawCheckListPost. That post's
 * success handler is the hub: it replaces or appends list rows, rebuilds the warehouse option
 * lists and sets the current warehouse id. It also switches the title action and check panel by
 * check status. The two selector popups are created once and reuse the same option lists.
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
import com.calderel.camelenterprise.astaff.adapter.RawWarehouseCheckAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.RawWarehouseCheckListBean;
import com.calderel.camelenterprise.conn.FinishChecktPost;
import com.calderel.camelenterprise.conn.RawChangeWarehousePost;
import com.calderel.camelenterprise.conn.RawCheckListPost;
import com.calderel.camelenterprise.conn.RawSubmitChecktPost;
import com.calderel.camelenterprise.dialog.ClientStatePopupView;
import com.calderel.camelenterprise.dialog.MyPieceWorkLeftPopupView;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class RawWarehouseCheckActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.et_search_ser)
    EditText etSearchSer;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_select_stock)
    ImageView ivSelectStock;
    @BindView(R.id.tv_select_stock)
    TextView tvSelectStock;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_select_warehouse)
    ImageView ivSelectWarehouse;
    @BindView(R.id.tv_clean_check)
    TextView tvCleanCheck;
    @BindView(R.id.tv_sure_check)
    TextView tvSureCheck;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.qmui_check_info)
    QMUIRoundLinearLayout qmuiCheckInfo;

    /**
     * Stock filter sent with each list request; it holds the ordertype of the chosen entry in
     * list, "0" or "1", and starts on "0" to match the entry preselected in initView.
     */
    private String have_zero = "0";
    /**
     * Two fixed stock-filter options built in initView and shown by the stock popup; position in
     * this list is the index the popup reports back.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Warehouse options for the selector popup, rebuilt on every successful list load: index 0 is
     * always the all-warehouses entry with ordertype "0", followed by one entry per returned
     * warehouse whose ordertype is its id as text.
     */
    private List<OrderStateSelectBean> houseList = new ArrayList<>();
    /**
     * Warehouse names for the move picker, filled in the same loop and order as selectHouseId so
     * that a picker index i maps directly to selectHouseId.get(i); unlike houseList it has no
     * all-warehouses entry, so indexes here are one less than in houseList.
     */
    private List<String> selectHouseList = new ArrayList<>();
    private List<Integer> selectHouseId = new ArrayList<>();
    private ClientStatePopupView stockStatePopupView;
    private MyPieceWorkLeftPopupView houseStatePopup;
    private SurePopupView surePopupView;
    private TipsPopupView tipsPopupView;
    private RawWarehouseCheckAdapter rawWarehouseCheckAdapter;
    private RawWarehouseCheckListBean rawWarehouseCheckListBean;
    /**
     * Page number the server reports as next; the load-more listener treats 0 as no further pages.
     */
    private int nextPagenumber;
    private String keywords;   //搜索内容
    private String series;
    /**
     * Current warehouse filter sent as the list request id; 0 stands for all warehouses, as set by
     * reset and by choosing the all-warehouses entry, and starting a check is refused while it is
     * 0.
     */
    private int id; //仓库id
    /**
     * Taken from the response's stock_exist flag and used to switch both pull-to-refresh and
     * load-more on or off.
     */
    private boolean isClient_exist;//是否有数据
    private boolean isProduct;  //是否是产品库

    @Override
    protected void initView() {
        setAppCallBack(new CallBack());
        setTitleName("仓库盘点");
        setRightName("开启盘点");
        setRightImage(R.mipmap.img_white_gantan);
        // The intent extras come from StartActivity; a missing id defaults to 0, which means all
        // warehouses.
        id = getIntent().getIntExtra("id", 0);
        isProduct = getIntent().getBooleanExtra("isProduct", false);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawWarehouseCheckAdapter = new RawWarehouseCheckAdapter());

        // The first option is preselected with ordertype "0" so the popup state agrees with the
        // initial have_zero value.
        OrderStateSelectBean warehouseCheckBean = new OrderStateSelectBean();
        warehouseCheckBean.setTitle("包含0库存");
        warehouseCheckBean.setSelect(true);
        warehouseCheckBean.setOrdertype("0");
        list.add(warehouseCheckBean);

        warehouseCheckBean = new OrderStateSelectBean();
        warehouseCheckBean.setTitle("排除0库存");
        warehouseCheckBean.setSelect(false);
        warehouseCheckBean.setOrdertype("1");
        list.add(warehouseCheckBean);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the same filters as a refresh but with the next page and the
                // first argument 1, which reaches onSuccess as type 1 and makes it append rows
                // instead of replacing them.
                if (nextPagenumber != 0) {
                    rawCheckListPost.p = nextPagenumber;
                    rawCheckListPost.id = id;
                    rawCheckListPost.have_zero = have_zero;
                    rawCheckListPost.keywords = keywords;
                    rawCheckListPost.series = series;
                    rawCheckListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with the current filters; onSuccess then
                // replaces the adapter list and scrolls to the top.
                rawCheckListPost.p = 1;
                rawCheckListPost.id = id;
                rawCheckListPost.have_zero = have_zero;
                rawCheckListPost.keywords = keywords;
                rawCheckListPost.series = series;
                rawCheckListPost.execute(true);
            }
        });

        rawWarehouseCheckAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ll_select child is handled; it flips the row's selected flag, which the
                // single-move action reads later when it collects ticked material ids.
                RawWarehouseCheckListBean.DataBean.StockListBean rawWarehouseCheckBean = (RawWarehouseCheckListBean.DataBean.StockListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_select:
                        rawWarehouseCheckBean.setSelect(!rawWarehouseCheckBean.isSelect());
                        rawWarehouseCheckAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reloads from page 1 with whatever filters are current: warehouse id, zero-stock flag,
        // keywords and series. Each filter change and each successful action calls this, so the
        // whole list is rebuilt rather than patched.
        rawCheckListPost.p = 1;
        rawCheckListPost.id = id;
        rawCheckListPost.have_zero = have_zero;
        rawCheckListPost.keywords = keywords;
        rawCheckListPost.series = series;
        rawCheckListPost.execute(true);
    }

    /**
     * The id and isProduct extras read back in initView; isProduct is only passed on to
     * OpenCheckActivity when a check is started.
     */
    public static void StartActivity(Context context, int id, boolean isProduct) {
        context.startActivity(new Intent(context, RawWarehouseCheckActivity.class).putExtra("id", id).putExtra("isProduct", isProduct));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_check;
    }


    //回调
    public class CallBack implements AppCallBack {

        /**
         * Hook handed to the base class in initView; when the base class invokes it, the screen
         * reloads page one.
         */
        public void onRefesh() {
            initData();
        }
    }

    @OnClick({R.id.title_right_image, R.id.title_right_name, R.id.tv_select_stock,
            R.id.tv_all, R.id.tv_check, R.id.tv_sure_check,
            R.id.tv_clean_check, R.id.tv_select_warehouse, R.id.tv_search, R.id.tv_check_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:     //说明
                showPartShadow(titleBarLayout);
                break;
            case R.id.title_right_name:
                // The title action depends on the last loaded response, so taps before the first
                // successful load are ignored.
                if (rawWarehouseCheckListBean == null) {
                    break;
                }
                // Status 0 means no check is running, so the action opens the start-check screen;
                // any other status ends the running check using the check id from the last
                // response.
                if (rawWarehouseCheckListBean.getData().getStatus() == 0) {
                    // Starting a check needs one specific warehouse; with the all-warehouses
                    // filter (id 0) the user is asked to pick one first.
                    if (this.id == 0) {
                        UtilToast.show("请选择需要开启盘点的仓库");
                        return;
                    }
                    //开启盘点
                    OpenCheckActivity.StartActivity(this, this.id, isProduct);
                } else {
                    //结束盘点
                    finishChecktPost.check_id = rawWarehouseCheckListBean.getData().getCheck().getId();
                    finishChecktPost.type = "mathouse";
                    finishChecktPost.execute(true);
                }
                break;
            case R.id.tv_all:   //重置

                etSearchName.setText("");
                etSearchSer.setText("");
                this.keywords = "";
                this.series = "";
                // Reset clears text filters and returns to all warehouses but keeps the current
                // zero-stock choice in have_zero.
                this.id = 0;

                // Marks only the all-warehouses entry as selected and pushes the list into the
                // popup if it already exists, so the popup highlight matches the reset label.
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
            case R.id.tv_search:    //查询
                // Search takes both text boxes at tap time; empty boxes send empty strings as
                // filters.
                this.keywords = etSearchName.getText().toString();
                this.series = etSearchSer.getText().toString();
                initData();
                break;
            case R.id.tv_select_stock:  //库存选择
                showStockStatePopupView(tvSelectStock);
                break;
            case R.id.tv_check: //选中变更

                // Moving ticked items is a two-step flow: confirm in a dialog, then choose the
                // target warehouse from selectHouseList in a wheel picker that starts on the first
                // warehouse and does not wrap around.
                surePopupView = new SurePopupView(this, "确认对勾选原料进行仓位变更操作吗？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        surePopupView.dismiss();

                        OptionPicker picker = new OptionPicker(RawWarehouseCheckActivity.this, selectHouseList);

                        picker.setSelectedIndex(0);
                        picker.setCanceledOnTouchOutside(false);
                        picker.setDividerRatio(0f);
                        picker.setCycleDisable(true);
                        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int i, String name) {
                                // Collects the material id of every ticked row across all loaded
                                // pages, each followed by "-", then drops the last character; for
                                // ticked ids 12 and 15 this gives "12-15-" and then "12-15".
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int j = 0; j < rawWarehouseCheckAdapter.getData().size(); j++) {
                                    RawWarehouseCheckListBean.DataBean.StockListBean rawWarehouseCheckBean = rawWarehouseCheckAdapter.getData().get(j);
                                    if (rawWarehouseCheckBean.isSelect()) {
                                        stringBuilder.append(rawWarehouseCheckBean.getMater_id() + "-");
                                    }
                                }
                                // If nothing is ticked the request is not sent and the user is
                                // asked to tick items; the picker has already closed at this
                                // point.
                                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                    rawChangeWarehousePost.str = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                                    // Type 1 is the ticked-items move; house_id is the current
                                    // warehouse filter and ch_house_id is the target, looked up by
                                    // the picker index because selectHouseId shares its order with
                                    // selectHouseList.
                                    rawChangeWarehousePost.type = 1;
                                    rawChangeWarehousePost.house_id = id;
                                    rawChangeWarehousePost.ch_house_id = selectHouseId.get(i);
                                    rawChangeWarehousePost.execute(true);
                                } else {
                                    UtilToast.show("请勾选需要变更仓库的原料");
                                }
                            }
                        });
                        picker.show();
                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(surePopupView)
                        .show();

                break;
            case R.id.tv_check_all: //全部变更

                // Same confirm-then-pick flow as the ticked move, but without a material list.
                surePopupView = new SurePopupView(this, "确认对本仓库全部原料进行仓位变更操作吗？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        surePopupView.dismiss();

                        OptionPicker picker = new OptionPicker(RawWarehouseCheckActivity.this, selectHouseList);

                        picker.setSelectedIndex(0);
                        picker.setCanceledOnTouchOutside(false);
                        picker.setDividerRatio(0f);
                        picker.setCycleDisable(true);
                        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int i, String name) {
                                // Type 2 moves all stock of the current warehouse, so no str is
                                // set; the type and warehouse ids are all that is written for this
                                // request.
                                rawChangeWarehousePost.type = 2;
                                rawChangeWarehousePost.house_id = id;
                                rawChangeWarehousePost.ch_house_id = selectHouseId.get(i);
                                rawChangeWarehousePost.execute(true);
                            }
                        });
                        picker.show();

                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(surePopupView)
                        .show();

                break;
            case R.id.tv_clean_check:   //清除盘点数据
                // Clearing only reloads page one: the adapter list is replaced by the fresh
                // response, so quantities typed into the previous rows are no longer shown.
                surePopupView = new SurePopupView(this, "是否确认清空盘点数据？", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        initData();
                        surePopupView.dismiss();
                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(surePopupView)
                        .show();
                break;
            case R.id.tv_sure_check:    //确认盘点

                surePopupView = new SurePopupView(this, "是否确认盘点完成，确认后系统将自动校对库存！", new SurePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect() {
                        // Builds the submission from every loaded row with a typed count, as
                        // materialId|count joined by commas; rows 7 with 30 and 9 with 4 give
                        // "7|30,9|4," and the last comma is cut off, leaving "7|30,9|4". Rows left
                        // blank are not sent.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < rawWarehouseCheckAdapter.getData().size(); i++) {
                            RawWarehouseCheckListBean.DataBean.StockListBean rawWarehouseCheckBean = rawWarehouseCheckAdapter.getData().get(i);
                            if (!TextUtils.isEmpty(rawWarehouseCheckBean.getEditNum())) {
                                stringBuilder.append(rawWarehouseCheckBean.getMater_id() + "|" + rawWarehouseCheckBean.getEditNum() + ",");
                            }
                        }
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            rawSubmitChecktPost.check = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                            // The check id comes from the last loaded response, the same source
                            // the end-check action uses.
                            rawSubmitChecktPost.check_id = rawWarehouseCheckListBean.getData().getCheck().getId();
                            rawSubmitChecktPost.execute(true);
                        } else {
                            UtilToast.show("您尚未填写任何盘点哦");
                            return;
                        }

                        surePopupView.dismiss();
                    }
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(surePopupView)
                        .show();

                break;
            case R.id.tv_select_warehouse:  //仓库选择
                showHouseState(tvSelectWarehouse);
                break;
        }
    }

    //库存变更原料仓库
    private RawChangeWarehousePost rawChangeWarehousePost = new RawChangeWarehousePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown either way; only status 1 triggers a reload so the list
            // reflects the moved stock.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    //结束盘点
    private FinishChecktPost finishChecktPost = new FinishChecktPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // On status 1 the reload returns a new check status, which switches the title action
            // and check panel in the list handler.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    private RawSubmitChecktPost rawSubmitChecktPost = new RawSubmitChecktPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // After a successful submission the list is reloaded, which also replaces the typed
            // counts with the server's current figures.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    private RawCheckListPost rawCheckListPost = new RawCheckListPost(new AsyCallBack<RawWarehouseCheckListBean>() {
        @Override
        public void onSuccess(String toast, int type, RawWarehouseCheckListBean rawWarehouseCheckListBean) throws Exception {
            // Any status other than 1 only shows the server message and leaves the list, warehouse
            // options and current id as they were.
            if (rawWarehouseCheckListBean.getStatus() == 1) {
                RawWarehouseCheckActivity.this.rawWarehouseCheckListBean = rawWarehouseCheckListBean;
                // The three warehouse lists are cleared before being rebuilt, so they always match
                // the latest response and selectHouseList and selectHouseId stay the same length.
                houseList.clear();
                selectHouseList.clear();
                selectHouseId.clear();

                isClient_exist = rawWarehouseCheckListBean.getData().isStock_exist();
                nextPagenumber = rawWarehouseCheckListBean.getData().getNext();
                // When the response reports no stock, both pull gestures are disabled until a
                // later load reports stock again.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows and scrolls to the top; the load-more call passes type
                // 1, whose rows are appended after the existing ones.
                if (type == 0) {
                    rawWarehouseCheckAdapter.setList(rawWarehouseCheckListBean.getData().getStock_list());
                    rvView.scrollToPosition(0);
                } else {
                    rawWarehouseCheckAdapter.addData(rawWarehouseCheckListBean.getData().getStock_list());
                }
                // Status 0 hides the check panel and the clear and confirm buttons and labels the
                // title action as start; any other status shows them and labels it as end,
                // matching the branch taken when the title action is tapped.
                if (rawWarehouseCheckListBean.getData().getStatus() == 0) {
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
                tvCheckName.setText("盘点人：" + rawWarehouseCheckListBean.getData().getCheck().getCheck_name());

                // The all-warehouses entry is added first with ordertype "0", so choosing it sets
                // id to 0.
                OrderStateSelectBean check = new OrderStateSelectBean();
                check.setTitle("全部仓库");
                check.setSelect(false);
                check.setOrdertype("0");
                houseList.add(check);


                // A null or empty house list leaves only the all-warehouses entry and empty
                // move-picker lists.
                if (rawWarehouseCheckListBean.getData().getHouse() != null && rawWarehouseCheckListBean.getData().getHouse().size() > 0) {
                    for (int i = 0; i < rawWarehouseCheckListBean.getData().getHouse().size(); i++) {
                        selectHouseId.add(rawWarehouseCheckListBean.getData().getHouse().get(i).getId());
                        selectHouseList.add(rawWarehouseCheckListBean.getData().getHouse().get(i).getName());
                        check = new OrderStateSelectBean();
                        check.setTitle(rawWarehouseCheckListBean.getData().getHouse().get(i).getName());
                        check.setSelect(false);
                        check.setOrdertype(rawWarehouseCheckListBean.getData().getHouse().get(i).getId() + "");
                        houseList.add(check);
                    }
                }

                if (houseList.size() > 0) {
                    for (int i = 0; i < houseList.size(); i++) {
                        // Selects the entry whose ordertype equals the server's house_id as text
                        // and adopts it as the current id and label; house_id 0 selects all
                        // warehouses. If no entry matches, all entries end up unselected and id
                        // and the label keep their earlier values.
                        if (houseList.get(i).getOrdertype().equals(String.valueOf(rawWarehouseCheckListBean.getData().getHouse_id()))) {
                            houseList.get(i).setSelect(true);
                            id = Integer.valueOf(houseList.get(i).getOrdertype());
                            tvSelectWarehouse.setText(houseList.get(i).getTitle());
                        } else {
                            houseList.get(i).setSelect(false);
                        }

                    }
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so refresh and load-more indicators never stay
            // spinning, and the empty-list layout is set for when no rows are present.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            rawWarehouseCheckAdapter.setEmptyView(R.layout.no_data);
        }
    });


    //库存状态
    private void showStockStatePopupView(View view) {
        // The popup is built only on the first tap and then reused; its arrow icon points up while
        // it is open and down once it closes.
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
                    // The chosen option's ordertype becomes have_zero, "0" to include zero stock
                    // and "1" to exclude it, and page one is reloaded with the new filter.
                    tvSelectStock.setText(list.get(position).getTitle());
                    have_zero = list.get(position).getOrdertype();
                    initData();
                }
            });

        }
        stockStatePopupView.show();
    }

    //仓库选择
    private void showHouseState(View view) {
        // Built once with the houseList object, which later loads clear and refill in place rather
        // than replace.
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
                    // The chosen entry's ordertype is parsed as the warehouse id, so the
                    // all-warehouses entry yields 0; the list is then reloaded for that warehouse.
                    tvSelectWarehouse.setText(houseList.get(position).getTitle());
                    id = Integer.valueOf(houseList.get(position).getOrdertype());
                    initData();
                }
            });

        }
        houseStatePopup.show();
    }

    //说明
    private void showPartShadow(View view) {
        // The tips popup is created once without a shadow background, anchored under the title
        // bar, and shown again on later taps.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                            "①您可对当前仓库的原料进行勾选或全体批量仓库变更;\n" +
                            "②您可在本页面对原料填写盘点后真实库存,不盘点的可不填,确认盘点后系统自动完成库存校对;\n" +
                            "③请保证盘点库存与原料库存单位一致,确认盘点仅保存当前页面设置,请翻页或查询前确认当前页盘点操作！\n" +
                            "④为保证原料库存准确有效,建议您定期盘点校对库存,且开启盘点后在盘点录入结束前,停止库存出入库操作或采用及时盘点及时录入的模式！"));
        }
        tipsPopupView.show();
    }
}
