/*
 * Shows a paged list fetched by MyReleaseCircletPost inside a pull-to-refresh layout. A refresh,
 * whether from first visibility or a pull gesture, goes through CallBack.onRefresh, which resets
 * the post's page field p to 1 and runs it. Load-more sets p to the page number stored from the
 * last response and runs the post with type 1. One shared callback replaces the adapter's list
 * when type is 0 and appends for any other type. It also records the next page number and closes
 * both spinners.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyReleaseCircletAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.conn.MyReleaseCircletPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class NotificationListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyReleaseCircletAdapter myReleaseCircletAdapter;
    private int topId;
    private int nextPagenumber;
    /**
     * One request object serves refresh and load-more alike; only its p field and the type
     * argument differ between the two, and the callback relies on type to choose replace or
     * append.
     */
    private MyReleaseCircletPost circleListPost = new MyReleaseCircletPost(new AsyCallBack<CircleListBean>() {
        @Override
        public void onSuccess(String toast, int type, CircleListBean o) throws Exception {
            if (o.getStatus() == 1) {

                // Stored for the next load-more; a value of 0 makes onLoadMore stop paging instead
                // of sending a request.
                nextPagenumber = o.getData().getNext();
                if (type == 0) {
                    myReleaseCircletAdapter.setList(o.getData().getSocial());

                } else {

                    myReleaseCircletAdapter.addData(o.getData().getSocial());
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

            // Both finish calls are made whichever gesture started the request, so the active
            // spinner always stops; calling finish on the idle one has no visible effect.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myReleaseCircletAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: initView creates the adapter, so the setEmptyView call below must
        // stay after it.
        setAppCallBack(new CallBack());
        initData();
        initView();
        myReleaseCircletAdapter.setEmptyView(R.layout.no_data);

    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myReleaseCircletAdapter = new MyReleaseCircletAdapter();
        recyclerView.setAdapter(myReleaseCircletAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a response reporting next = 3 makes this send p = 3 with type 1, so the
                // items are appended; next = 0 instead shows the no-more-data footer and sends
                // nothing.
                if (nextPagenumber != 0) {
                    circleListPost.p = nextPagenumber;
                    circleListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new CallBack().onRefresh();
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        new CallBack().onRefresh();
    }

    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        return fragment;
    }

    protected void initData() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_notification_list;
    }

    /**
     * Resets p to 1 before each refresh, so a refresh always restarts from the first page however
     * far load-more had advanced.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
          circleListPost.p=1;
          circleListPost.execute(true);
        }
    }

}
