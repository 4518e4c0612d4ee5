/*
 * Shows a department's yearly settlement summary and its account log. One request, filtered by
 * keywords, fills the three year totals, the year label and the list. It runs on start, on
 * pull-to-refresh, on the app-level refresh callback and when tv_all is tapped. Picking a year
 * only changes the label, and the year reaches the request only once tv_all copies the label into
 * keywords. Title-bar icons open an info popup and an add screen, and tv_history opens the history
 * list.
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

import cn.qqtheme.framework.picker.NumberPicker;

import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DepartmentRemindedClearingListBean;
import com.calderel.camelenterprise.conn.DepartmentRemindedClearingListPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class DepartmentRemindedClearingListActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.ll_ztd)
    LinearLayout llZtd;
    @BindView(R.id.ll_yjs)
    LinearLayout llYjs;
    @BindView(R.id.ll_djs)
    LinearLayout llDjs;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    private DepartmentRemindedClearingListAdapter departmentRemindedClearingListAdapter;
    /**
     * keywords stays null until tv_all is first tapped, so the requests before that send null
     * keywords.
     */
    private String keywords;
    /**
     * The popup is built on the first tap of the info icon and reused after that.
     */
    private TipsPopupView tipsPopupView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.qmui_yaer)
    QMUIRoundLinearLayout qmuiYaer;
    private DepartmentRemindedClearingListPost departmentRemindedClearingListPost = new DepartmentRemindedClearingListPost(new AsyCallBack<DepartmentRemindedClearingListBean>() {
        @Override
        public void onSuccess(String toast, int type, DepartmentRemindedClearingListBean data) throws Exception {
            if (data.getStatus() == 1) {
                // The response's now_year overwrites the label, replacing any year that was picked
                // but not yet applied through tv_all.
                tvYear.setText(data.getData().getNow_year());

                // The same now_year goes into each of the three summary blocks, with year_point,
                // pay_point and leave_point as their amounts.
                setTextInfo(llZtd, data.getData().getNow_year(), data.getData().getNumber().getYear_point());
                setTextInfo(llYjs, data.getData().getNow_year(), data.getData().getNumber().getPay_point());
                setTextInfo(llDjs, data.getData().getNow_year(), data.getData().getNumber().getLeave_point());
                departmentRemindedClearingListAdapter.setList(data.getData().getAccount_log());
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
            // Both spinners stop even after a failure, and the no_data layout becomes the list's
            // empty view.
            departmentRemindedClearingListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_reminded_clearing_list;
    }

    /**
     * Each block must hold two TextViews: child 0 gets the amount, and child 1 gets the year
     * followed by a suffix chosen by block. Blocks are told apart by view id, and any layout other
     * than llZtd and llYjs gets the third suffix, so llDjs needs no check of its own.
     */
    private void setTextInfo(LinearLayout linearLayout, String year, String message) {
        ((TextView) linearLayout.getChildAt(0)).setText(message);
        if (linearLayout.getId() == llZtd.getId()) {
            ((TextView) linearLayout.getChildAt(1)).setText(year + "年总提点");
        } else if (linearLayout.getId() == llYjs.getId()) {
            ((TextView) linearLayout.getChildAt(1)).setText(year + "年已结算");
        } else {
            ((TextView) linearLayout.getChildAt(1)).setText(year + "年待结算");
        }

    }

    @Override
    protected void initView() {
        setTitleName("部门提点结算");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_white_add);
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(departmentRemindedClearingListAdapter = new DepartmentRemindedClearingListAdapter());
        // Load-more stays off because each response sets the whole list; only pull-to-refresh
        // reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses the current keywords, so it repeats the last year applied through
                // tv_all.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        departmentRemindedClearingListPost.keywords = keywords;
        departmentRemindedClearingListPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    private void showPartShadow(View view) {
        // The anchor and the no-shadow setting apply only when the popup is first built; later
        // taps show the same instance again.
        if (tipsPopupView == null)
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "注：\n" +
                            "系统会根据录入记录核算累计提点结算金额与待结算提点金额;结算记录开始月份为月份第一天算起,截止月份为月份最后一天截止;"));

        tipsPopupView.show();
    }

    @OnClick({R.id.title_right_image_one, R.id.tv_history, R.id.tv_all, R.id.title_right_image, R.id.qmui_yaer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_yaer:
                // This only sets the label text. Nothing is fetched until tv_all is tapped.
                onNumberPicker(tvYear);

                break;
            case R.id.title_right_image_one:
                startVerifyActivity(AddRemindedClearingActivity.class);
                break;
            case R.id.tv_history:
                startVerifyActivity(HistoryRemindedListActivity.class);
                break;
            case R.id.tv_all:
                // Copies the year now shown into the filter and refetches. That year is either one
                // picked with the picker or the one the last response returned.
                keywords = tvYear.getText().toString();
                initData();
                break;
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
        }
    }


    public void onNumberPicker(View view) {
        NumberPicker picker = new NumberPicker(this);
        picker.setCycleDisable(false);
        picker.setDividerVisible(false);
        picker.setOffset(2);//偏移量
        // The wheel offers every year from 2000 to 2050 in steps of 1 and starts on the current
        // calendar year.
        picker.setRange(2000, 2050, 1);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR));

        picker.setLabel("年");
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // Appending the int to an empty string turns the picked year into the label text.
                // It is applied to tvYear directly, not to the view passed in.
                tvYear.setText(item.intValue() + "");
            }
        });
        picker.show();
    }


}
