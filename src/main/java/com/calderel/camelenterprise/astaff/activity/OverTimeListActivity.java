/*
 * Shows a list of per-company overtime rows, fetched through OverTimeListPost on first load and on
 * pull-to-refresh, and lets the user open detail screens for a row's company. The result callback
 * replaces the adapter's rows when page is 0 and appends them otherwise; the end callback stops
 * both refresh indicators and sets the no-data layout. Before a detail screen opens, setSelectCom
 * makes the row's company the app's current one. It writes the company id, name and uid to
 * preferences, clears push tags and alias, asks the workbench, statistics and personal fragments
 * to refresh, and posts a chat event.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.OverTimeListAdapter;
import com.calderel.camelenterprise.astaff.fragment.MyFragmentStaff;
import com.calderel.camelenterprise.astaff.fragment.StatisticsFragment;
import com.calderel.camelenterprise.astaff.fragment.WorkerFragmentStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.bean.OverTimeListBean;
import com.calderel.camelenterprise.conn.OverTimeListPost;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;


import org.greenrobot.eventbus.EventBus;

public class OverTimeListActivity extends BaseActivity {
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private OverTimeListAdapter overTimeListAdapter;
    /**
     * Built with the activity, but its callbacks use overTimeListAdapter and refreshLayout, which
     * are only assigned by view binding and initView. A request must therefore not run before
     * those are set.
     */
    private OverTimeListPost overTimeListPost = new OverTimeListPost(new AsyCallBack<OverTimeListBean>(){

        @Override
        public void onSuccess(String toast, int page, OverTimeListBean overTimeListBean) throws Exception {
            // Status 1 marks a usable result. Any other status shows the returned toast and leaves
            // the current rows unchanged.
            if (overTimeListBean.getStatus()==1){
                // Page 0 replaces all rows; any other page appends to the existing rows.
                if (page==0){
                   overTimeListAdapter.setList(overTimeListBean.getData());
                }else {
                    overTimeListAdapter.addData(overTimeListBean.getData());
                }
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int page, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            // Stops both indicators whichever one started. Setting the no-data layout here is
            // harmless on success, because the adapter shows it only while its data list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            overTimeListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_over_time_list;
    }

    @Override
    protected void initView() {
        setTitleName("超时情况一览");
        // Registers this activity's CallBack, whose onRefresh simply reruns initData.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(overTimeListAdapter=new OverTimeListAdapter());
        overTimeListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        overTimeListAdapter.setAnimationFirstOnly(false);
        // Only pull-to-refresh is enabled, so the empty onLoadMore is not reached from the UI and
        // each load re-requests the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                overTimeListPost.execute(true);
            }
        });
        overTimeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button first makes this row's company the current selection and then opens
                // its screen. tv_see_sell passes 0 and tv_see_return passes 1 to
                // SellAndReturnBillsActivity.
                OverTimeListBean.DataBean item = (OverTimeListBean.DataBean)adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_see_sell:
                        setSelectCom(item.getCompany_id()+"",item.getCompany_name(),item.getUid());
                        SellAndReturnBillsActivity.StartActivity(OverTimeListActivity.this,0,item.getCompany_id()+"");
                        break;
                    case R.id.tv_see_return:
                        setSelectCom(item.getCompany_id()+"",item.getCompany_name(),item.getUid());
                        SellAndReturnBillsActivity.StartActivity(OverTimeListActivity.this,1,item.getCompany_id()+"");

                        break;
                    case R.id.tv_see_client_hk_delay:
                        setSelectCom(item.getCompany_id()+"",item.getCompany_name(),item.getUid());
                        // These two screens get no company argument, so they depend on
                        // setSelectCom having saved this row's company just before.
                        startVerifyActivity(ClientReturnPriceOverTimeListActivity.class);
                        break;
                    case R.id.tv_see_client_dz_delay:
                        setSelectCom(item.getCompany_id()+"",item.getCompany_name(),item.getUid());
                        startVerifyActivity(ClientAccountCheckingOverTimeListActivity.class);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        overTimeListPost.execute(true);

    }
    /**
     * The preferences are written before the fragment callbacks, so any data those fragments
     * reload is for the company chosen here.
     */
    private void setSelectCom( String companyId,String companyName,String uid) {
        BaseApplication.BasePreferences.saveCompanyId(companyId);
        BaseApplication.BasePreferences.saveCompanyName(companyName);
        BaseApplication.BasePreferences.saveUID(uid);
        JPushutils.cleanTags(this);
        JPushutils.deleteAlias(this);

        // Each fragment callback is fetched and called in its own try block. A missing or
        // differently typed callback ends in an exception that is swallowed, and the remaining
        // refreshes still run.
        try {
            WorkerFragmentStaff.CallBack workCallBack = (WorkerFragmentStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(WorkerFragmentStaff.class);
            workCallBack.onRefesh();
        }catch (Exception e){

        }
        try {
            StatisticsFragment.CallBack workCallBack = (StatisticsFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(StatisticsFragment.class);
            workCallBack.onRefesh();
        }catch (Exception e){

        }
        try {
            MyFragmentStaff.CallBack workCallBack = (MyFragmentStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyFragmentStaff.class);
            workCallBack.onRefesh();
        }catch (Exception e){

        }
        //刷新聊天
        // The workbench sets the alias and the only tag, the uid just saved, again when its home
        // data for the new company arrives, only when the chat right is "1".
        // Posted after the preferences are written, so receivers see the new selection.
        EventBus.getDefault().post(new MessageEvent(  "the_circle",1));
        // Called last, after the preferences, push tags and alias have already been reset for the
        // new company.
        MainActivityStaff.bindUser();
    }
    /**
     * Public callback type; whoever holds it can reload this list through onRefresh.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
