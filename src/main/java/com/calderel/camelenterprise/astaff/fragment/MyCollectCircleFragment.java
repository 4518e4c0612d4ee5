/*
 * Lists the circle posts the user has collected, with pull-to-refresh and load-more paging through
 * circleListPost. Tapping the collect icon asks for confirmation and then sends a collect request
 * for that post. On success it broadcasts "the_circle" with flag 1 so the circle lists reload, and
 * it reloads page 1 itself. This fragment only posts to the event bus and never registers with it.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyCollectCircletAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.conn.CollectPlantSpacePost;
import com.calderel.camelenterprise.conn.MyCollectCircletPost;
import com.calderel.camelenterprise.dialog.CarefulOperationPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

public class MyCollectCircleFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page number from the last response; 0 stops load-more from sending further requests.
     */
    private int nextPagenumber;
    private MyCollectCircletAdapter myCollectCircletAdapter;
    private int pos;
    /**
     * Single page loader used by first load, refresh, load-more, the app callback and the
     * post-uncollect reload. Unlike the circle list, it sets no category or company id.
     */
    private MyCollectCircletPost circleListPost = new MyCollectCircletPost(new AsyCallBack<CircleListBean>() {
        @Override
        public void onSuccess(String s, int i, CircleListBean result) throws Exception {
            if (result.getStatus() == 1) {
                // Stored first so the following load-more asks for the page after this one.
                nextPagenumber = result.getData().getNext();
                // type 0 replaces the list, any other type appends the next page
                if (i == 0) {
                    myCollectCircletAdapter.setList(result.getData().getSocial());
                } else {
                    myCollectCircletAdapter.addData(result.getData().getSocial());
                }
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        // Ends whichever indicator is active and sets the no-data layout, so a list left empty
        // after uncollecting shows it.
        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myCollectCircletAdapter.setEmptyView(R.layout.no_data);
        }
    });
    private CollectPlantSpacePost collectPlantSpacePost = new CollectPlantSpacePost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String s, int i, InfoBean result) throws Exception {
            if (result.getStatus() == 1) {
                // The event makes every registered CircleListFragment reload page 1 with its
                // category. Reloading page 1 here drops the post that is no longer collected.
                EventBus.getDefault().post(new MessageEvent("the_circle", 1));
                circleListPost.p = 1;
                circleListPost.execute(true);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_circle_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppCallBack(new CallBack());
        initData();
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, loading stops and the layout is marked as having no more
                // data.
                if (nextPagenumber != 0) {
                    circleListPost.p = nextPagenumber;
                    // Type 1 makes the success handler append instead of replace.
                    circleListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                circleListPost.p = 1;
                circleListPost.execute(true);
            }
        });

        myCollectCircletAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleListBean.DataBean.SocialBean socialBean = (CircleListBean.DataBean.SocialBean) adapter.getData().get(position);
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_collect:
                        // The request is sent only after the user confirms in the popup; closing
                        // it without selecting sends nothing.
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(false)
                                .asCustom(new CarefulOperationPopupView(getContext(), R.mipmap.img_red_gt, "确认是否取消收藏", new CarefulOperationPopupView.OnSelectCallBack() {
                                    @Override
                                    public void onSelect() {
                                        collectPlantSpacePost.social_id = socialBean.getId();
                                        // The one-argument execute is used here, so no request
                                        // type is needed, because the success handler does not
                                        // look one up.
                                        collectPlantSpacePost.execute(true);
                                    }
                                }))
                                .show();
                        break;

                    default:
                        break;
                }

            }
        });
    }

    protected void initData() {
        // Creates the adapter that initView attaches its listener to, which is why
        // onActivityCreated calls this method first.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myCollectCircletAdapter = new MyCollectCircletAdapter());
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load waits until the fragment is first visible and starts at page 1.
        circleListPost.p = 1;
        circleListPost.execute(true);
    }

    /**
     * Takes no arguments; nothing in this fragment reads getArguments.
     */
    public static MyCollectCircleFragment newInstance() {
        MyCollectCircleFragment fragment = new MyCollectCircleFragment();
        return fragment;
    }


    public class CallBack implements AppCallBack {

        /**
         * Reloads page 1 when the base class triggers its app callback.
         */
        public void onRefresh() {
            circleListPost.p = 1;
            circleListPost.execute(true);
        }

    }

}
