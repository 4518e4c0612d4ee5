/*
 * Lists one client's outbound price settings per product and lets each row be re-priced or
 * deleted. The list is fetched using the client id passed in the intent, filtered by product name.
 * Three request objects share the screen: the details post loads the list into the adapter, while
 * the edit and delete posts each change one stock entry and call initData on success so the list
 * is fetched again. A keyboard search, the tv_search button and tv_all all update product_name
 * before initData runs. Load-more is disabled and its handler does nothing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calderel.camelenterprise.astaff.adapter.ClientExportationPriceDetailsAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientExportationPriceDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ClientExportationPriceDetailsPost;
import com.calderel.camelenterprise.conn.DeleteClientExportationPricePost;
import com.calderel.camelenterprise.conn.EditClientExportationPricePost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class EditClientExportationPriceActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ClientExportationPriceDetailsAdapter clientExportationPriceDetailsAdapter;
    /**
     * Product filter sent with each details request. It is null until a search or tv_all sets it.
     */
    private String product_name;
    /**
     * Holds the latest confirm popup so its own confirm callback can dismiss it. Each delete tap
     * replaces it with a new popup.
     */
    private SurePopupView surePopupView;

    private ClientExportationPriceDetailsPost clientExportationPriceDetailsPost = new ClientExportationPriceDetailsPost(new AsyCallBack<ClientExportationPriceDetailsBean>() {

        @Override
        public void onSuccess(String toast, int type, ClientExportationPriceDetailsBean clientExportationPriceDetailsBean) throws Exception {
            if (clientExportationPriceDetailsBean.getStatus() == 1) {
                // Type 0 replaces the rows and other types append, but every execute call in this
                // screen passes only the boolean.
                if (type == 0) {
                    clientExportationPriceDetailsAdapter.setList(clientExportationPriceDetailsBean.getData().getList());
                } else {
                    clientExportationPriceDetailsAdapter.addData(clientExportationPriceDetailsBean.getData().getList());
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
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Once a request ends, both spinners stop and no_data becomes the view the adapter
            // shows when it has no rows.
            clientExportationPriceDetailsAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("修改客户出库价格");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        clientExportationPriceDetailsAdapter = new ClientExportationPriceDetailsAdapter();
        rvView.setAdapter(clientExportationPriceDetailsAdapter);
        // Load-more is switched off and onLoadMore below is empty, so only pull-to-refresh, search
        // and tv_all reload the list.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onRefresh does not set id. It reuses the id that the last initData stored on the
                // same post object, together with the current product_name.
                clientExportationPriceDetailsPost.product_name = product_name;
                clientExportationPriceDetailsPost.execute(true);
            }
        });

        clientExportationPriceDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ClientExportationPriceDetailsBean.DataBean.ListBean listBean = (ClientExportationPriceDetailsBean.DataBean.ListBean) adapter.getData().get(position);
                // The price is taken from the row's et_price view at the clicked position, so the
                // value sent is whatever the user typed there, not a value from the bean.
                EditText etPrice = (EditText) adapter.getViewByPosition(position, R.id.et_price);
                int id = view.getId();
                if (id == R.id.iv_sure) {
                    // Only an empty field is rejected with a prompt. Otherwise the text is sent
                    // exactly as typed, without trimming.
                    if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                        editClientExportationPricePost.price = etPrice.getText().toString();
                        editClientExportationPricePost.stock_id = listBean.getStock_id();
                        // The client id is read from the intent extra, defaulting to 0 when no
                        // "id" extra was supplied.
                        editClientExportationPricePost.id = getIntent().getIntExtra("id", 0);
                        editClientExportationPricePost.execute(true);
                    } else {
                        UtilToast.show("请输入客户出库单价");
                    }
                } else if (id == R.id.iv_delete) {
                    // A delete needs confirmation. The request for this row's stock id is sent
                    // only from the popup's confirm callback, which then dismisses the popup.
                    surePopupView = new SurePopupView(EditClientExportationPriceActivity.this, "确认删除本客户该产品的出库价格设置吗？", new SurePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect() {
                            deleteClientExportationPricePost.stock_id = listBean.getStock_id();
                            deleteClientExportationPricePost.id = getIntent().getIntExtra("id", 0);
                            deleteClientExportationPricePost.execute(true);
                            surePopupView.dismiss();
                        }
                    });
                    // autoOpenSoftInput(false) keeps the keyboard closed while the confirm popup
                    // is showing.
                    new XPopup.Builder(EditClientExportationPriceActivity.this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Works like the tv_search button: the trimmed text becomes the filter and the
                // list reloads. Every editor action is reported as handled.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    product_name = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the client id from the "id" extra (0 if absent) and sends it with the current
        // product filter.
        clientExportationPriceDetailsPost.id = getIntent().getIntExtra("id", 0);
        clientExportationPriceDetailsPost.product_name = product_name;
        clientExportationPriceDetailsPost.execute(true);
    }

    public class CallBack implements AppCallBack {

        @Override
        public void onRefresh() {
            initData();
        }
    }

    /**
     * Entry point. The id given here is the extra that every request in this screen reads back.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, EditClientExportationPriceActivity.class).putExtra("id", id));
    }

    /**
     * Declared below initView, but as an instance field it is created when the activity is
     * constructed, before any row click can use it.
     */
    private EditClientExportationPricePost editClientExportationPricePost = new EditClientExportationPricePost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // On status 1 the server message is shown and the list is fetched again so it reflects
            // the new price. Other statuses show nothing.
            if (infoBean.getStatus() == 1) {
                UtilToast.show(toast);
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    private DeleteClientExportationPricePost deleteClientExportationPricePost = new DeleteClientExportationPricePost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Handled the same way as an edit: on status 1 the message is shown and the list is
            // fetched again after the delete.
            if (infoBean.getStatus() == 1) {
                UtilToast.show(toast);
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick({R.id.tv_all, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Clears the filter and the field, then reloads the unfiltered list.
                product_name = "";
                etSearch.setText("");
                initData();
                break;

            case R.id.tv_search:
                product_name = etSearch.getText().toString().trim();
                initData();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_exportation_price_edit;
    }
}
