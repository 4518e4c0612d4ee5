/*
 * Lists a company's reminded intervals and lets the user add, edit or delete one. initView builds
 * the list and wires pull-to-refresh, the row edit and delete icons, and the title icons; initData
 * then loads the list through the list request. A delete is confirmed in a popup, sent through the
 * delete request, and on status 1 followed by a reload through initData. The app callback also
 * reloads through initData, so all reloads share one path and one adapter.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DepartmentRemindedListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DepartmentRemindedListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.DeleteDepartmentRemindedPost;
import com.calderel.camelenterprise.conn.DepartmentRemindedListPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class DepartmentRemindedListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DepartmentRemindedListAdapter departmentRemindedListAdapter;
    private TipsPopupView tipsPopupView;
    /**
     * Created with the activity, but its callbacks use departmentRemindedListAdapter and
     * refreshLayout, so a request must not start before initView has assigned them.
     */
    private DepartmentRemindedListPost departmentRemindedListPost = new DepartmentRemindedListPost(new AsyCallBack<DepartmentRemindedListBean>() {
        @Override
        public void onSuccess(String toast, int type, DepartmentRemindedListBean departmentRemindedListPostBean) throws Exception {
            if (departmentRemindedListPostBean.getStatus() == 1) {
                // Only status 1 replaces the rows; any other status leaves the current rows and
                // shows the server's toast.
                departmentRemindedListAdapter.setList(departmentRemindedListPostBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            departmentRemindedListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Uses the company_id and id fields, which the confirm popup sets just before execute.
     */
    private DeleteDepartmentRemindedPost deleteDepartmentRemindedPost = new DeleteDepartmentRemindedPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server's message is shown for every response, then the list is reloaded only on
            // status 1.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("提点区间设置");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_white_add);
        // Registers the callback whose onRefresh reloads this list through initData.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(DepartmentRemindedListActivity.this));
        rvView.setAdapter(departmentRemindedListAdapter = new DepartmentRemindedListAdapter());
        // Load-more is turned off, so the empty onLoadMore below is not reached through the layout
        // and only pull-to-refresh triggers a request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                departmentRemindedListPost.execute(true);
            }
        });
        departmentRemindedListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read by position from the adapter's current data at click time, so it
                // matches what is on screen.
                DepartmentRemindedListBean.DataBean item = (DepartmentRemindedListBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_deit:
                        // The edit icon passes the row's id, whereas the add icon in the title bar
                        // passes 0.
                        AddEditDepartmentRemindedActivity.StartActivity(DepartmentRemindedListActivity.this, item.getId());
                        break;
                    case R.id.iv_delete:
                        XPopup.Builder builder = new XPopup.Builder(DepartmentRemindedListActivity.this)
                                .autoOpenSoftInput(false);
                        builder.asCustom(new SurePopupView(DepartmentRemindedListActivity.this, "是否确定删除本区间？", new SurePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {
                                // The id fields are filled only when the user confirms. Cancelling
                                // the popup sends nothing, and the shared request object keeps the
                                // previous values.
                                deleteDepartmentRemindedPost.company_id = "" + item.getCompany_id();
                                deleteDepartmentRemindedPost.id = item.getId();
                                deleteDepartmentRemindedPost.execute(true);
                            }
                        })).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        departmentRemindedListPost.execute(true);
    }

    private void showPartShadow(View tv) {
        // The popup is built on first use and then reused. It stays anchored to the view passed
        // that first time.
        if (tipsPopupView == null)
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(tv)
                    .autoOpenSoftInput(false).asCustom(new TipsPopupView(this, "注：\n系统每月凌晨按提点比结算上月出库(生产/外采/总)销售额的一部分作为生产部上月奖金,结算奖金可至生产部查看！"));
        tipsPopupView.show();
    }

    /**
     * Both title icons share this handler and are told apart by id. title_right_image shows the
     * tips popup under the title bar; title_right_image_one opens the add screen.
     */
    @OnClick({R.id.title_right_image, R.id.title_right_image_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.title_right_image_one:
                AddEditDepartmentRemindedActivity.StartActivity(DepartmentRemindedListActivity.this, 0);
                break;
        }
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_reminded_list;
    }
}
