/*
 * Shows a paged list of circle posts fetched by MyReleaseCircletPost, with pull-to-refresh,
 * load-more, and delete and top actions on each item. onActivityCreated builds the adapter and the
 * listeners. The first-visible hook, the refresh gesture and the AppCallBack each reload page 1,
 * while load-more asks for the page number the previous response reported. Delete and top each
 * send a request and, on success, post a MessageEvent and reload page 1. The request objects exist
 * as soon as the fragment does, but their callbacks use the adapter and refreshLayout, so no
 * request may start before initView has run.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyReleaseCircletAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.bean.TopCircleRecordBean;
import com.calderel.camelenterprise.conn.DeleteCircleePost;
import com.calderel.camelenterprise.conn.MyReleaseCircletPost;
import com.calderel.camelenterprise.conn.TopCircleRecordPost;
import com.calderel.camelenterprise.conn.TopCircleePost;
import com.calderel.camelenterprise.dialog.CarefulOperationPopupView;
import com.calderel.camelenterprise.dialog.TopCirclePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

public class MyReleaseCircleFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyReleaseCircletAdapter myReleaseCircletAdapter;
    /**
     * Page to request on the next load-more, taken from the last successful list response; 0 means
     * there is no further page. For example, a response with next 3 makes the next load-more set p
     * to 3.
     */
    private int nextPagenumber;

    /**
     * One shared list request serves every trigger, and p persists between calls, so each caller
     * sets p before calling execute.
     */
    private MyReleaseCircletPost circleListPost = new MyReleaseCircletPost(new AsyCallBack<CircleListBean>() {
        @Override
        public void onSuccess(String toast, int page, CircleListBean circleListBean) throws Exception {
            if (circleListBean.getStatus() == 1) {
                nextPagenumber = circleListBean.getData().getNext();
                // Load-more calls execute(1, false) while the refresh paths call execute(true). A
                // page of 0 replaces the whole list and any other value appends, so a refresh
                // after scrolling does not duplicate items.
                if (page == 0) {
                    myReleaseCircletAdapter.setList(circleListBean.getData().getSocial());
                } else {
                    myReleaseCircletAdapter.addData(circleListBean.getData().getSocial());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int page, Object circleListBean) throws Exception {
            UtilToast.show(toast);
        }

        // Runs after success or failure. Both indicators are stopped because one request serves
        // both gestures, and the empty view is set only after a response, so the no-data layout
        // does not appear before the first load ends.
        @Override
        public void onEnd(String toast, int page) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myReleaseCircletAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private DeleteCircleePost deleteCircleePost = new DeleteCircleePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int page, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // Broadcasts a "the_circle" event for other EventBus subscribers, then reloads
                // from page 1; resetting p matters because an earlier load-more may have left it
                // higher.
                EventBus.getDefault().post(new MessageEvent("the_circle", 1));
                circleListPost.p = 1;
                circleListPost.execute(true);
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int page, Object infoBean) throws Exception {
            UtilToast.show(toast);
        }
    });

    private TopCircleRecordPost topCircleRecordPost = new TopCircleRecordPost(new AsyCallBack<TopCircleRecordBean>() {
        @Override
        public void onSuccess(String toast, int page, TopCircleRecordBean topCircleRecordBean) throws Exception {
            // On success, shows a popup built from the returned record; only confirming it sends
            // the actual top request.
            if (topCircleRecordBean.getStatus()==1){
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(false)
                        .asCustom(new TopCirclePopupView(getContext(), topCircleRecordBean, new TopCirclePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {
                                // topId is read when the user confirms, not when the popup opened,
                                // so it holds whatever the latest iv_zd tap stored. topCircleePost
                                // is declared further down, but it is read here at call time,
                                // after all fields are initialized.
                                topCircleePost.social_id=topId;
                                topCircleePost.execute(true);
                            }
                        }))
                        .show();
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String msg, int page, Object o) throws Exception {
            UtilToast.show(msg);
        }
    });

    private TopCircleePost topCircleePost = new TopCircleePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String message, int page, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus()==1){
                EventBus.getDefault().post(new MessageEvent("the_circle",1));
                circleListPost.p=1;
                circleListPost.execute(true);
            }
            // Unlike the delete callback, this one shows the server message on every successful
            // response, whatever the status.
            UtilToast.show(message);
        }

        @Override
        public void onFail(String message, int page, Object o) throws Exception {
            UtilToast.show(message);
        }
    });
    private int topId;

    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_circle_list;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppCallBack(new CallBack());
        initData();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myReleaseCircletAdapter = new MyReleaseCircletAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nextPagenumber 0 means the last response reported no next page; the else branch
                // stops the spinners and marks the list as having no more data, so the footer
                // stops loading.
                if (nextPagenumber != 0) {
                    circleListPost.p = nextPagenumber;
                    circleListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                circleListPost.p = 1;
                circleListPost.execute(true);
            }
        });

        myReleaseCircletAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is fetched by its adapter position at click time. The cast holds
                // because the list request's callback is the only place that fills the adapter,
                // and it only adds getSocial() lists.
                CircleListBean.DataBean.SocialBean socialBean= (CircleListBean.DataBean.SocialBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_delete:
                        // Delete first shows a confirmation popup; the request is sent only on
                        // confirm, using the id of the item that was tapped.
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(false)
                                .asCustom(new CarefulOperationPopupView(getContext(), R.mipmap.img_red_gt, "确认是否删除", new CarefulOperationPopupView.OnSelectCallBack() {
                                    @Override
                                    public void onSelect() {
                                        deleteCircleePost.social_id=socialBean.getId();
                                        deleteCircleePost.execute(true);
                                    }
                                }))
                                .show();
                        break;
                    case R.id.iv_zd:
                        // topId is stored before the record request because the popup's confirm
                        // callback receives no id and reads this field instead.
                        topId=socialBean.getId();
                        topCircleRecordPost.social_id=socialBean.getId();
                        topCircleRecordPost.execute(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        circleListPost.p = 1;
        circleListPost.execute(true);
    }

    public static MyReleaseCircleFragment newInstance() {
        return new MyReleaseCircleFragment();
    }

    /**
     * Registered through setAppCallBack; its onRefresh reloads page 1 the same way the
     * pull-to-refresh gesture does.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            circleListPost.p = 1;
            circleListPost.execute(true);
        }
    }
}
