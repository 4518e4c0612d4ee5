/*
 * Shows a company's product cases: a horizontal category strip on top and a three-column grid of
 * cases below, filled by PlantDetailsProductCasePost. When the fragment first becomes visible, it
 * reads the PlantDetailsBean from the "info" argument. It hides the strip if there are no
 * categories, or else inserts a selected default entry with id 0 at the front, then requests
 * category 0. Tapping a category makes it the only selected one and requests that category's
 * cases. Tapping a case opens its details, and the grid footer opens ProductCaseActivity.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.ProductCaseActivity;
import com.calderel.camelenterprise.astaff.activity.ProductCaseDetailsActivity;
import com.calderel.camelenterprise.astaff.adapter.PlantDetailsPrductCaseAdapter;
import com.calderel.camelenterprise.astaff.adapter.PlantDetailsProductCaseTopAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.bean.PlantDetailsProductCaseBean;
import com.calderel.camelenterprise.conn.PlantDetailsProductCasePost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class PlantDetailsProductCaseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerViewTop;
    private PlantDetailsProductCaseTopAdapter plantDetailsProductCaseTopAdapter;
    private PlantDetailsBean plantDetailsBean;
    private int company_id;
    private PlantDetailsPrductCaseAdapter plantDetailsPrductCaseAdapter;
    /**
     * Every response replaces the whole grid with album_list; there is no paging, so each category
     * tap swaps the content.
     */
    private PlantDetailsProductCasePost plantDetailsProductCasePost = new PlantDetailsProductCasePost(new AsyCallBack<PlantDetailsProductCaseBean>() {
        @Override
        public void onSuccess(String toast, int type, PlantDetailsProductCaseBean o) throws Exception {
            if (o.getStatus() == 1) {
                plantDetailsPrductCaseAdapter.setList(o.getData().getAlbum_list());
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
            plantDetailsPrductCaseAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }


    private void initView() {
        plantDetailsProductCaseTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag and then setting the tapped one keeps exactly one category
                // selected. Example: with the default at 0 selected, tapping position 2 leaves 0
                // false and 2 true. notifyDataSetChanged redraws all items because two of them
                // change.
                PlantDetailsBean.DataBean.AlbumCateBean albumCateBean = (PlantDetailsBean.DataBean.AlbumCateBean) adapter.getData().get(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((PlantDetailsBean.DataBean.AlbumCateBean) adapter.getData().get(i)).setSelect(false);
                }
                albumCateBean.setSelect(true);
                plantDetailsProductCaseTopAdapter.notifyDataSetChanged();
                plantDetailsProductCasePost.cate_id = albumCateBean.getId();
                // The company id is read from the bean again on each tap, next to the new cate_id,
                // before the request is sent.
                plantDetailsProductCasePost.company_id = plantDetailsBean.getData().getCompany_id();
                plantDetailsProductCasePost.execute(true);
            }
        });
        plantDetailsPrductCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PlantDetailsProductCaseBean.DataBean.AlbumListBean albumListBean = (PlantDetailsProductCaseBean.DataBean.AlbumListBean) adapter.getData().get(position);
                // Passes the company_id field stored in onFragmentFirstVisible together with the
                // tapped case's id.
                ProductCaseDetailsActivity.StartActivity(getContext(),company_id,albumListBean.getId());
            }
        });
    }

    protected void initData() {
        // Three columns per row for the case grid; the category strip below scrolls horizontally
        // instead.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        plantDetailsPrductCaseAdapter = new PlantDetailsPrductCaseAdapter();
        recyclerView.setAdapter(plantDetailsPrductCaseAdapter);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        plantDetailsProductCaseTopAdapter = new PlantDetailsProductCaseTopAdapter();
        recyclerViewTop.setAdapter(plantDetailsProductCaseTopAdapter);
        plantDetailsProductCaseTopAdapter.setList(plantDetailsBean.getData().getAlbum_cate());

        View inflate = getLayoutInflater().inflate(R.layout.item_bottom_more, recyclerView, false);
        // Added to the grid adapter, so the footer follows the case items and stays present when
        // the list is replaced.
        plantDetailsPrductCaseAdapter.addFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductCaseActivity.StartActivity(getContext(),plantDetailsBean.getData().getCompany_id());
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {

        super.onFragmentFirstVisible();
        plantDetailsBean = (PlantDetailsBean) getArguments().getSerializable("info");
        // Null or empty categories hide the strip. Otherwise, for example, [A, B] becomes
        // [default(0), A, B] with index 0 selected.
        if (plantDetailsBean.getData().getAlbum_cate()==null||plantDetailsBean.getData().getAlbum_cate().size()<=0){
            recyclerViewTop.setVisibility(View.GONE);
        }else {
            // Prepend an "all" category with id 0, selected by default
            PlantDetailsBean.DataBean.AlbumCateBean albumCateBean = new PlantDetailsBean.DataBean.AlbumCateBean();
            albumCateBean.setName("全部");
            albumCateBean.setId(0);
            albumCateBean.setSelect(true);
            plantDetailsBean.getData().getAlbum_cate().add(0, albumCateBean);
            recyclerViewTop.setVisibility(View.VISIBLE);
        }
        company_id = plantDetailsBean.getData().getCompany_id();

        // 0 is the id the inserted default entry carries, so the first request matches the entry
        // shown as selected.
        plantDetailsProductCasePost.cate_id=0;
        plantDetailsProductCasePost.company_id = plantDetailsBean.getData().getCompany_id();
        plantDetailsProductCasePost.execute(true);


    }


    public static PlantDetailsProductCaseFragment newInstance(Bundle bundle) {
        PlantDetailsProductCaseFragment fragment = new PlantDetailsProductCaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_plant_details_product_case;
    }
}
