/*
 * Shows the company's statistics sections as a list under a title bar. onActivityCreated sets up
 * the title and adapter first, then sends the section-list request using the company id stored in
 * preferences. The request callback fills the adapter when the status is 1, shows the message on
 * failure, and sets the no-data view when the request ends. The registered CallBack's onRefesh
 * runs the same request again.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.StatisticFunctionTitleAdapter;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.StatisticFunctionListBean;
import com.calderel.camelenterprise.conn.StatisticFunctionListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 统计一览fragment
 */
public class StatisticsFragment extends BaseFragment {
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
    private StatisticFunctionTitleAdapter statisticFunctionTitleAdapter;

    private StatisticFunctionListPost statisticFunctionListPost = new StatisticFunctionListPost(new AsyCallBack<StatisticFunctionListBean>() {
        @Override
        public void onSuccess(String msg, int code, StatisticFunctionListBean statisticFunctionListBean) throws Exception {
            // Any status other than 1 leaves the list unchanged and shows no message.
            if (statisticFunctionListBean.getStatus() == 1) {
                statisticFunctionTitleAdapter.setList(statisticFunctionListBean.getData().getLanmu());
            }
        }

        @Override
        public void onFail(String msg, int code, Object t) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int code) throws Exception {
            statisticFunctionTitleAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppCallBack(new CallBack());
        // initView must come first, because it creates the adapter that the request callback
        // writes into.
        initView();
        initData();
    }


    private void initView() {
        titleBarTv.setText("统计一览");
        // INVISIBLE hides the back button but keeps its space, so the title bar layout does not
        // shift.
        menuBack.setVisibility(View.INVISIBLE);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.setAdapter(statisticFunctionTitleAdapter = new StatisticFunctionTitleAdapter());
    }

    private void initData() {
        // The company id is read again on every call, so a refresh uses whatever id is stored at
        // that moment.
        statisticFunctionListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
        statisticFunctionListPost.execute(true);
    }
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_statistics;
    }

}
