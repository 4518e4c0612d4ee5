/*
 * Shows a factory's purchasing store: a header with the company logo, name and counts, a category
 * list on the left, a paged goods list on the right, and a keyword search that swaps the goods
 * area for its own result list. initView reads the company id and factory details from the
 * launching intent and wires every list, the refresh layout and the search box. initData then
 * sends the first store request with type 1, so the categories are filled too. The two AsyCallBack
 * fields handle the responses: they fill the adapters, the header, is_bind and the paging cursor
 * nextPagenumber. Taps on items open goods details or an add-to-cart popup, and the header buttons
 * share, contact, chat or leave.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MallLeftAdapter;
import com.calderel.camelenterprise.astaff.adapter.MallRightAdapter;
import com.calderel.camelenterprise.astaff.adapter.MallSearchAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MallBean;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.conn.MallPost;
import com.calderel.camelenterprise.conn.MallSearchPost;
import com.calderel.camelenterprise.dialog.AddCarPopup;
import com.calderel.camelenterprise.dialog.PlantContactWayPopupView;
import com.calderel.camelenterprise.dialog.ShareDialog;
import com.calderel.camelenterprise.dialog.ShareStorePopupView;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;

/*
 * 采购商店
 * */
public class MallActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_khl)
    TextView tvKhl;
    @BindView(R.id.tv_gzl)
    TextView tvGzl;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    private MallLeftAdapter mallLeftAdapter;
    private MallRightAdapter mallRightAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page number reported by the server, set from every successful store response; 0 means
     * there are no more pages, and onLoadMore uses that to stop paging.
     */
    private int nextPagenumber;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    private MallSearchAdapter mallSearchAdapter;
    private String keywords;
    /**
     * Company whose store is shown, read from the intent with 0 as the default; it is copied into
     * every store and search request.
     */
    private int company_id;
    /**
     * Factory details passed in by the caller; only the share button reads them.
     */
    private PlantDetailsBean plantDetailsBean;
    private ShareDialog shareDialog;
    /**
     * True until the first successful store response. Only that response is kept in mallBean, for
     * the chat and contact buttons.
     */
    private boolean isFirst = true;
    /**
     * Binding flag from the latest company info, handed to AddCarPopup; it stays 0 until a
     * response that carries a company arrives.
     */
    private int is_bind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView() {
        // Both extras are put by StartActivity; a missing company id becomes 0.
        plantDetailsBean = (PlantDetailsBean) getIntent().getSerializableExtra("plantDetailsBean");
        company_id = getIntent().getIntExtra("company_id", 0);
        setAppCallBack(new CallBack());
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setAdapter(mallLeftAdapter = new MallLeftAdapter());
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setAdapter(mallRightAdapter = new MallRightAdapter());
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mallSearchAdapter = new MallSearchAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A non-zero next page fetches that page, and passing 1 as the type makes
                // onSuccess append the goods rather than replace them. With 0, the footer switches
                // to the no-more-data state and any running refresh is stopped as well.
                if (nextPagenumber != 0) {
                    mallPost.p = nextPagenumber;
                    mallPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps the category and type fields that
                // the last request left on mallPost.
                mallPost.p = 1;
                mallPost.execute(true);
            }
        });
        mallLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clears the selection flag on every category, then marks only the tapped one and
                // redraws the list, so exactly one row is highlighted.
                for (int k = 0; k < baseQuickAdapter.getData().size(); k++) {
                    ((MallBean.DataBean.CateListBean) baseQuickAdapter.getData().get(k)).setSelect(false);
                }
                ((MallBean.DataBean.CateListBean) baseQuickAdapter.getData().get(i)).setSelect(true);
                mallLeftAdapter.notifyDataSetChanged();
                MallBean.DataBean.CateListBean cateListBean = (MallBean.DataBean.CateListBean) baseQuickAdapter.getData().get(i);
                // Type 0 keeps onSuccess from rebuilding the category list, so the selection just
                // made survives the response; the goods list restarts at page 1 for the chosen
                // category.
                mallPost.type = 0;
                mallPost.cate = cateListBean.getId();
                mallPost.company_id = company_id;
                mallPost.p = 1;
                mallPost.execute(true);
            }
        });
        mallRightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MallBean.DataBean.GoodsBean goodsBean = (MallBean.DataBean.GoodsBean) adapter.getData().get(position);
                // Only the spec-selection button in a row reacts; taps on other child views are
                // ignored here.
                if (view.getId() == R.id.tv_select_spec) {
                    try {
                        // A price that Float.valueOf cannot parse throws inside this try, and then
                        // a failure toast is shown instead of the popup.
                        new XPopup.Builder(MallActivity.this)
                                .moveUpToKeyboard(false)
                                .enableDrag(false)
                                .asCustom(new AddCarPopup(MallActivity.this, goodsBean.getId(), is_bind, goodsBean.getImg(), Float.valueOf(goodsBean.getPrice()), goodsBean.getNum())).show();
                    } catch (Exception e) {
                        UtilToast.show("操作失败");
                    }
                }
            }
        });
        mallSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MallBean.DataBean.GoodsBean goodsBean = (MallBean.DataBean.GoodsBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_select_spec) {
                    try {
                        // Same add-to-cart popup as the store list, built from a search result row
                        // and guarded the same way.
                        new XPopup.Builder(MallActivity.this)
                                .moveUpToKeyboard(false)
                                .enableDrag(false)
                                .asCustom(new AddCarPopup(MallActivity.this, goodsBean.getId(), is_bind, goodsBean.getImg(), Float.valueOf(goodsBean.getPrice()), goodsBean.getNum())).show();
                    } catch (Exception e) {
                        UtilToast.show("操作失败");
                    }
                }
            }
        });
        mallRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A tap elsewhere on a goods row opens its detail screen by goods id.
                MallBean.DataBean.GoodsBean goodsBean = (MallBean.DataBean.GoodsBean) baseQuickAdapter.getData().get(i);
                GoodsDetailsActivity.StartActivity(MallActivity.this, goodsBean.getId());
            }
        });
        mallSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                MallBean.DataBean.GoodsBean goodsBean = (MallBean.DataBean.GoodsBean) baseQuickAdapter.getData().get(i);
                GoodsDetailsActivity.StartActivity(MallActivity.this, goodsBean.getId());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it;
                // other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Non-empty text hides the category and goods area and shows the search list,
                    // then requests results for this company. Empty text switches back to the
                    // store list without sending a request.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        llList.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        mallSearchPost.keywords = etSearch.getText().toString();
                        mallSearchPost.company_id = company_id;
                        mallSearchPost.execute(true);
                    } else {
                        llList.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Type 1 makes the first response also fill the category list and select the server's
        // current category.
        mallPost.type = 1;
        mallPost.p = 1;
        mallPost.company_id = company_id;
        mallPost.execute(true);
    }

    /**
     * ShareSDK result callbacks; each one only shows a toast for success, failure or cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        UtilToast.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        UtilToast.show("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        UtilToast.show("取消分享");
    }

    /**
     * First successful store response, kept for the chat and contact buttons; later pages and
     * category changes do not replace it.
     */
    private MallBean mallBean;

    //        采购商店
    private MallPost mallPost = new MallPost(new AsyCallBack<MallBean>() {

        @Override
        public void onSuccess(String toast, int type, MallBean mallBean) throws Exception {
            // Status 1 means success. Any other status shows the server's toast and leaves the
            // lists untouched.
            if (mallBean.getStatus() == 1) {
                if (isFirst) {
                    MallActivity.this.mallBean = mallBean;
                    isFirst = false;
                }
                // The header and is_bind are refreshed from every successful response, not only
                // the first.
                setBasicsInfo(mallBean);
                nextPagenumber = (mallBean.getData().getNext());
                // The callback's type decides between replace and append: 0 replaces the goods
                // list, and any other value (1 from onLoadMore) appends the page.
                if (type == 0) {
                    mallRightAdapter.setList(mallBean.getData().getGoods());
                } else {
                    mallRightAdapter.addData(mallBean.getData().getGoods());
                }
                // This checks the request's type field, not the callback's type, so only type 1
                // requests rebuild the categories. The category whose id equals now_cate is
                // flagged as selected before the list is set; a missing or empty list hides the
                // left column.
                if (mallPost.type == 1) {
                    if (mallBean.getData().getCate_list() != null && mallBean.getData().getCate_list().size() > 0) {
                        for (int i = 0; i < mallBean.getData().getCate_list().size(); i++) {
                            if (mallBean.getData().getCate_list().get(i).getId() == mallBean.getData().getNow_cate()) {
                                mallBean.getData().getCate_list().get(i).setSelect(true);
                            }
                        }
                        mallLeftAdapter.setList(mallBean.getData().getCate_list());
                        rvLeft.setVisibility(View.VISIBLE);
                    } else {
                        rvLeft.setVisibility(View.GONE);
                    }
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success and after failure, so the spinners always stop. The no-data views
            // are attached only here, so the placeholder appears once a response has come back and
            // not while the first request is pending.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            mallLeftAdapter.setEmptyView(R.layout.no_data);
            mallRightAdapter.setEmptyView(R.layout.no_data);
        }
    });

    //        采购商店
    private MallSearchPost mallSearchPost = new MallSearchPost(new AsyCallBack<MallBean>() {

        @Override
        public void onSuccess(String toast, int type, MallBean mallBean) throws Exception {
            // Search results always replace the previous list; search has no paging.
            if (mallBean.getStatus() == 1) {
                mallSearchAdapter.setList(mallBean.getData().getGoods());
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The empty placeholder is attached only after a search has completed.
            mallSearchAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Copies the company info into the header. is_bind changes only when a company is present.
     * When the company is absent, the next call on it throws and the empty catch leaves the header
     * as it was.
     */
    private void setBasicsInfo(MallBean mallBean) {
        try {
            if (mallBean.getData().getCompany() != null) {
                is_bind = mallBean.getData().getCompany().getIs_bind();
            }
            GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(mallBean.getData().getCompany().getLogo()), ivImg);
            tvTitle.setText(mallBean.getData().getCompany().getName());
            // For example, a client_num of 12 shows "合作客户量 12", and years of 3 shows "3年".
            tvKhl.setText("合作客户量 " + mallBean.getData().getCompany().getClient_num());
            tvGzl.setText("关注量 " + mallBean.getData().getCompany().getFans());
            tvYear.setText(mallBean.getData().getCompany().getYears() + "年");
        } catch (Exception e) {
        }
    }

    public class CallBack implements AppCallBack {

        public void onRefesh(float v) {

        }
    }

    /**
     * Launch helper. initView reads company_id and plantDetailsBean, and the message button reads
     * chat_id.
     */
    public static void StartActivity(Context context, int company_id, String logo, String chat_id, PlantDetailsBean plantDetailsBean) {
        Intent starter = new Intent(context, MallActivity.class)
                .putExtra("company_id", company_id)
                .putExtra("logo", logo)
                .putExtra("chat_id", chat_id)
                .putExtra("plantDetailsBean", plantDetailsBean);
        context.startActivity(starter);
    }

    /**
     * One handler for all the header buttons; the ButterKnife binding forwards each click here,
     * and the clicked view's id selects the branch.
     */
    @OnClick({R.id.menu_back, R.id.rl_share, R.id.iv_phone, R.id.rl_home, R.id.iv_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_back:

                finish();
                break;
            case R.id.rl_share:
                // Opens the store share popup with the factory logo and details from the intent;
                // its select callback does nothing.
                new XPopup.Builder(this).autoOpenSoftInput(false)
                        .asCustom(new ShareStorePopupView(this, plantDetailsBean.getData().getLogo(),
                                plantDetailsBean, new ShareStorePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {

                            }
                        })).show();
                break;
            case R.id.rl_home:

                // Passes BaseApplication the staff main activity class; this screen does not call
                // finish itself here.
                BaseApplication.INSTANCE.retainActivity(MainActivityStaff.class);
                break;
            case R.id.iv_message:
                // Chat needs the chat-right preference to equal "1" and a loaded store response,
                // whose company name titles the chat. Without that response, the tap is ignored.
                if (BaseApplication.BasePreferences.readChatright().equals("1")) {
                    if (mallBean == null) {
                        break;
                    }
                    ChatActivity.StartActivity(MallActivity.this, mallBean.getData().getCompany().getName(),
                            getIntent().getStringExtra("chat_id"));
                } else {
                    UtilToast.show("暂无权限");
                }
                break;
            case R.id.iv_phone:

                // Before the first store response arrives there is nothing to show, so the tap is
                // ignored.
                if (mallBean == null) {
                    break;
                }
                // When wechat, qq, tel, phone and hot_line are all empty, a toast replaces the
                // popup. If any one of them is set, all five are passed to the contact popup.
                if (TextUtils.isEmpty(mallBean.getData().getCompany().getMobile().getWechat())
                        && TextUtils.isEmpty(mallBean.getData().getCompany().getMobile().getQq())
                        && TextUtils.isEmpty(mallBean.getData().getCompany().getMobile().getTel())
                        && TextUtils.isEmpty(mallBean.getData().getCompany().getMobile().getPhone())
                        && TextUtils.isEmpty(mallBean.getData().getCompany().getMobile().getHot_line())) {
                    UtilToast.show("暂无联系方式");
                    return;
                }
                PlantContactWayPopupView plantContactWayPopupView = new PlantContactWayPopupView(MallActivity.this, "联系工厂", mallBean.getData().getCompany().getMobile().getWechat(), mallBean.getData().getCompany().getMobile().getQq(), mallBean.getData().getCompany().getMobile().getPhone(), mallBean.getData().getCompany().getMobile().getTel(), mallBean.getData().getCompany().getMobile().getHot_line());
                new XPopup.Builder(MallActivity.this)
                        .autoOpenSoftInput(false)
                        .asCustom(plantContactWayPopupView).show();
                break;
        }
    }
}
