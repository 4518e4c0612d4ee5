/*
 * Home screen fragment for staff. Creation loads the company list, marks one company as selected
 * and stores it in preferences, then requests home data for that company; the response fills three
 * lists and a banner. Picking a company from the dropdown popup, or a call to CallBack.onRefesh,
 * marks the selection again, sets pushPending and requests home data again; when that data
 * arrives, push alias and tags are set if chat right allows it. Each time the fragment becomes
 * visible or resumes, it asks the server whether to show an approval reminder popup. The boss flag
 * in preferences decides which middle panel is shown and what the scan button does.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.stx.xhb.androidx.XBanner;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.astaff.activity.CargoStorageRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ClockInActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentSelectActivity;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.OverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.SwitchAccountActivity;
import com.calderel.camelenterprise.astaff.adapter.HomeBottomTitleFunctionAdapter;
import com.calderel.camelenterprise.astaff.adapter.HomeCenterFunctionAdapter;
import com.calderel.camelenterprise.astaff.adapter.HomeCenterFunctionStaffAdapter;
import com.calderel.camelenterprise.astaff.adapter.HomeTopFunctionAdapter;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.ApproveRemindPopuBean;
import com.calderel.camelenterprise.bean.CompanyListBeanStaff;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.conn.ApproveRemindPopuPost;
import com.calderel.camelenterprise.conn.CompanyListStaff;
import com.calderel.camelenterprise.conn.DelayTimePost;
import com.calderel.camelenterprise.conn.IndexIndexPost;
import com.calderel.camelenterprise.dialog.ApproveRemindPopupView;
import com.calderel.camelenterprise.dialog.CompanyListPopupView;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.calderel.camelenterprise.view.HorizontalPageLayoutManager;
import com.calderel.camelenterprise.view.PagingItemDecoration;
import com.calderel.camelenterprise.view.PagingScrollHelper;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 打工
 * </pre>
 */

public class WorkerFragmentStaff extends BaseFragment implements PagingScrollHelper.onPageChangeListener {
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_company_name)
    TextView tvSelectCompanyName;
    @BindView(R.id.iv_select_company)
    ImageView ivSelectCompany;
    @BindView(R.id.ll_top_select_company)
    LinearLayout llTopSelectCompany;
    @BindView(R.id.rv_view_top)
    RecyclerView rvViewTop;
    @BindView(R.id.rv_view_center)
    RecyclerView rvViewCenter;
    @BindView(R.id.rv_view_bottom)
    RecyclerView rvViewBottom;
    @BindView(R.id.rl_sgin)
    RelativeLayout rlSgin;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    @BindView(R.id.qmi_view_center)
    QMUIRoundLinearLayout qmiViewCenter;
    @BindView(R.id.xb_xbanner)
    XBanner xbXbanner;
    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    private PagingItemDecoration pagingItemDecoration = null;
    /**
     * Turns the top RecyclerView into paged horizontal scrolling; it is attached to rvViewTop in
     * initView and reports page changes to onPageChange.
     */
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    /**
     * Holds the decoration added to rvViewTop last, so it can be removed before a new one is
     * added; it starts as null.
     */
    private RecyclerView.ItemDecoration lastItemDecoration = null;
    private HomeTopFunctionAdapter homeTopFunctionAdapter;
    private HomeCenterFunctionAdapter homeCenterFunctionAdapter;
    private HomeBottomTitleFunctionAdapter homeBottomTitleFunctionAdapter;
    private CompanyListPopupView companyListPopupView;
    private ApproveRemindPopupView approveRemindPopupView;
    private CompanyListBeanStaff companyListBeanStaff;
    /**
     * Set before a home data request that follows a company change; the home data success handler
     * clears it, so push alias and tags are applied once per such change.
     */
    private boolean pushPending;
    /**
     * Runs once, from initData, and decides which company the rest of the screen works with.
     */
    private CompanyListStaff companyListStaff = new CompanyListStaff(new AsyCallBack<CompanyListBeanStaff>() {
        @Override
        public void onSuccess(String toast, int type, CompanyListBeanStaff companyListBeanStaff) throws Exception {
            // Only status 1 is processed; any other status just shows the server's toast.
            if (companyListBeanStaff.getStatus() == 1) {
                WorkerFragmentStaff.this.companyListBeanStaff = companyListBeanStaff;
                if ((WorkerFragmentStaff.this.companyListBeanStaff.getData() != null) && (WorkerFragmentStaff.this.companyListBeanStaff.getData().size() > 0)) {
                    // With a saved company id, each entry's select flag is set by comparing it
                    // with that id, and the matching entry's name is saved. If no entry matches,
                    // every entry ends up unselected and the stored name is not changed.
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId())) {
                        for (int index = 0; index < WorkerFragmentStaff.this.companyListBeanStaff.getData().size(); index++) {
                            if (BaseApplication.BasePreferences.readCompanyId().equals(WorkerFragmentStaff.this.companyListBeanStaff.getData().get(index).getCompany_id())) {
                                WorkerFragmentStaff.this.companyListBeanStaff.getData().get(index).setSelect(true);
                                BaseApplication.BasePreferences.saveCompanyName(WorkerFragmentStaff.this.companyListBeanStaff.getData().get(index).getName());
                            } else {
                                WorkerFragmentStaff.this.companyListBeanStaff.getData().get(index).setSelect(false);
                            }

                        }
                        indexIndexPost.execute(true);
                    } else {
                        // With no saved id, the first entry becomes the selection. For example,
                        // list [A, B] with nothing saved selects A, stores A's id and name,
                        // requests home data for A and binds the user through MainActivityStaff.
                        WorkerFragmentStaff.this.companyListBeanStaff.getData().get(0).setSelect(true);
                        BaseApplication.BasePreferences.saveCompanyId(WorkerFragmentStaff.this.companyListBeanStaff.getData().get(0).getCompany_id());
                        BaseApplication.BasePreferences.saveCompanyName(WorkerFragmentStaff.this.companyListBeanStaff.getData().get(0).getName());
                        indexIndexPost.company_id = WorkerFragmentStaff.this.companyListBeanStaff.getData().get(0).getCompany_id();
                        indexIndexPost.execute(true);
                        // The StatisticsFragment refresh below is wrapped in a try block that
                        // swallows any exception, so a missing or differently typed callback
                        // cannot stop this handler.
                        MainActivityStaff.bindUser();
                    }
                    //拉取统计信息
                    try {
                        ((StatisticsFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(StatisticsFragment.class)).onRefesh();
                    } catch (Exception e) {
                    }
                }
                // Runs even when the list is empty, so the event is posted and the label shows
                // whatever company name is stored.
                EventBus.getDefault().post(new MessageEvent("the_circle", 1));
                tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);

        }
    });
    //功能接口
    private IndexIndexPost indexIndexPost = new IndexIndexPost(new AsyCallBack<HomeBean>() {
        // Handles the home data response for the company in indexIndexPost.company_id. The
        // adapters it fills must already exist, which initView guarantees because it runs before
        // initData.
        @Override
        public void onSuccess(String toast, int type, HomeBean homeBean) throws Exception {
            if (homeBean.getStatus() == 1) {
                // Saved before the pushPending check because that check reads chat right back from
                // preferences.
                BaseApplication.BasePreferences.saveChatright(homeBean.getData().getChat_right());
                if (pushPending) {
                    pushPending = false;
                    // Alias and tags are set to the user id only when chat right is exactly "1";
                    // otherwise they stay as the popup dismiss handler left them, which is
                    // cleared.
                    if (BaseApplication.BasePreferences.readChatright().equals("1")) {
                        Set<String> tags = new HashSet<>();
                        tags.add(BaseApplication.BasePreferences.readUID());
                        JPushutils.setAlias(getContext(), BaseApplication.BasePreferences.readUID());
                        JPushutils.setTags(getContext(), tags);
                        Log.e("uiduid", BaseApplication.BasePreferences.readUID());
                    }
                }
                // The person, depart and lanmu lists fill the top, centre and bottom lists;
                // control entries become banner pages.
                homeTopFunctionAdapter.setList(homeBean.getData().getPerson());
                homeCenterFunctionAdapter.setList(homeBean.getData().getDepart());
                homeBottomTitleFunctionAdapter.setList(homeBean.getData().getLanmu());
                xbXbanner.setBannerData(R.layout.banner_home_department_view, homeBean.getData().getControl());
                // Each banner page binds its title and builds a fresh 4-column grid with its own
                // adapter. The grid is filled from the control entry at that page's position in
                // this response.
                xbXbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        TextView textView = view.findViewById(R.id.tv_title);
                        RecyclerView rv_view = view.findViewById(R.id.rv_view);
                        textView.setText(((HomeBean.DataBean.ControlBean) model).getTitle());
                        HomeCenterFunctionStaffAdapter homeCenterFunctionStaffAdapter = new HomeCenterFunctionStaffAdapter();
                        rv_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        rv_view.setAdapter(homeCenterFunctionStaffAdapter);
                        // position here is the banner page index, used to pick the control entry
                        // whose right list fills the grid.
                        homeCenterFunctionStaffAdapter.setList(homeBean.getData().getControl().get(position).getRight());
                        homeCenterFunctionStaffAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // This inner position shadows the page index; it is the tapped
                                // item's index within the page's grid.
                                StartActivityDepartment.StartActivity(getContext(), ((HomeBean.DataBean.ControlBean.RightBean) adapter.getData().get(position)).getApp_url(), ((HomeBean.DataBean.ControlBean.RightBean) adapter.getData().get(position)).getName());
                            }
                        });

                    }
                });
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
            // Sets the layout shown when the bottom list is empty.
            homeBottomTitleFunctionAdapter.setEmptyView(R.layout.no_data_home_bottom);
        }
    });
    //弹框资讯提醒
    private ApproveRemindPopuPost approveRemindPopuPost = new ApproveRemindPopuPost(new AsyCallBack<ApproveRemindPopuBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveRemindPopuBean approveRemindPopuBean) throws Exception {
            // The popup appears only when status is 1 and check_mention is 1; other responses are
            // ignored without a toast.
            if (approveRemindPopuBean.getStatus() == 1) {
                if (approveRemindPopuBean.getData().getCheck_mention() == 1) {
                    // The popup is built once and reused. Each of its three buttons dismisses it
                    // after acting.
                    if (approveRemindPopupView == null) {
                        approveRemindPopupView = new ApproveRemindPopupView(getContext(), new ApproveRemindPopupView.OnSelectCallBack() {
                            @Override
                            public void onSp() {
                                startVerifyActivity(CargoStorageRecordActivity.class);
                                approveRemindPopupView.dismiss();
                            }

                            @Override
                            public void onSee() {
                                startVerifyActivity(OverTimeListActivity.class);
                                approveRemindPopupView.dismiss();
                            }

                            @Override
                            public void onDelay() {
                                // Reads the company id when the button is pressed, so the delay
                                // request goes to the company selected at that moment.
                                delayTimePopuPost.company_id = BaseApplication.BasePreferences.readCompanyId();
                                delayTimePopuPost.execute(true);
                                approveRemindPopupView.dismiss();
                            }
                        });
                    }
                    // Both onFragmentVisibleChange and onResume trigger this request, and this
                    // check stops a second copy from opening over one already shown.
                    if (!approveRemindPopupView.isShow()) {
                        // Back press and outside taps cannot dismiss it, so the user must choose
                        // one of its buttons.
                        new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(approveRemindPopupView).show();
                    }

                }

            }

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    //延迟打卡
    private DelayTimePost delayTimePopuPost = new DelayTimePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Success and failure both only show the server's toast; nothing on screen changes.
            UtilToast.show(toast);

        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView must run before initData, because the company list callback leads to home data
        // calls that use the adapters created in initView.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Registers the CallBack that other code looks up through
        // BaseApplication.INSTANCE.getAppCallBack, as this file does for StatisticsFragment and
        // MyFragmentStaff.
        setAppCallBack(new CallBack());
        // A boss sees the centre department panel, and the banner is hidden; anyone else sees the
        // banner instead.
        if (BaseApplication.BasePreferences.readIsBoss()) {
            qmiViewCenter.setVisibility(View.VISIBLE);
            xbXbanner.setVisibility(View.GONE);
        } else {
            qmiViewCenter.setVisibility(View.GONE);
            xbXbanner.setVisibility(View.VISIBLE);
        }
        //分页初始化数据
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 5);
        // The decoration is built from the same layout manager that is assigned to rvViewTop
        // below, so both use the same paging setup.
        pagingItemDecoration = new PagingItemDecoration(getContext(), horizontalPageLayoutManager);
        //初始化recyclerview辅助类
        scrollHelper.setUpRecycleView(rvViewTop);
        //页面监听
        scrollHelper.setOnPageChangeListener(this);
        RecyclerView.ItemDecoration itemDecoration = pagingItemDecoration;
        rvViewTop.setLayoutManager(horizontalPageLayoutManager);
        // Removes the previously added decoration, if any, so repeated setup does not stack
        // decorations; the first time it is null.
        rvViewTop.removeItemDecoration(lastItemDecoration);
        rvViewTop.addItemDecoration(itemDecoration);


// 刷新recyclerview的布局
        scrollHelper.updateLayoutManger();
        // 滚动到第一页
        scrollHelper.scrollToPosition(0);
        // Recorded so the next setup can remove this decoration.
        lastItemDecoration = itemDecoration;
        rvViewTop.setHorizontalScrollBarEnabled(true);
        homeTopFunctionAdapter = new HomeTopFunctionAdapter();

        rvViewTop.setAdapter(homeTopFunctionAdapter);
        // The centre list is a 5-column grid of departments.
        rvViewCenter.setLayoutManager(new GridLayoutManager(getContext(), 5));
        homeCenterFunctionAdapter = new HomeCenterFunctionAdapter();
        rvViewCenter.setAdapter(homeCenterFunctionAdapter);
        // Must follow creation of the top and centre adapters, since it registers listeners on
        // them.
        onClicked();
        rvViewBottom.setLayoutManager(new LinearLayoutManager(getContext()));
        homeBottomTitleFunctionAdapter = new HomeBottomTitleFunctionAdapter();
        rvViewBottom.setAdapter(homeBottomTitleFunctionAdapter);

    }

    private void onClicked() {
        homeTopFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Items in the top list are PersonBean entries; a tap opens the target for the
                // item's app_url and name.
                StartActivityDepartment.StartActivity(getContext(), ((HomeBean.DataBean.PersonBean) adapter.getData().get(position)).getApp_url(), ((HomeBean.DataBean.PersonBean) adapter.getData().get(position)).getName());
            }
        });
        homeCenterFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the whole department list plus the tapped department's id to the
                // selection screen.
                DepartmentSelectActivity.StartActivity(getContext(), (List<HomeBean.DataBean.DepartBean>) adapter.getData(), ((HomeBean.DataBean.DepartBean) adapter.getData().get(position)).getDepart_id());
            }
        });
    }

    private void initData() {
        // Starts the chain: company list, then selection, then home data.
        companyListStaff.execute(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_worker_staff;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Uses the company currently saved, so a company switch is reflected the next time the
            // fragment is shown.
            approveRemindPopuPost.company_id = BaseApplication.BasePreferences.readCompanyId();
            approveRemindPopuPost.execute(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume as well as on each visibility change, so both can fire in sequence;
        // the isShow check in the handler prevents a duplicate popup.
        approveRemindPopuPost.company_id = BaseApplication.BasePreferences.readCompanyId();
        approveRemindPopuPost.execute(false);

    }

    @OnClick({R.id.ll_top_select_company, R.id.rl_sgin, R.id.rl_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_select_company:
                // Opens the company dropdown anchored under the title row.
                showPartShadow(llTopSelectCompany);
                break;
            case R.id.rl_sgin:
                startVerifyActivity(ClockInActivity.class);
                break;
            case R.id.rl_scan:
                // A boss only gets a toast; other users go to the account switch screen.
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    UtilToast.show("暂无可切换账号");
                } else {
                    startVerifyActivity(SwitchAccountActivity.class);

                }
                break;
            default:
                break;
        }
    }

    public class CallBack implements AppCallBack {

        /**
         * Called from outside this fragment after the saved company changes. It updates the label
         * and the select flags, refreshes an open company popup, and requests home data with
         * pushPending set. It reads companyListBeanStaff directly.
         */
        public void onRefesh() {
            pushPending = true;
            tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId())) {
                for (int index = 0; index < companyListBeanStaff.getData().size(); index++) {
                    if (BaseApplication.BasePreferences.readCompanyId().equals(companyListBeanStaff.getData().get(index).getCompany_id())) {
                        companyListBeanStaff.getData().get(index).setSelect(true);
                    } else {
                        companyListBeanStaff.getData().get(index).setSelect(false);
                    }

                }

            }
            // The popup exists only after the dropdown has been opened once.
            if (companyListPopupView != null) companyListPopupView.setnotifyDataSetChanged();
            indexIndexPost.company_id = BaseApplication.BasePreferences.readCompanyId();
            indexIndexPost.execute(true);

        }
    }

    private void showPartShadow(View view) {

        // Does nothing until the company list response has arrived.
        if (companyListBeanStaff == null) return;
        if (companyListPopupView == null) {
            // Built once around companyListBeanStaff, whose select flags onRefesh and the list
            // callback change before asking the popup to refresh.
            companyListPopupView = (CompanyListPopupView) new XPopup.Builder(getContext())
                     .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow points up while the popup is open and down after it
                            // closes.
                            ivSelectCompany.setImageResource(R.mipmap.img_white_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Push tags and alias are cleared on every dismiss, even if the
                            // company did not change. They are set again when the home data
                            // arrives, only when chat right is "1".
                            JPushutils.cleanTags(getContext());
                            JPushutils.deleteAlias(getContext());
                            tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
                            ivSelectCompany.setImageResource(R.mipmap.img_white_arrow_down);
                            // After any dismiss, home data is fetched for the saved company with
                            // pushPending set, so push settings can be applied again when the data
                            // arrives.
                            indexIndexPost.company_id = BaseApplication.BasePreferences.readCompanyId();
                            pushPending = true;
                            indexIndexPost.execute(true);
                            // Refreshes MyFragmentStaff and StatisticsFragment through their
                            // registered callbacks; each call is wrapped so a missing callback is
                            // ignored.
                            try {
                                ((MyFragmentStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyFragmentStaff.class)).onRefesh();
                            } catch (Exception e) {
                            }
                            //拉取统计信息
                            try {
                                ((StatisticsFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(StatisticsFragment.class)).onRefesh();
                            } catch (Exception e) {
                            }

                            EventBus.getDefault().post(new MessageEvent("the_circle", 1));
                            // Rebinds the user and posts the same event as the company list
                            // handler after every dismiss.
                            MainActivityStaff.bindUser();


                        }
                    })
                    .asCustom(new CompanyListPopupView(getContext(), companyListBeanStaff));

        }
        // Shows the same popup instance on each tap.
        companyListPopupView.show();
    }

    /**
     * Page changes in the top list are received but cause no action.
     */
    @Override
    public void onPageChange(int index) {

    }
}
