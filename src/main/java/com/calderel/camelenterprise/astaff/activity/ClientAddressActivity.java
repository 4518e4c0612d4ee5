/*
 * Lists a client's delivery addresses and lets staff add, edit or delete them, all keyed by the
 * "user_id" intent extra (0 when absent). initData sends the list request, and its callback fills
 * the adapter. A delete tap sends a delete request whose success calls initData again, so the list
 * reloads from the server. Edit taps and the right title button open AddEditClientAddressActivity,
 * in edit and add mode respectively. The registered CallBack's onRefresh also reloads through
 * initData.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientAddressListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.DeleteClientAddressPost;
import com.calderel.camelenterprise.conn.GetClientAddressPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ClientAddressActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private ClientAddressListAdapter clientAddressListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_address;
    }

    @Override
    protected void initView() {
        // Registers CallBack, whose onRefresh reloads the address list through initData.
        setAppCallBack(new CallBack());

        setTitleName("收货地址");

        setRightName("新增");

        // 使用RecyclerView
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is assigned here, so the request callbacks below can use it only after
        // initView has run.
        rvView.setAdapter(clientAddressListAdapter = new ClientAddressListAdapter());
        clientAddressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is looked up by position in the adapter's current data; the cast holds
                // only while the adapter is filled with ClientAddressBean.DataBean items, which
                // the list callback supplies.
                ClientAddressBean.DataBean item = (ClientAddressBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_edit:
                        // Edit mode passes the row id as a string (id 12 becomes "12"), false, and
                        // the row's current address; the add path passes an empty id, true and an
                        // empty address.
                        AddEditClientAddressActivity.StartActivity(context, getIntent().getIntExtra("user_id", 0), item.getId() + "", false, item.getAddress());
                        break;
                    case R.id.ll_delete:
                        // One shared request object is reused, so its fields are overwritten on
                        // every delete tap before execute.
                        deleteClientAddressPost.user_id = getIntent().getIntExtra("user_id", 0);
                        deleteClientAddressPost.id = item.getId();
                        deleteClientAddressPost.execute(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        {// 获取客户收货地址列表
            // The id is read from the launching intent on each call, so every reload asks for the
            // same client.
            getClientAddressPost.user_id = getIntent().getIntExtra("user_id", 0);
            getClientAddressPost.execute(false);
        }
    }

    /**
     * Created during construction, before initView, but its callbacks touch
     * clientAddressListAdapter, so it must not execute until initView has set the adapter.
     */
    private GetClientAddressPost getClientAddressPost = new GetClientAddressPost(new AsyCallBack<ClientAddressBean>() {

        @Override
        public void onSuccess(String toast, int what, ClientAddressBean clientAddressBean) throws Exception {
            // Only status 1 replaces the list; any other status shows the server's message and
            // leaves the current rows in place.
            if (clientAddressBean.getStatus() == 1) {
                // 使用RecyclerView
                clientAddressListAdapter.setList(clientAddressBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Installs the no_data layout so an empty list shows a placeholder rather than a blank
            // area.
            clientAddressListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private DeleteClientAddressPost deleteClientAddressPost = new DeleteClientAddressPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int what, InfoBean bean) throws Exception {
            // Success reloads the whole list from the server instead of removing the row locally.
            if (bean.getStatus() == 1) {
                initData();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            clientAddressListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    public class CallBack implements AppCallBack {

        @Override
        public void onRefresh() {
            initData();
        }

    }

    /**
     * Callers must supply user_id, because every request and editor launch in this screen reads it
     * back from the intent.
     */
    public static void StartActivity(Context context, int user_id) {
        context.startActivity(new Intent(context, ClientAddressActivity.class).putExtra("user_id", user_id));
    }

    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        AddEditClientAddressActivity.StartActivity(context, getIntent().getIntExtra("user_id", 0), "", true, "");
    }
}
