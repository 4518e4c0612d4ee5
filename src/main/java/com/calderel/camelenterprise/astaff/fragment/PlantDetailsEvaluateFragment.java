/*
 * Shows a company's evaluations, a star rating plus a comment list, loaded by
 * PlantDetailsEvaluatePost. onActivityCreated sets up the list and a footer that opens
 * PlantEvaluateActivity. When the fragment first becomes visible, it reads the PlantDetailsBean
 * passed under the "info" argument key, stores its company id on the post and sends the request.
 * On status 1 the callback sets the rating and replaces the comments; otherwise it shows the
 * returned message.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.PlantEvaluateActivity;
import com.calderel.camelenterprise.astaff.adapter.PlantEvaluateAdapter;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.bean.PlantEvaluateBean;
import com.calderel.camelenterprise.conn.PlantDetailsEvaluatePost;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class PlantDetailsEvaluateFragment extends BaseFragment {
    @BindView(R.id.sp_rating_bar)
    SimpleRatingBar spRatingBar;
    @BindView(R.id.ll_want_evaluate)
    LinearLayout llWantEvaluate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlantDetailsBean plantDetailsBean;
    private int company_id;
    private PlantEvaluateAdapter plantEvaluateAdapter;
    /**
     * The callback writes to spRatingBar and to the adapter that initData creates, so both must
     * exist before a response arrives.
     */
    private PlantDetailsEvaluatePost plantDetailsEvaluatePost = new PlantDetailsEvaluatePost(new AsyCallBack<PlantEvaluateBean>() {
        @Override
        public void onSuccess(String toast, int type, PlantEvaluateBean o) throws Exception {
            if (o.getStatus() == 1) {
                spRatingBar.setRating(o.getData().getStar());
                plantEvaluateAdapter.setList(o.getData().getComment());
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
            // The adapter shows this layout whenever it holds no items, so an empty comment list
            // or a failed first load shows the no-data view.
            plantEvaluateAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setAppCallBack(new CallBack());
        initData();
        initView();

    }

    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        plantEvaluateAdapter = new PlantEvaluateAdapter();
        recyclerView.setAdapter(plantEvaluateAdapter);
        // Inflated with the list as parent only to get matching layout params; attach is false
        // because the adapter itself places the view as a footer.
        View inflate = getLayoutInflater().inflate(R.layout.item_bottom_more, recyclerView, false);
        plantEvaluateAdapter.addFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads plantDetailsBean at click time rather than at setup, when
                // onFragmentFirstVisible has already filled it from the arguments.
                PlantEvaluateActivity.StartActivity(getContext(), plantDetailsBean.getData().getCompany_id());
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Expects arguments holding a serializable PlantDetailsBean under "info", as newInstance
        // callers pass in.
        plantDetailsBean = (PlantDetailsBean) getArguments().getSerializable("info");
        company_id = plantDetailsBean.getData().getCompany_id();
        plantDetailsEvaluatePost.company_id = plantDetailsBean.getData().getCompany_id();
        plantDetailsEvaluatePost.execute(true);
    }


    public static PlantDetailsEvaluateFragment newInstance(Bundle bundle) {
        PlantDetailsEvaluateFragment fragment = new PlantDetailsEvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_plant_details_evaluate;
    }


    private void initView() {
    }

    public class CallBack implements AppCallBack {

        /**
         * Reuses the company id already stored on the post, so a refresh repeats the same query
         * and replaces the list and rating.
         */
        public void onRefresh() {
            plantDetailsEvaluatePost.execute(true);
        }
    }

    @OnClick(R.id.ll_want_evaluate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_want_evaluate:
                break;
        }
    }
}
