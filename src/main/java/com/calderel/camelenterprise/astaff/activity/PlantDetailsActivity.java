/*
 * Loads one company's detail record from the server and shows it: header facts, an optional video,
 * environment photos and a three-tab pager of fragments. initData reads the company_id extra into
 * the request object and executes it, and the response callback fills the views in the order
 * setBasicsInfo, setVideo, setClassify. The shared field plantDetailsBean is set only by a
 * response whose status is 1. The click handlers read it to open mall, chat, contact, share,
 * invoice and map screens, and most of them skip the action while it is still null. Video playback
 * is tied to the activity lifecycle through the static Jzvd calls in onPause and onBackPressed.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.NavAdapterViewHolder;
import com.calderel.camelenterprise.astaff.adapter.StringAdapter;
import com.calderel.camelenterprise.astaff.fragment.PlantDetailsEvaluateFragment;
import com.calderel.camelenterprise.astaff.fragment.PlantDetailsProductCaseFragment;
import com.calderel.camelenterprise.astaff.fragment.PlantDetailsSpaceFragment;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.conn.PlantDetailsPost;
import com.calderel.camelenterprise.dialog.InvoiceInfoPopupView;
import com.calderel.camelenterprise.dialog.PlantContactWayPopupView;
import com.calderel.camelenterprise.dialog.SelectMapDialog;
import com.calderel.camelenterprise.dialog.ShareDialog;
import com.calderel.camelenterprise.dialog.ShareStorePopupView;
import com.calderel.camelenterprise.ssadapter.TitlePagerAdapter;
import com.calderel.camelenterprise.utils.DensityUtil;
import com.calderel.camelenterprise.utils.GlideEngine;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.MapRouteUtil;
import com.calderel.camelenterprise.utils.MediaUtils;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also receives share-platform results through the PlatformActionListener callbacks below, each of
 * which reports the outcome with a toast.
 */
public class PlantDetailsActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.tv_khl)
    TextView tvKhl;
    @BindView(R.id.tv_gzl)
    TextView tvGzl;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_mall)
    ImageView ivMall;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.sp_rating_bar)
    SimpleRatingBar spRatingBar;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_factory_space)
    TextView tvFactorySpace;
    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.rv_view_order_type)
    RecyclerView rvViewOrderType;
    @BindView(R.id.rv_view_working_ability)
    RecyclerView rvViewWorkingAbility;
    @BindView(R.id.trans_layout)
    TransformersLayout transLayout;
    @BindView(R.id.stTablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_stTablayout_title)
    LinearLayout llStTablayoutTitle;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Null until a response with status 1 arrives. The click handlers test it before use, except
     * the address branch, which relies on its catch block instead.
     */
    private PlantDetailsBean plantDetailsBean;
    private StringAdapter WorkingAbilityAdapter;
    private StringAdapter OrderTypeAdapter;
    /**
     * Kept parallel to titleList: setClassify clears both and refills them in the same order, so
     * tab i shows fragment i.
     */
    private List<AppV4Fragment> fragments = new ArrayList<>();
    private TitlePagerAdapter titlePagerAdapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * Filled from the record's lat and lng strings each time the address is tapped, then handed to
     * the map-chooser dialog.
     */
    private LatLng latLng;
    private ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plant_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns, so nothing that runs before it
        // may touch them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * Registered in initData through setAppCallBack; onRefresh simply reruns initData, which sends
     * the detail request again with the same company_id.
     */
    public class CallBack implements AppCallBack {
        @Override
        public void onRefresh() {
            initData();
        }
    }

    /**
     * Created as a field initializer, so the callback exists before initData first executes the
     * request; each new response runs through this same callback.
     */
    private PlantDetailsPost plantDetailsPost = new PlantDetailsPost(new AsyCallBack<PlantDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, PlantDetailsBean result) throws Exception {
            // A status of 1 means a usable record. Any other status shows the server's message,
            // replaces the content with the empty view and hides the invoice, share and home
            // buttons. plantDetailsBean is left as it was, which is null on a first load.
            if (result.getStatus() == 1) {
                plantDetailsBean = result;
                setBasicsInfo(result);
                setVideo(result);
                setClassify(result);
            } else {
                UtilToast.show(toast);
                showEmpty(mainContent);
                rlInvoiceInfo.setVisibility(View.GONE);
                rlShare.setVisibility(View.GONE);
                rlHome.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type, Object result) throws Exception {
            // A failed request only shows the message; views and plantDetailsBean keep their
            // previous state.
            UtilToast.show(toast);
        }
    });

    /**
     * Clearing both lists first keeps a refresh from adding a second set of three tabs. A new
     * TitlePagerAdapter is built each time over the refilled lists.
     */
    private void setClassify(PlantDetailsBean plantDetailsBean) {
        titleList.clear();
        fragments.clear();
        titleList.add("产品案例");
        titleList.add("工厂动态");
        titleList.add("工厂评价");
        Bundle bundle = new Bundle();
        // One Bundle object holding the whole record under "info" is passed to all three fragment
        // factories.
        bundle.putSerializable("info", plantDetailsBean);
        PlantDetailsProductCaseFragment plantDetailsProductCaseFragment = PlantDetailsProductCaseFragment.newInstance(bundle);
        fragments.add(plantDetailsProductCaseFragment);
        PlantDetailsSpaceFragment plantDetailsSpaceFragment = PlantDetailsSpaceFragment.newInstance(bundle);
        fragments.add(plantDetailsSpaceFragment);
        PlantDetailsEvaluateFragment plantDetailsEvaluateFragment = PlantDetailsEvaluateFragment.newInstance(bundle);
        fragments.add(plantDetailsEvaluateFragment);

        titlePagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(titlePagerAdapter);

        // Sizing the array to the list lets toArray fill it in place, giving the tab layout
        // exactly three titles in pager order.
        String[] strings = new String[titleList.size()];
        stTablayout.setViewPager(viewPager, titleList.toArray(strings));
        // Marks the first tab as selected to match the pager's starting page.
        stTablayout.onPageSelected(0);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing video URL hides the player and
     * re-margins the address row to 50, 10, 15 and 10 dp. The cast assumes llAddress sits in a
     * LinearLayout. Any exception in either branch is swallowed, so a failure can leave the player
     * half set up.
     */
    private void setVideo(PlantDetailsBean plantDetailsBean) {
        try {
            if (TextUtils.isEmpty(plantDetailsBean.getData().getVideo())) {
                jzVideo.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAddress.getLayoutParams();
                layoutParams.setMargins(DensityUtil.dip2px(this, 50), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 10));
                llAddress.setLayoutParams(layoutParams);
            } else {
                jzVideo.setVisibility(View.VISIBLE);
                // The empty second argument gives the player no title. The poster is stretched
                // with FIT_XY and then filled asynchronously by the MediaUtils thumbnail callback.
                jzVideo.setUp(plantDetailsBean.getData().getVideo(), "");
                jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                MediaUtils.getImageForVideo(plantDetailsBean.getData().getVideo(), new MediaUtils.OnLoadVideoImageListener() {

                    @Override
                    public void onLoadImage(Bitmap bitmap) {
                        jzVideo.posterImageView.setImageBitmap(bitmap);
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * The invoice row is shown only when istax equals 1; any other value hides it.
     */
    private void setBasicsInfo(PlantDetailsBean plantDetailsBean) {
        if (plantDetailsBean.getData().getIstax() == 1) {
            rlInvoiceInfo.setVisibility(View.VISIBLE);
        } else {
            rlInvoiceInfo.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(PlantDetailsActivity.this, ImageUrlUtil.changeUrl(plantDetailsBean.getData().getLogo()), ivImg);
        tvTitle.setText(plantDetailsBean.getData().getName());
        tvKhl.setText("合作客户量 " + plantDetailsBean.getData().getClient_num());
        tvGzl.setText("关注量 " + plantDetailsBean.getData().getFans());
        tvYear.setText(plantDetailsBean.getData().getYears() + "年");
        tvAddress.setText(plantDetailsBean.getData().getAddress());
        spRatingBar.setRating(plantDetailsBean.getData().getStar());
        tvYears.setText(plantDetailsBean.getData().getYears() + "年");
        // Area and staff are lists, but only their first entry is shown. A null or empty list
        // leaves the text view as it was.
        if (plantDetailsBean.getData().getArea() != null && plantDetailsBean.getData().getArea().size() > 0) {
            tvFactorySpace.setText(plantDetailsBean.getData().getArea().get(0));
        }
        if (plantDetailsBean.getData().getStaff() != null && plantDetailsBean.getData().getStaff().size() > 0) {
            tvPeopleNumber.setText(plantDetailsBean.getData().getStaff().get(0));
        }
        tvFacilityNumber.setText(plantDetailsBean.getData().getEqui());
        // Each call builds fresh layout managers and adapters, so a refresh replaces the lists
        // instead of appending to them.
        rvViewOrderType.setLayoutManager(new LinearLayoutManager(this));
        rvViewOrderType.setAdapter(OrderTypeAdapter = new StringAdapter());
        OrderTypeAdapter.setList(plantDetailsBean.getData().getWork_type());
        rvViewWorkingAbility.setLayoutManager(new LinearLayoutManager(this));
        rvViewWorkingAbility.setAdapter(WorkingAbilityAdapter = new StringAdapter());
        WorkingAbilityAdapter.setList(plantDetailsBean.getData().getOrder_type());

        // Wraps each environment image URL in a LocalMedia so that one list can feed both the
        // carousel and the full-screen preview.
        List<LocalMedia> selectList = new ArrayList<>();
        selectList.clear();
        if (plantDetailsBean.getData().getEnv() != null) {
            for (int i = 0; i < plantDetailsBean.getData().getEnv().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(plantDetailsBean.getData().getEnv().get(i));
                selectList.add(localMedia);
            }
        }
        if (plantDetailsBean.getData().getEnv() != null && plantDetailsBean.getData().getEnv().size() > 0) {
            transLayout.setVisibility(View.VISIBLE);
            // One row with three items per page, paged, so 7 photos make three pages holding 3, 3
            // and 1.
            TransformersOptions options = new TransformersOptions.Builder()
                    .lines(1)
                    .spanCount(3)
                    .pagingMode(true)
                    .build();
            transLayout.apply(options)
                    .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Opens the external preview at the tapped index over the same
                            // selectList that feeds the carousel, so positions line up;
                            // downloading from the preview is turned off.
                            PictureSelector.create(PlantDetailsActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        }
                    }).load(selectList, new TransformersHolderCreator<LocalMedia>() {
                @Override
                public Holder<LocalMedia> createHolder(View view) {
                    return new NavAdapterViewHolder(view);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_nav_list;
                }
            });
        } else {
            // With no photos the carousel is hidden rather than left empty.
            transLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 返回白色，透明度按比例缩放
     *
     * @param mColor2 颜色值
     * @param alpha   0-1
     * @return 白色，透明度为 mColor2 的透明度乘以 alpha
     */
    public int changeAlpha(int mColor2, float alpha) {
        // The cast truncates. Example: a source alpha of 255 with alpha 0.3 gives 76.5, truncated
        // to 76, so the result is argb(76, 255, 255, 255). The RGB of mColor2 is ignored.
        int alpha1 = (int) (Color.alpha(mColor2) * alpha);
        return Color.argb(alpha1, 255, 255, 255);
    }

    @Override
    protected void initData() {
        // A company_id extra that is absent is sent as 0. A new CallBack is registered on every
        // call, including calls made from a refresh.
        setAppCallBack(new CallBack());
        plantDetailsPost.company_id = getIntent().getIntExtra("company_id", 0);
        plantDetailsPost.execute(true);
    }

    /**
     * Besides company_id, the logo extra is stored here; in this class it is read back only when
     * the mall screen is opened.
     */
    public static void StartActivity(Context context, int company_id, String logo) {
        context.startActivity(new Intent(context, PlantDetailsActivity.class)
                .putExtra("company_id", company_id)
                .putExtra("logo", logo));
    }

    @OnClick({R.id.iv_mall, R.id.iv_message, R.id.iv_phone, R.id.rl_share, R.id.rl_home, R.id.rl_invoice_info, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mall:
                // Only the user's own company may open the mall: the company_id extra, which
                // defaults to 0, must equal the stored company id. An empty stored id (no company)
                // gets the no-right toast. The Integer is unboxed, so the comparison is by value.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readCompanyId()) && getIntent().getIntExtra("company_id", 0) == Integer.valueOf(BaseApplication.BasePreferences.readCompanyId())) {
                    if (plantDetailsBean == null) break;
                    MallActivity.StartActivity(this, getIntent().getIntExtra("company_id", 0), getIntent().getStringExtra("logo"), plantDetailsBean.getData().getChat_id(), plantDetailsBean);
                } else {
                    UtilToast.show("暂无权限");
                }
                break;
            case R.id.iv_message:
                // Chat opens only when the stored chat right is exactly "1". The chat screen gets
                // the company name and the record's chat_id.
                if (BaseApplication.BasePreferences.readChatright().equals("1")) {
                    if (plantDetailsBean == null) break;
                    ChatActivity.StartActivity(this, plantDetailsBean.getData().getName(), plantDetailsBean.getData().getChat_id());
                } else {
                    UtilToast.show("暂无权限");
                }
                break;
            case R.id.iv_phone:
                if (plantDetailsBean == null) break;
                // The toast appears only when all five contact fields are null or empty. Otherwise
                // the popup receives them in the order wechat, qq, phone, tel, hot_line, which
                // differs from the order tested here.
                if (TextUtils.isEmpty(plantDetailsBean.getData().getMobile().getWechat()) && TextUtils.isEmpty(plantDetailsBean.getData().getMobile().getQq()) && TextUtils.isEmpty(plantDetailsBean.getData().getMobile().getTel()) && TextUtils.isEmpty(plantDetailsBean.getData().getMobile().getPhone()) && TextUtils.isEmpty(plantDetailsBean.getData().getMobile().getHot_line())) {
                    UtilToast.show("暂无联系方式");
                } else {
                    PlantContactWayPopupView popupView = new PlantContactWayPopupView(this, "联系工厂", plantDetailsBean.getData().getMobile().getWechat(), plantDetailsBean.getData().getMobile().getQq(), plantDetailsBean.getData().getMobile().getPhone(), plantDetailsBean.getData().getMobile().getTel(), plantDetailsBean.getData().getMobile().getHot_line());
                    new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(popupView).show();
                }
                break;
            case R.id.rl_home:
                // Hands MainActivityStaff.class to the application's retainActivity; nothing else
                // happens on this screen.
                BaseApplication.INSTANCE.retainActivity(MainActivityStaff.class);
                break;
            case R.id.rl_share:
                if (plantDetailsBean == null) break;
                // The popup receives the logo and the full record. Its select callback is empty,
                // so choosing an option triggers nothing further in this activity.
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(new ShareStorePopupView(this, plantDetailsBean.getData().getLogo(), plantDetailsBean,
                        new ShareStorePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {

                            }
                        })).show();
                break;
            case R.id.rl_invoice_info:
                if (plantDetailsBean == null) break;
                new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(new InvoiceInfoPopupView(this, plantDetailsBean.getData().getLogo(), plantDetailsBean,
                        new InvoiceInfoPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {

                            }
                        })).show();
                break;
            case R.id.tv_address://地址
                try {
                    // plantDetailsBean is not null-checked here. A null record, or lat/lng strings
                    // that Double.valueOf cannot parse, throws inside the try and is swallowed, so
                    // the tap silently does nothing.
                    if (plantDetailsBean.getData() != null && !TextUtils.isEmpty(plantDetailsBean.getData().getAddress())) {
                        latLng = new LatLng(Double.valueOf(plantDetailsBean.getData().getLat()), Double.valueOf(plantDetailsBean.getData().getLng()));
                        List<String> mapAppsList = MapRouteUtil.getInstalledMapApps(this);
                        // The chooser appears only when at least one map app is found; a null or
                        // empty list leads to the install-a-map-app toast.
                        if (mapAppsList != null && mapAppsList.size() > 0) {
                            new SelectMapDialog(this, MapRouteUtil.getInstalledMapApps(this), latLng, plantDetailsBean.getData().getAddress()) {
                                @Override
                                protected void onCancle() {
                                    // Cancelling only dismisses the dialog; no route is started.
                                    dismiss();
                                }
                            }.show();
                        } else {
                            UtilToast.show("请先安装地图相关类应用");
                        }
                    } else {
                        UtilToast.show("暂未添加地址");
                    }
                } catch (Exception e) {

                }

                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Reports a finished share; the platform, action code and result map are not used.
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

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback and audio once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Grabs one frame of the video at url with MediaMetadataRetriever and returns null if the
     * source cannot be read. On API 14 and above the source is set with an empty header map, the
     * overload that accepts network URLs. width and height do not affect the result.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                // Release runs in finally so the retriever is freed whether or not a frame was
                // obtained; errors while releasing are ignored, so the method still returns
                // whatever bitmap it has.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

}
