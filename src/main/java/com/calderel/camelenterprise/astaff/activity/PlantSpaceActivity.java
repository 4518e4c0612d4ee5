/*
 * Shows a company's paged feed of social posts in a pull-to-refresh list and lets the user toggle
 * a like on each post. StartActivity passes the company id as an intent extra. initData sends the
 * first page request, and the refresh layout's listener sends later requests for page 1 or for the
 * next page the server reported. The feed callback replaces or appends adapter data by request
 * type and closes the spinners after every request. The like callback flips the tapped item's like
 * state in place and redraws the list. Both posts are field initializers, so they exist before
 * initView and initData use them.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PlantSpaceAdapter;
import com.calderel.camelenterprise.astaff.fragment.PlantDetailsSpaceFragment;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PlantSpaceBean;
import com.calderel.camelenterprise.conn.LivePlantSpacePost;
import com.calderel.camelenterprise.conn.PlantSpacePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;
import java.util.Map;

public class PlantSpaceActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PlantSpaceAdapter plantSpaceAdapter;
    /**
     * The next page number from the last successful feed reply. A value of 0, which is also its
     * value before any reply, makes load-more stop and show no more data instead of sending a
     * request.
     */
    private int nextPagenumber;
    private int company_id;
    /**
     * Adapter position of the item whose like was last tapped.
     */
    private int pos;
    /**
     * Items awaiting a like reply, keyed by the request type passed to the like post.
     */
    private final Map<Integer, PlantSpaceBean.DataBean.SocialBean> pendingLikes = new HashMap<>();
    /**
     * Gives each like tap its own request type, so a reply is matched to the item that was tapped
     * even when taps overlap. It starts at 0 and is incremented before use, so the first key is 1.
     */
    private int likeRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plant_space;
    }

    @Override
    protected void initView() {
        setTitleName("工厂动态");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(plantSpaceAdapter = new PlantSpaceAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page of 0 ends paging: the spinners close and the footer switches to its
                // no-more-data state.
                if (nextPagenumber != 0) {
                    plantSpacePost.p = nextPagenumber;
                    // Type 1 tells the feed callback to append this page instead of replacing the
                    // list.
                    plantSpacePost.execute(1,false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the feed is reloaded from the first page.
                plantSpacePost.p = 1;
                plantSpacePost.execute(true);
            }
        });

        plantSpaceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is read from the adapter data by position when the tap happens.
                PlantSpaceBean.DataBean.SocialBean socialBean = (PlantSpaceBean.DataBean.SocialBean) adapter.getData().get(position);
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_dz:
                        livePlantSpacePost.social_id = socialBean.getId();
                        // The item is stored under a fresh key before the request is sent, and the
                        // same key goes out as the request type, so the reply can fetch exactly
                        // this item back.
                        likeRequest++;
                        pendingLikes.put(likeRequest, socialBean);
                        livePlantSpacePost.execute(likeRequest, true);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // If the extra is missing, both the field and the request default to 0.
        company_id = getIntent().getIntExtra("company_id", 0);
        plantSpacePost.company_id = getIntent().getIntExtra("company_id", 0);
        plantSpacePost.p = 1;
        plantSpacePost.execute(true);
    }

    public static void StartActivity(Context context, int company_id) {
        context.startActivity(new Intent(context, PlantSpaceActivity.class).putExtra("company_id", company_id));
    }

    /**
     * Feed request. Its p and company_id fields are set before each execute.
     */
    private PlantSpacePost plantSpacePost = new PlantSpacePost(new AsyCallBack<PlantSpaceBean>() {
        @Override
        public void onSuccess(String toast, int type, PlantSpaceBean plantSpaceBean) throws Exception {
            if (plantSpaceBean.getStatus() == 1) {
                nextPagenumber = plantSpaceBean.getData().getNext();
                // Type 0 replaces the whole list. Any other type, such as 1 from load-more,
                // appends the page.
                if (type == 0) {
                    plantSpaceAdapter.setList(plantSpaceBean.getData().getSocial());
                } else {
                    plantSpaceAdapter.addData(plantSpaceBean.getData().getSocial());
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
            // Runs after each feed request, whether it succeeded or failed, so both spinners
            // close. The empty view is set each time but only shows when the adapter holds no
            // items.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            plantSpaceAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private LivePlantSpacePost livePlantSpacePost = new LivePlantSpacePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // Removing by type both fetches the tapped item and clears its entry. A null
                // result means no entry exists for this key, and the reply is ignored.
                PlantSpaceBean.DataBean.SocialBean socialBean = pendingLikes.remove(type);
                if (socialBean == null) {
                    return;
                }
                // Toggles from the item's own state: is_up 0 with thup 5 becomes is_up 1 with thup
                // 6, and a second successful like goes back to 0 and 5.
                if (socialBean.getIs_up() == 0) {
                    socialBean.setIs_up(1);
                    socialBean.setThup(socialBean.getThup() + 1);
                }else{
                    socialBean.setThup(socialBean.getThup() - 1);
                    socialBean.setIs_up(0);
                }
                plantSpaceAdapter.notifyDataSetChanged();
                // Asks the detail-space fragment's registered callback to refresh. Any exception
                // from the lookup, the cast or the call is dropped, so the local like change
                // stands.
                try {
                    ((PlantDetailsSpaceFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(PlantDetailsSpaceFragment.class)).onRefresh();
                } catch (Exception ignored) {
                }
            } else {
                // A non-1 status or a failed request also removes the entry, so the map does not
                // keep items whose reply has already arrived.
                pendingLikes.remove(type);
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            pendingLikes.remove(type);
            UtilToast.show(toast);
        }
    });
}
