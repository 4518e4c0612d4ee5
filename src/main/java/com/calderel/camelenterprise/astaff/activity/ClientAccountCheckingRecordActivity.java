/*
 * Lists the reconciliation records of one client, identified by the "user_id" and "name" extras
 * that StartActivity sets, and lets staff create a new record. ClientAccountCheckingRecordPost
 * fetches the list in pages. initData and pull-to-refresh start at page 1, and load-more requests
 * the page number the previous response returned. The response type decides whether the adapter
 * list is replaced or extended. Tapping the add image sends AddAccountCheckingPost, and its
 * response fills AddAccountCheckingPopupView. Row buttons open the stock-out, details or fund
 * screens for the tapped record.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientAccountCheckingRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AddAccountCheckingBean;
import com.calderel.camelenterprise.bean.ClientAccountCheckingRecordBean;
import com.calderel.camelenterprise.conn.AddAccountCheckingPost;
import com.calderel.camelenterprise.conn.ClientAccountCheckingRecordPost;
import com.calderel.camelenterprise.dialog.AddAccountCheckingPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 客户对账--对账记录
 */

public class ClientAccountCheckingRecordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ClientAccountCheckingRecordAdapter clientAccountCheckingRecordAdapter;

    /**
     * Mirrors check_exist from the latest successful response and controls whether both pull
     * gestures are enabled.
     */
    private boolean isClient_exist;
    /**
     * Holds the page to request on the next load-more, as returned by the server; 0 means there
     * are no more pages. It starts at 0, so a load-more before any successful response takes the
     * no-more-data branch.
     */
    private int nextPagenumber;
    /**
     * Reused for every page request. p and user_id are reassigned before each execute, and the
     * popup callback also resends it.
     */
    public ClientAccountCheckingRecordPost clientAccountCheckingRecordPost = new ClientAccountCheckingRecordPost(
            new AsyCallBack<ClientAccountCheckingRecordBean>() {
                @Override
                public void onSuccess(String toast, int type, ClientAccountCheckingRecordBean clientAccountCheckingRecordBean) throws Exception {
                    if (clientAccountCheckingRecordBean.getStatus() == 1) {
                        // When check_exist is false, both refresh and load-more are switched off.
                        // The list can then change only through direct calls such as the CallBack
                        // refresh or the popup's reload.
                        isClient_exist = clientAccountCheckingRecordBean.getData().isCheck_exist();
                        int next = clientAccountCheckingRecordBean.getData().getNext();
                        // Example: if the response for page 1 carries next = 2, the next load-more
                        // sends p = 2. If a response carries next = 0, the following load-more
                        // ends without sending a request.
                        nextPagenumber = next;
                        refreshLayout.setEnableLoadMore(isClient_exist);
                        refreshLayout.setEnableRefresh(isClient_exist);
                        // Type 0 replaces the list. Any other type appends the page, which
                        // load-more relies on by calling execute(1, false).
                        if (type == 0) {
                            clientAccountCheckingRecordAdapter.setList(clientAccountCheckingRecordBean.getData().getCheck_list());
                        } else {
                            clientAccountCheckingRecordAdapter.addData(clientAccountCheckingRecordBean.getData().getCheck_list());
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
                    // Runs after both success and failure, so spinners always stop. The no-data
                    // layout shows whenever the adapter ends up with no rows.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    clientAccountCheckingRecordAdapter.setEmptyView(R.layout.no_data);
                }
            });
    //创建对账(点击右上加号)
    public AddAccountCheckingPost addAccountCheckingPost = new AddAccountCheckingPost(
            new AsyCallBack<AddAccountCheckingBean>() {
                @Override
                public void onSuccess(String toast, int type, AddAccountCheckingBean addAccountCheckingBean) throws Exception {
                    // Only status 1 opens the popup, filled with the returned name, account and
                    // user id, with the soft keyboard opened automatically.
                    if (addAccountCheckingBean.getStatus() == 1) {
                        //成功打开创建对账记录弹窗
                        new XPopup.Builder(ClientAccountCheckingRecordActivity.this)
                                .autoOpenSoftInput(true)//自动弹键盘
                                .asCustom(new AddAccountCheckingPopupView(ClientAccountCheckingRecordActivity.this,
                                        addAccountCheckingBean.getData().getName(),
                                        addAccountCheckingBean.getData().getAccount(),
                                        addAccountCheckingBean.getData().getUser_id(),
                                        new AddAccountCheckingPopupView.OnSelectCallBack() {
                                            // After a record is created, its details open. The
                                            // record list is re-sent from page 1 with the user_id
                                            // last set on the request object.
                                            @Override
                                            public void onSelect(int id) {
                                                //查看对账详情
                                                AccountCheckingDetailsActivity.StartActivity(ClientAccountCheckingRecordActivity.this, id);
                                                //刷新对账记录数据
                                                clientAccountCheckingRecordPost.p = 1;
                                                clientAccountCheckingRecordPost.execute(false);
                                            }
                                        }))
                                .show();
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
        return R.layout.activity_client_account_checking_record;
    }

    @Override
    protected void initView() {
        // The title is the client name extra followed by a fixed suffix. If the extra is missing,
        // Java string concatenation prints "null" as the prefix.
        setTitleName(getIntent().getStringExtra("name") + "对账记录");
        setAppCallBack(new CallBack());
        // This image is the button for creating a record; onClick handles its taps.
        setRightImage(R.mipmap.img_white_add);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(clientAccountCheckingRecordAdapter = new ClientAccountCheckingRecordAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A nonzero value asks for that page. Zero ends the gesture and marks the footer
                // as having no more data, so further pulls do not query again.
                if (nextPagenumber != 0) {
                    clientAccountCheckingRecordPost.p = nextPagenumber;
                    // user_id is read from the intent again on each load and defaults to 0 when
                    // the extra is missing.
                    clientAccountCheckingRecordPost.user_id = getIntent().getIntExtra("user_id", 0);
                    clientAccountCheckingRecordPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // The clicked record is taken from the adapter's current data at the tapped position, so
        // the index must still match the displayed row.
        clientAccountCheckingRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ClientAccountCheckingRecordBean.DataBean.CheckListBean checkListBean =
                        (ClientAccountCheckingRecordBean.DataBean.CheckListBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    //跳转到对账-->出库记录
                    case R.id.tv_ck_details:
                        // The stock-out and fund screens receive both the record id and the client
                        // name extra; the details screen needs only the id.
                        AccountCheckingStockOutRecordActivity.StartActivity(ClientAccountCheckingRecordActivity.this,
                                checkListBean.getId(), getIntent().getStringExtra("name"));
                        break;
                    //跳转至对账详情
                    case R.id.tv_dz_details:
                        AccountCheckingDetailsActivity.StartActivity(ClientAccountCheckingRecordActivity.this, checkListBean.getId());
                        break;
                    //跳转至对账-->款项记录
                    case R.id.tv_qhk_details:
                        AccountCheckingFundRecordActivity.StartActivity(ClientAccountCheckingRecordActivity.this,
                                checkListBean.getId(), getIntent().getStringExtra("name"));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Resetting to page 1 means a refresh after several load-mores starts over, and the type-0
        // response replaces the appended pages.
        clientAccountCheckingRecordPost.p = 1;
        clientAccountCheckingRecordPost.user_id = getIntent().getIntExtra("user_id", 0);
        clientAccountCheckingRecordPost.execute(true);

    }

    //传递用户ID
    public static void StartActivity(Context context, int user_id, String name) {
        // Every request in this activity reads these two extras. Omitting user_id makes all
        // requests send 0.
        context.startActivity(new Intent(context, ClientAccountCheckingRecordActivity.class)
                .putExtra("user_id", user_id)
                .putExtra("name", name));
    }

    @OnClick({R.id.title_right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                //用户点击新建对账进行数据请求(为了获取登录账号和弹窗数据名称)
                addAccountCheckingPost.user_id = getIntent().getIntExtra("user_id", 0);
                // The popup opens only from this request's success callback, so nothing appears if
                // the request fails.
                addAccountCheckingPost.execute(true);
                break;
        }
    }

    //广播监听类
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            // An app-wide refresh signal reloads from page 1 through initData.
            initData();
        }
    }
}
