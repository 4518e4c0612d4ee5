/*
 * Shows one category of circle posts as a pull-to-refresh, load-more list and lets the user like,
 * collect, chat with the poster or report a post. Page loads go through circleListPost, whose
 * success handler replaces the list or appends to it depending on the request type. Like and
 * collect requests go through their own post objects, and their responses find the tapped post
 * again through pendingBeans. The category id comes from the fragment arguments on first
 * visibility and is reused for every later load. A "the_circle" event with flag 1 triggers a
 * reload of page 1.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.util.SparseArray;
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
import com.calderel.camelenterprise.astaff.activity.ChatActivity;
import com.calderel.camelenterprise.astaff.activity.ReportActivity;
import com.calderel.camelenterprise.astaff.adapter.CircleListAdapter;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.conn.CircleListPost;
import com.calderel.camelenterprise.conn.CollectPlantSpacePost;
import com.calderel.camelenterprise.conn.LivePlantSpacePost;
import com.calderel.camelenterprise.dialog.CarefulOperationPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CircleListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Category read from the "id" argument in onFragmentFirstVisible and copied into
     * circleListPost.type before each list request; it stays null until the fragment is first
     * visible.
     */
    private String id;
    /**
     * Page number the server reported as next; 0 means there are no more pages, and load-more then
     * stops instead of sending a request.
     */
    private int nextPagenumber;
    private CircleListAdapter circleListAdapter;
    /**
     * Page loader shared by first load, pull-to-refresh, load-more, the app callback and the event
     * handler; each caller sets p and type before calling execute.
     */
    private CircleListPost circleListPost = new CircleListPost(new AsyCallBack<CircleListBean>() {
        @Override
        public void onSuccess(String s, int i, CircleListBean result) throws Exception {
            if (result.getStatus() == 1) {
                // Saved before the list is updated so the next load-more asks for the page after
                // the one just received.
                nextPagenumber = result.getData().getNext();
                // type 0 replaces the list, any other type appends the next page
                if (i == 0) {
                    circleListAdapter.setList(result.getData().getSocial());
                } else {
                    circleListAdapter.addData(result.getData().getSocial());
                }
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        // Stops both the refresh and the load-more indicators, whichever was running, and sets the
        // no-data layout as the empty view so an empty result shows it.
        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            circleListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * This is the position of the most recent tap.
     */
    private int pos;
    /**
     * The post tapped for each pending like or collect request, keyed by the request type that
     * its response carries.
     */
    private final SparseArray<CircleListBean.DataBean.SocialBean> pendingBeans = new SparseArray<>();
    /**
     * Counter that is incremented before each like or collect request, so every request gets a
     * fresh key and two requests in flight never share an entry in pendingBeans.
     */
    private int requestKey;
    private LivePlantSpacePost livePlantSpacePost = new LivePlantSpacePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String s, int i, InfoBean result) throws Exception {
            // The response carries the key the request was sent with. For example, a like on post
            // A sent as key 3 and a collect on post B sent as key 4 come back as i=3 and i=4 and
            // update A and B respectively. The entry is removed on success and on failure, so
            // finished requests leave nothing behind.
            CircleListBean.DataBean.SocialBean socialBean = pendingBeans.get(i);
            pendingBeans.remove(i);
            if (result.getStatus() == 1) {
                // The like state is toggled locally instead of reloading the list, so the count
                // moves with the flag. For example, is_up 0 with thup 5 becomes is_up 1 with thup
                // 6, and a second successful tap goes back to is_up 0 with thup 5.
                if (socialBean.getIs_up() == 0) {
                    socialBean.setIs_up(1);
                    socialBean.setThup(socialBean.getThup() + 1);
                } else {
                    socialBean.setThup(socialBean.getThup() - 1);
                    socialBean.setIs_up(0);
                }
                circleListAdapter.notifyDataSetChanged();

            } else {
                UtilToast.show(s);
            }
        }


        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            pendingBeans.remove(i);
            UtilToast.show(s);
        }
    });
    private CollectPlantSpacePost collectPlantSpacePost = new CollectPlantSpacePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String s, int i, InfoBean result) throws Exception {
            // Uses the same pendingBeans lookup and removal as the like handler, keyed by the
            // request type.
            CircleListBean.DataBean.SocialBean socialBean = pendingBeans.get(i);
            pendingBeans.remove(i);
            if (result.getStatus() == 1) {
                // Only the collect flag flips; no count is kept for collects.
                if (socialBean.getIs_cole() == 0) {
                    socialBean.setIs_cole(1);
                } else {
                    socialBean.setIs_cole(0);
                }
                circleListAdapter.notifyDataSetChanged();
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            pendingBeans.remove(i);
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
        // The check is needed because EventBus throws if the same subscriber registers twice,
        // which would happen when onActivityCreated runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // initData must run first: it creates circleListAdapter, and initView attaches the
        // child-click listener to that adapter.
        initData();
        initView();
    }

    private void initView() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page of 0 ends paging: the loader is finished and marked as having no
                // more data, and no request is sent.
                if (nextPagenumber != 0) {
                    circleListPost.p = nextPagenumber;
                    circleListPost.type = id;
                    // Type 1 makes the success handler append the page instead of replacing the
                    // list.
                    circleListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 with the current category. company_id is kept
                // from the earlier load.
                circleListPost.p = 1;
                circleListPost.type = id;
                circleListPost.execute(true);
            }
        });

        circleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleListBean.DataBean.SocialBean socialBean = (CircleListBean.DataBean.SocialBean) adapter.getData().get(position);
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_collect:
                        collectPlantSpacePost.social_id = socialBean.getId();
                        // The key is incremented before it is stored and sent, so the map entry
                        // and the request type always match.
                        pendingBeans.put(++requestKey, socialBean);
                        collectPlantSpacePost.execute(requestKey, true);
                        break;
                    case R.id.iv_dz:
                        livePlantSpacePost.social_id = socialBean.getId();
                        pendingBeans.put(++requestKey, socialBean);
                        livePlantSpacePost.execute(requestKey, true);
                        break;
                    case R.id.iv_phone:
                        // Chat opens only when the stored chat right reads exactly "1"; any other
                        // value shows a no-permission toast.
                        if (BaseApplication.BasePreferences.readChatright().equals("1")){
                            ChatActivity.StartActivity(getContext(),socialBean.getName(),socialBean.getChat_id());
                        }else {
                            UtilToast.show("暂无权限");
                        }
                        break;
                    case R.id.iv_jb:
                        // Reporting asks for confirmation first; ReportActivity starts only from
                        // the popup's select callback, using the poster's name and the post id.
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(false)
                                .asCustom(new CarefulOperationPopupView(getContext(), R.mipmap.img_red_gt, "确认是否举报该动态", new CarefulOperationPopupView.OnSelectCallBack() {
                                    @Override
                                    public void onSelect() {
                                        ReportActivity.StartActivity(getContext(), socialBean.getName(), 0, socialBean.getId());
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(circleListAdapter = new CircleListAdapter());
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Arguments must be present with an "id" entry, as set through newInstance. Both the
        // category and the company id are read here, before the first request is sent.
        id = getArguments().getString("id");
        circleListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
        circleListPost.type = id;
        circleListPost.p = 1;
        circleListPost.execute(true);
    }

    public static CircleListFragment newInstance(Bundle args) {
        CircleListFragment fragment = new CircleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onMoonEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        int flag = messageEvent.getFlag();
        // MyCollectCircleFragment posts exactly this message and flag after a successful
        // uncollect, so circle lists reload page 1 and show the changed collect state.
        if (message.equals("the_circle") && flag == 1) {
            circleListPost.type = id;
            circleListPost.p = 1;
            circleListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
            circleListPost.execute(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the event bus no longer delivers
        // events to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handed to the base class through setAppCallBack; its onRefresh reloads page 1 of the current
     * category.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            circleListPost.type = id;
            circleListPost.p = 1;
            circleListPost.execute(true);
        }

    }

}
