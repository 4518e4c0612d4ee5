/*
 * Runs the staff "my" page. It loads the company list first, and from that response picks the
 * company whose id is stored in preferences, or else the first one. Only then does it request the
 * profile that fills the header. The list object held in companyListBeanStaff is shared by the
 * list handler, CallBack.onRefesh and the company popup, which all set its select flags. A popup
 * for choosing the company refreshes the profile when it closes, clears and re-triggers push
 * binding, and asks the workbench and statistics fragments to refresh. The remaining rows open
 * other screens, and logout wipes the stored session.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.activity.ChangePasswordActivity;
import com.calderel.camelenterprise.astaff.activity.ClockInActivity;
import com.calderel.camelenterprise.astaff.activity.JunjorBossActivity;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MyHealthActivity;
import com.calderel.camelenterprise.astaff.activity.MyPieceworkActivity;
import com.calderel.camelenterprise.astaff.activity.MyQrCodeActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyApproveActivity;
import com.calderel.camelenterprise.astaff.activity.OverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.PersonalDataActivity;
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ProtocolActivity;
import com.calderel.camelenterprise.astaff.activity.SwitchAccountActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.CompanyListBeanStaff;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.bean.MyBeanStaff;
import com.calderel.camelenterprise.conn.CompanyListStaff;
import com.calderel.camelenterprise.conn.MyPostStaff;
import com.calderel.camelenterprise.dialog.CompanyListPopupView;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilApp;
import com.fenrilio.helper.util.UtilToast;


import org.greenrobot.eventbus.EventBus;

/**
 * The layout comes from layoutId, and the bound views are usable from onActivityCreated on, which
 * is where the first request starts.
 */
public class MyFragmentStaff extends BaseFragment {

    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    @BindView(R.id.ll_junior_boss)
    LinearLayout llJuniorBoss;
    @BindView(R.id.ll_my_checking_in)
    LinearLayout llMyCheckingIn;
    @BindView(R.id.ll_my_qr_code)
    LinearLayout llMyQrCode;
    @BindView(R.id.ll_my_health)
    LinearLayout llMyHealth;
    @BindView(R.id.ll_over_time)
    LinearLayout llOverTime;
    @BindView(R.id.ll_guidance)
    LinearLayout llGuidance;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_privacy_agreement)
    LinearLayout llPrivacyAgreement;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.ll_top_select_company)
    LinearLayout llTopSelectCompany;
    @BindView(R.id.tv_select_company_name)
    TextView tvSelectCompanyName;
    @BindView(R.id.rl_sgin)
    RelativeLayout rlSgin;
    @BindView(R.id.ll_company_mp)
    LinearLayout llCompanyMp;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_my_piecework)
    LinearLayout llMyPiecework;
    @BindView(R.id.ll_operation_apply_approve)
    LinearLayout llOperationApplyApprove;
    /**
     * Null until the first time the selector is opened with a loaded company list; after that the
     * same popup is shown again on each open.
     */
    private CompanyListPopupView companyListPopupView;
    @BindView(R.id.iv_select_company)
    ImageView ivSelectCompany;

    /**
     * Null until a company list response with status 1 arrives, so the popup refuses to open
     * before then.
     */
    private CompanyListBeanStaff companyListBeanStaff;
    /**
     * Profile request, sent only after a company is chosen: from the list handler, from CallBack,
     * and from the popup's dismiss. The company name shown comes from preferences, not from this
     * response.
     */
    private MyPostStaff myPostStaff = new MyPostStaff(new AsyCallBack<MyBeanStaff>() {
        @Override
        public void onSuccess(String msg, int code, MyBeanStaff bean) throws Exception {
            if (bean.getStatus() == 1) {
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(bean.getData().getHead_pic()),ivHead);
                tvCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
                tvUserName.setText(bean.getData().getName());
                // Only a stored value of exactly "1" shows the junior boss row; any other value
                // hides it.
                if(BaseApplication.BasePreferences.readBigBoss().equals("1")){
                    llJuniorBoss.setVisibility(View.VISIBLE);
                }else {
                    llJuniorBoss.setVisibility(View.GONE);
                }
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });
    /**
     * Started once in onActivityCreated; its success handler decides the current company and then
     * starts the profile request.
     */
    private CompanyListStaff companyListStaff = new CompanyListStaff(new AsyCallBack<CompanyListBeanStaff>() {
        @Override
        public void onSuccess(String msg, int code, CompanyListBeanStaff bean) throws Exception {
            if (bean.getStatus() == 1) {
                companyListBeanStaff = bean;
                // With a null or empty list nothing is marked and no profile is requested, but the
                // event below is still posted and the label still shows the stored name.
                if (companyListBeanStaff.getData() != null && companyListBeanStaff.getData().size() > 0) {
                    // If a stored id exists, each entry is flagged by comparing ids. For example,
                    // with stored id "12" and entries "7","12", only the second is selected and
                    // its name is saved. If no entry matches, none is selected and the old stored
                    // name stays.
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId())) {
                        for (int i = 0; i < companyListBeanStaff.getData().size(); i++) {
                            if (BaseApplication.BasePreferences.readCompanyId().equals(companyListBeanStaff.getData().get(i).getCompany_id())) {
                                companyListBeanStaff.getData().get(i).setSelect(true);
                                BaseApplication.BasePreferences.saveCompanyName(companyListBeanStaff.getData().get(i).getName());
                            } else {
                                companyListBeanStaff.getData().get(i).setSelect(false);
                            }
                        }
                        myPostStaff.execute(true);
                    } else {
                        // With no stored id, the first entry becomes the current company and both
                        // its id and name are persisted, so later reads of preferences see it.
                        companyListBeanStaff.getData().get(0).setSelect(true);
                        BaseApplication.BasePreferences.saveCompanyId(companyListBeanStaff.getData().get(0).getCompany_id());
                        BaseApplication.BasePreferences.saveCompanyName(companyListBeanStaff.getData().get(0).getName());
                        myPostStaff.execute(true);
                    }
                }
                // Posted after every successful status-1 list response, whether or not a company
                // was chosen.
                EventBus.getDefault().post(new MessageEvent("the_circle",1));
                tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object data) throws Exception {
            UtilToast.show(msg);
        }
    });

    /**
     * Registered in onActivityCreated through setAppCallBack, so other code can reach it through
     * BaseApplication.getAppCallBack, the way this fragment reaches the workbench and statistics
     * callbacks. onRefesh walks companyListBeanStaff, so it expects the company list to have
     * loaded already.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
            tvCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId())) {
                for (int i = 0; i < companyListBeanStaff.getData().size(); i++) {
                    if (BaseApplication.BasePreferences.readCompanyId().equals(companyListBeanStaff.getData().get(i).getCompany_id())) {
                        companyListBeanStaff.getData().get(i).setSelect(true);
                    } else {
                        companyListBeanStaff.getData().get(i).setSelect(false);
                    }
                }
            }
            // The popup shares the same list object, so notifying it is enough for it to show the
            // new flags.
            if (companyListPopupView != null) companyListPopupView.setnotifyDataSetChanged();
            myPostStaff.execute(true);
        }
        /**
         * Re-fetches only the profile, leaving labels and select flags as they are.
         */
        public void onRefeshInfo() {
            myPostStaff.execute(true);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_staff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the request starts, so the callback is in place by the time the list
        // handler finishes.
        setAppCallBack(new CallBack());
        // Starts the chain: company list, then current company, then profile.
        companyListStaff.execute(true);
        tvVersion.setText(UtilApp.versionName());

    }

    /**
     * Each id in this list must also appear as a case below to do anything.
     */
    @OnClick({R.id.iv_head, R.id.ll_change_password, R.id.rl_scan, R.id.ll_my_qr_code, R.id.tv_login_out, R.id.ll_top_select_company, R.id.rl_sgin
            , R.id.ll_junior_boss, R.id.ll_my_checking_in, R.id.ll_company_mp, R.id.ll_my_health, R.id.ll_over_time, R.id.ll_guidance, R.id.ll_feed_back, R.id.ll_privacy_agreement, R.id.ll_about_us, R.id.tv_user_name
            , R.id.tv_company_name, R.id.ll_my_piecework, R.id.ll_operation_apply_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_operation_apply_approve://操作申请审批
                startVerifyActivity(OperationApplyApproveActivity.class);
                break;
            case R.id.ll_my_piecework://我的计件
                startVerifyActivity(MyPieceworkActivity.class);
                break;
            case R.id.ll_change_password://修改密码
                startVerifyActivity(ChangePasswordActivity.class);
                break;
            case R.id.ll_company_mp://公司名片
                // Does nothing when no company is stored. The id string is parsed with
                // Integer.valueOf, so it must be decimal digits, or NumberFormatException is
                // thrown.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId()))
                    PlantDetailsActivity.StartActivity(getContext(),Integer.valueOf(BaseApplication.BasePreferences.readCompanyId()),"");
                break;
            // The avatar, company name and user name all lead to the same personal data screen.
            case R.id.iv_head:
            case R.id.tv_company_name:
            case R.id.tv_user_name:
                startVerifyActivity(PersonalDataActivity.class);
                break;
            case R.id.rl_scan://切换账号
                // When the stored boss flag is true, only a toast is shown and the switch screen
                // never opens.
                if(BaseApplication.BasePreferences.readIsBoss()){
                    UtilToast.show("暂无可切换账号");
                }else {
                    startVerifyActivity(SwitchAccountActivity.class);
                }
                break;
            case R.id.ll_my_qr_code://我的二维码
                startVerifyActivity(MyQrCodeActivity.class);
                break;
            case R.id.rl_sgin://考勤打卡
                startVerifyActivity(ClockInActivity.class);
                break;
            case R.id.ll_junior_boss:
                startVerifyActivity(JunjorBossActivity.class);
                break;
            case R.id.ll_my_health:
                startVerifyActivity(MyHealthActivity.class);
                break;
            case R.id.ll_my_checking_in://工作考勤
                // Goes through the activity's own starter with an empty argument instead of
                // startVerifyActivity.
                AttendanceDetailActivity.StartActivity(getContext(),"");
                break;
            case R.id.ll_over_time://加班申请
                startVerifyActivity(OverTimeListActivity.class);
                break;
            // Like feedback below, this only shows a toast and opens nothing.
            case R.id.ll_guidance://帮助指导
                UtilToast.show("暂未开放");
                break;
            case R.id.ll_feed_back://意见反馈
                UtilToast.show("暂未开放");
                break;
            case R.id.ll_privacy_agreement://隐私协议
                startVerifyActivity(ProtocolActivity.class);
                break;
            case R.id.ll_top_select_company://选择公司
                // The popup is anchored to the top company bar.
                showPartShadow(llTopSelectCompany);
                break;
            case R.id.tv_login_out://退出登录
                // Logout empties every stored session value this page reads, including the company
                // id. Without that, the next login's list handler would select the old company
                // instead of defaulting to the first.
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.saveIsBoss(false);
                BaseApplication.BasePreferences.saveCompanyId("");
                BaseApplication.BasePreferences.saveDepartId("");
                BaseApplication.BasePreferences.saveCompanyName("");
                BaseApplication.BasePreferences.saveChatright("");
                // The socket client is a static field on the main activity and may be null, for
                // example if it was never started.
                if(MainActivityStaff.jWebSClientService != null){
                    MainActivityStaff.jWebSClientService.closeConnect();
                }
                JPushutils.cleanTags(getContext());
                JPushutils.deleteAlias(getContext());
                // Resets the main activity's message count to zero. A missing callback or failed
                // cast is caught and printed, so logout still continues.
                try {
                    MainActivityStaff.CallBack callBack = (MainActivityStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(MainActivityStaff.class);
                    callBack.onMessageCout(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closes the main activity, calls retainActivity on the application with the login
                // activity, then opens the login screen.
                ActivityStack.finishActivity(MainActivityStaff.class);
                BaseApplication.INSTANCE.retainActivity(LoginActivityStaff.class);
                startVerifyActivity(LoginActivityStaff.class);
                break;
        }
    }

    //公司选择弹窗
    private void showPartShadow(View view) {
        // Built once on the first open after the company list has loaded, and then reused. It
        // keeps the company list object held at that moment, the same object whose select flags
        // the list handler and onRefesh update.
        if (companyListBeanStaff == null) return;
        if (companyListPopupView == null)
            companyListPopupView = (CompanyListPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow points up while the popup is open and down again after it
                            // closes.
                            ivSelectCompany.setImageResource(R.mipmap.img_white_arrow_up);
                        }

                        // Runs on every close, even when the same company was kept. The label is
                        // read back from preferences, so it shows whatever name is stored at that
                        // moment.
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            //JPush取消绑定
                            JPushutils.cleanTags(getContext());
                            JPushutils.deleteAlias(getContext());


                            tvSelectCompanyName.setText(BaseApplication.BasePreferences.readCompanyName());
                            ivSelectCompany.setImageResource(R.mipmap.img_white_arrow_down);
                            myPostStaff.execute(true);
                            // If the workbench callback is not registered or is of another type,
                            // the exception is swallowed and that refresh is skipped.
                            try {
                                WorkerFragmentStaff.CallBack callBack;
                                callBack = (WorkerFragmentStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(WorkerFragmentStaff.class);
                                callBack.onRefesh();
                            } catch (Exception e) {
                            }
                            // Same silent skip for the statistics fragment as for the workbench
                            // above.
                            try {
                                StatisticsFragment.CallBack callBack;
                                callBack = (StatisticsFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(StatisticsFragment.class);
                                callBack.onRefesh();
                            } catch (Exception e) {
                            }

                            // Push tags and alias were cleared above; the workbench sets them again
                            // when its home data arrives, only when the chat right is "1".
                            EventBus.getDefault().post(new MessageEvent("the_circle",1));
                            MainActivityStaff.bindUser();
                        }
                    })
                    .asCustom(new CompanyListPopupView(getContext(), companyListBeanStaff));
        // Shows the popup on every open, whether it was just built or reused.
        companyListPopupView.show();
    }
}
