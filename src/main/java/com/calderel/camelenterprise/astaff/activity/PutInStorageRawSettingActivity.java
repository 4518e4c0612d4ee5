/*
 * Lets staff pick, bind, unbind and re-weight raw materials for one stock item, identified by the
 * "stock_id" extra, through a paged and filterable list. initData builds the list request from the
 * search fields and the current mode, and the refresh layout pages through the results. Buttons in
 * each row send bind, unbind or adjust requests. Those three requests share one success path: show
 * the server message, reload the list from page 1, and ask the put-in-storage screen to refresh.
 * Every list request reads two pieces of shared state, the mode field and the next page number.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PutInStoageActivity;
import com.calderel.camelenterprise.astaff.adapter.RawSettingListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.conn.AdjustRawPutInStoragePost;
import com.calderel.camelenterprise.conn.PutInStorageRawSettingListPost;
import com.calderel.camelenterprise.conn.SettingRawPutInStoragePost;
import com.calderel.camelenterprise.conn.UnBindRawPutInStoragePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class PutInStorageRawSettingActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_raw_name)
    EditText etRawName;
    @BindView(R.id.et_raw_ser)
    EditText etRawSer;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * List mode sent as the request's type; it starts at 0 and the title-bar right button toggles
     * it between 0 and 1.
     */
    private int type = 0;
    private RawSettingListAdapter rawSettingAdapter;
    /**
     * Page number the server reports as next; 0 means there is no further page, which onLoadMore
     * checks before sending a request.
     */
    private int nextPagenumber;
    /**
     * Copied from the response's mater_exist flag and used to turn both pull-to-refresh and
     * load-more on or off, so a negative flag disables the paging gestures.
     */
    private boolean isClient_exist;

    /**
     * Shared list request whose p, type, stock_id, keywords and series fields are set before each
     * execute and kept between calls, so a later refresh reuses the last filters.
     */
    private PutInStorageRawSettingListPost putInStorageRawSettingListPost = new PutInStorageRawSettingListPost(new AsyCallBack<RawSettingListBean>() {
        @Override
        public void onSuccess(String toast, int type, RawSettingListBean raw) throws Exception {
            if (raw.getStatus() == 1) {
                isClient_exist = raw.getData().isMater_exist();
                nextPagenumber = raw.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                rawSettingAdapter.setStock_unit(raw.getData().getStock_unit());
                // Here type is this callback's own parameter, which hides the activity's mode
                // field. Load-more executes with 1, so its page is appended, while 0 replaces the
                // whole list.
                if (type == 0) {
                    rawSettingAdapter.setList(raw.getData().getMater_list());
                } else {
                    rawSettingAdapter.addData(raw.getData().getMater_list());
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both the refresh and the load-more indicator, whichever one started the
            // request, and installs the no-data view only once a response has come back.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            rawSettingAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Binds a material to the stock item. On status 1 the list is reloaded through initData, which
     * resets to page 1 and rereads the search fields, and then the registered PutInStoageActivity
     * callback is told to refresh. Any exception from that lookup or cast is ignored, so the
     * reload here still stands. The unbind and adjust requests below follow the same pattern.
     */
    public SettingRawPutInStoragePost settingRawPutInStoragePost = new SettingRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
                try {
                    ((PutInStoageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStoageActivity.class)).onRefresh();
                } catch (Exception e) {
                }
            }
        }


        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Removes a material's binding; its success handling matches the bind request.
     */
    public UnBindRawPutInStoragePost unBindRawPutInStoragePost = new UnBindRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
                try {
                    ((PutInStoageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStoageActivity.class)).onRefresh();
                } catch (Exception e) {
                }
            }
        }


        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Changes the two consumption numbers of an already bound material; its success handling
     * matches the bind request.
     */
    public AdjustRawPutInStoragePost adjustRawPutInStoragePost = new AdjustRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
                try {
                    ((PutInStoageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStoageActivity.class)).onRefresh();
                } catch (Exception e) {
                }
            }
        }


        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_storage_raw_setting;
    }

    @Override
    protected void initView() {
        setTitleName("原料设置");
        setRightName("已选择列表");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawSettingAdapter = new RawSettingListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: if the last response reported next 3, page 3 is requested and its items
                // are appended. With next 0, no request is sent and the footer is closed and
                // marked as having no more data.
                if (nextPagenumber != 0) {
                    putInStorageRawSettingListPost.p = nextPagenumber;
                    putInStorageRawSettingListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 but does not reread the search fields or the
                // mode, so it repeats the last query set up by initData.
                putInStorageRawSettingListPost.p = 1;
                putInStorageRawSettingListPost.execute(true);
            }
        });
        rawSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped row's material and the two EditTexts inside that same row, so
                // the numbers sent are the ones typed next to the button that was tapped.
                RawSettingListBean.DataBean.MaterListBean materiaBean = (RawSettingListBean.DataBean.MaterListBean) adapter.getData().get(position);
                EditText ettOne = (EditText) adapter.getViewByPosition(position, R.id.et_one_number);
                EditText ettTwo = (EditText) adapter.getViewByPosition(position, R.id.et_two_number);
                switch (view.getId()) {
                    case R.id.tv_adjust:
                        // Adjust needs both numbers: the first goes out as singstock and the
                        // second as singmater. If either is empty, only a prompt is shown.
                        if (!TextUtils.isEmpty(ettOne.getText().toString()) && !TextUtils.isEmpty(ettTwo.getText().toString())) {
                            adjustRawPutInStoragePost.mater_id = materiaBean.getMater_id();
                            adjustRawPutInStoragePost.stock_id = getIntent().getStringExtra("stock_id");
                            adjustRawPutInStoragePost.singstock = ettOne.getText().toString();
                            adjustRawPutInStoragePost.singmater = ettTwo.getText().toString();
                            adjustRawPutInStoragePost.execute(true);
                        } else {
                            UtilToast.show("请设置原料消耗");
                        }
                        break;
                    case R.id.tv_bind_unbind:
                        // A selected value of 0 means the material is not yet bound, so the button
                        // binds it and needs both numbers, as adjust does. Any other value unbinds
                        // it, which sends only the material id and the stock id.
                        if (materiaBean.getSelected() == 0) {
                            if (!TextUtils.isEmpty(ettOne.getText().toString()) && !TextUtils.isEmpty(ettTwo.getText().toString())) {
                                settingRawPutInStoragePost.mater_id = materiaBean.getMater_id();
                                settingRawPutInStoragePost.stock_id = getIntent().getStringExtra("stock_id");
                                settingRawPutInStoragePost.singstock = ettOne.getText().toString();
                                settingRawPutInStoragePost.singmater = ettTwo.getText().toString();
                                settingRawPutInStoragePost.execute(true);
                            } else {
                                UtilToast.show("请设置原料消耗");
                            }
                        } else {
                            unBindRawPutInStoragePost.mater_id = materiaBean.getMater_id();
                            unBindRawPutInStoragePost.stock_id = getIntent().getStringExtra("stock_id");
                            unBindRawPutInStoragePost.execute(true);
                        }

                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Always restarts at page 1 and rereads the name keyword and series fields, so every
        // caller applies the current filters from scratch.
        putInStorageRawSettingListPost.p = 1;
        putInStorageRawSettingListPost.type = type;
        putInStorageRawSettingListPost.stock_id = getIntent().getStringExtra("stock_id");
        putInStorageRawSettingListPost.keywords = etRawName.getText().toString();
        putInStorageRawSettingListPost.type = type;
        putInStorageRawSettingListPost.series = etRawSer.getText().toString();
        putInStorageRawSettingListPost.execute(true);
    }


    /**
     * Entry point; the stock id passed here is read back from the intent by initData and by every
     * bind, unbind and adjust request.
     */
    public static void StartActivity(Context context, String stock_id) {
        context.startActivity(new Intent(context, PutInStorageRawSettingActivity.class)
                .putExtra("stock_id", stock_id));
    }

    @OnClick({R.id.title_right_name, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Toggles the mode between 0 and 1, sets the matching label, and reloads from page
                // 1 in the new mode.
                if (type==0) {
                    type = 1;
                    setRightName("原料选择列表");
                } else {
                    type = 0;
                    setRightName("已选择列表");
                }
                initData();
                break;
            // Search button: reloads with whatever is now in the name and series fields.
            case R.id.tv_all:
                initData();
                break;
        }
    }
}
