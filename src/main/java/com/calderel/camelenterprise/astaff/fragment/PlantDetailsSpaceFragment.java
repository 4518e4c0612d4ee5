/*
 * Shows the social posts of a plant's company in a list and lets the user like or unlike each one.
 * The fragment's arguments carry a PlantDetailsBean under "info". On first visibility the fragment
 * reads the company id from that bean and sends the list request, whose callback fills the
 * adapter. Tapping an item's like icon stores the item under a new request number and sends the
 * like post with that number. The reply looks up the item by the code it receives and flips its
 * like state and count. A footer row opens the full space screen for the same company.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.PlantSpaceActivity;
import com.calderel.camelenterprise.astaff.adapter.PlantSpaceAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.bean.PlantSpaceBean;
import com.calderel.camelenterprise.conn.LivePlantSpacePost;
import com.calderel.camelenterprise.conn.PlantDetailsSpacePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 植物详情空间fragment
 */
public class PlantDetailsSpaceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlantSpaceAdapter plantSpaceAdapter;
    private PlantDetailsBean plantDetailsBean;
    private int company_id;
    private int pos;
    /**
     * Items awaiting a like reply, keyed by the request type passed to the like post.
     */
    private final Map<Integer, PlantSpaceBean.DataBean.SocialBean> pendingLikes = new HashMap<>();
    /**
     * Counter that is incremented before each like request, so every pending entry gets its own
     * key; the first key is 1.
     */
    private int likeRequest;

    /**
     * Status 1 replaces the adapter's whole list with the returned social entries; any other
     * status keeps the old list and only shows the message.
     */
    private PlantDetailsSpacePost plantDetailsSpacePost = new PlantDetailsSpacePost(new AsyCallBack<PlantSpaceBean>() {
        @Override
        public void onSuccess(String msg, int code, PlantSpaceBean taskDetailsBean) throws Exception {
            if (taskDetailsBean.getStatus() == 1) {
                plantSpaceAdapter.setList(taskDetailsBean.getData().getSocial());
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object t) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int code) throws Exception {
            // The no-data layout is set as the adapter's empty view when the request ends;
            // BaseQuickAdapter shows it only while the list holds no items.
            plantSpaceAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private LivePlantSpacePost livePlantSpacePost = new LivePlantSpacePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String msg, int code, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // Removing the entry means each pending like is applied at most once; a null
                // result means nothing is stored under this code, so nothing changes.
                PlantSpaceBean.DataBean.SocialBean socialBean = pendingLikes.remove(code);
                if (socialBean == null) {
                    return;
                }
                // Toggles the like locally: with is_up 0 and thup 4, the item becomes is_up 1 and
                // thup 5; with is_up 1 and thup 5, it goes back to thup 4 and is_up 0.
                if (socialBean.getIs_up() == 0) {
                    socialBean.setIs_up(1);
                    socialBean.setThup(socialBean.getThup() + 1);
                } else {
                    socialBean.setThup(socialBean.getThup() - 1);
                    socialBean.setIs_up(0);
                }
                // The whole list is redrawn because only the item object, not its row position, is
                // kept per request.
                plantSpaceAdapter.notifyDataSetChanged();
            } else {
                // A refused like drops its pending entry so the map does not keep items whose
                // reply has already come back.
                pendingLikes.remove(code);
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object t) throws Exception {
            // A failed request also drops its entry, leaving the like state as it was.
            pendingLikes.remove(code);
            UtilToast.show(msg);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppCallBack(new CallBack());
        // initData must run before initView, because initView attaches the listener to the adapter
        // that initData creates.
        initData();
        initView();
    }

    private void initView() {
        plantSpaceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is taken from the adapter's current data at the clicked
                // position.
                PlantSpaceBean.DataBean.SocialBean socialBean = (PlantSpaceBean.DataBean.SocialBean) adapter.getData().get(position);
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_dz:
                        // The shared post object carries the target id, so it is set right before
                        // each execute.
                        livePlantSpacePost.social_id = socialBean.getId();
                        likeRequest++;
                        // The item is stored before the request is sent, so the reply can always
                        // find it under likeRequest.
                        pendingLikes.put(likeRequest, socialBean);
                        livePlantSpacePost.execute(likeRequest, true);
                        break;
                }
            }
        });

    }

    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and assigned in the same step that attaches it to the list.
        recyclerView.setAdapter(plantSpaceAdapter = new PlantSpaceAdapter());
        // 加载一个FootView
        View footView = getLayoutInflater().inflate(R.layout.item_bottom_more, recyclerView, false);
        plantSpaceAdapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer click depends on plantDetailsBean, which is filled in only by
                // onFragmentFirstVisible.
                PlantSpaceActivity.StartActivity(getContext(), plantDetailsBean.getData().getCompany_id());
            }
        });
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // This requires the arguments passed through newInstance to hold a serializable
        // PlantDetailsBean under the key "info".
        plantDetailsBean = (PlantDetailsBean) getArguments().getSerializable("info");
        company_id = plantDetailsBean.getData().getCompany_id();
        plantDetailsSpacePost.company_id = plantDetailsBean.getData().getCompany_id();
        plantDetailsSpacePost.execute(true);
    }

    public class CallBack implements AppCallBack {
        /**
         * A refresh reloads the list using the company_id already set on the post.
         */
        public void onRefresh() {
            plantDetailsSpacePost.execute(false);
        }
    }

    /**
     * The given bundle becomes the fragment's arguments; it should carry the "info" bean read on
     * first visibility.
     */
    public static PlantDetailsSpaceFragment newInstance(Bundle bundle) {
        PlantDetailsSpaceFragment plantDetailsSpaceFragment = new PlantDetailsSpaceFragment();
        plantDetailsSpaceFragment.setArguments(bundle);
        return plantDetailsSpaceFragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_plant_details_space;
    }
}
