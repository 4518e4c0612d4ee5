/*
 * Shows a delivery-driver list and hands the tapped driver back to whichever waiting screen has
 * registered a callback with the application object. initView builds the list and adapter, and
 * initData then starts the driver request. The request's callback fills that same adapter, so the
 * adapter must exist before any response arrives. A tap offers the chosen item to three possible
 * callbacks in turn and then closes this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectDirverListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.DriverListBean;
import com.calderel.camelenterprise.conn.DriverListPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectDriverActivity extends BaseActivity {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private SelectDirverListAdapter selectDirverListAdapter;
    /**
     * The request object is built during field initialisation, but its callback only touches the
     * adapter when a response comes in, after initView has assigned it.
     */
    private DriverListPost driverListPost = new DriverListPost(new AsyCallBack<DriverListBean>() {
        @Override
        public void onSuccess(String toast, int type, DriverListBean driverListBean) throws Exception {
            // A status of 1 is the only case that loads data; any other status shows the server's
            // message and leaves the list unchanged.
            if (driverListBean.getStatus() == 1) {
                selectDirverListAdapter.setList(driverListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object fail_t) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd runs after either outcome here, so the no-data view is attached whether the
            // request succeeded or failed and shows only while the list is empty.
            selectDirverListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("选择送货司机");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(linearLayoutManager);
        selectDirverListAdapter = new SelectDirverListAdapter();
        rvView.setAdapter(selectDirverListAdapter);

        selectDirverListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int i) {
                // Each try block fetches one screen's callback and casts it. If that screen has
                // none registered or the cast fails, the exception is caught and the next screen
                // is tried. So every callback that is present receives the same driver.
                try {
                    ((ProcudtCargoStorageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (ProcudtCargoStorageActivity.class)).onSelectDriver((DriverListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e){}
                try {
                    ((SellAndReturnBillsDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (SellAndReturnBillsDetailsActivity.class)).onSelectDriver((DriverListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e){}
                try {
                    ((AnewSelectDirverActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack
                            (AnewSelectDirverActivity.class)).onSelectDriver((DriverListBean.DataBean) baseQuickAdapter.getData().get(i));
                } catch (Exception e){}
                // The screen closes even if no callback took the selection.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        driverListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_driver;
    }
}
