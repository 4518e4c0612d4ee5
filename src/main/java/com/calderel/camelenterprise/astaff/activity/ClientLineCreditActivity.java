/*
 * Shows a client's credit-limit change records, with the total, temporary and usable amounts above
 * a paged list. initView reads user_id and sets up the list and the refresh and load-more
 * gestures, and initData asks for page 1. Every request reuses one ClientLineCreditListPost, with
 * user_id and p set just before execute. Its callback saves the last successful response, fills
 * the amounts and the next page number, and switches the gestures on or off. It replaces the list
 * when type is 0 and appends otherwise. The right title button opens limit adjustment, after a
 * password check when the response says one is required.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientLineCreditListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientLineCreditListBean;
import com.calderel.camelenterprise.conn.ClientLineCreditListPost;
import com.calderel.camelenterprise.dialog.SureLimitPasswordView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ClientLineCreditActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_total_sum)
    TextView tvTotalSum;
    @BindView(R.id.tv_temporary)
    TextView tvTemporary;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TipsPopupView tipsPopupView;
    /**
     * A new instance is built on each adjust click when the check is on. Its callback reads this
     * field back to dismiss it after a correct password.
     */
    private SureLimitPasswordView sureLimitPasswordView;//密码
    private int user_id;
    private ClientLineCreditListAdapter clientLineCreditListAdapter;

    @Override
    protected void initView() {
        setTitleName("额度变动记录");
        setRightName("额度调整");
        setRightImage(R.mipmap.img_white_gantan);
        setAppCallBack(new CallBack());
        // Falls back to 0 when the extra is missing, and that 0 is then sent as user_id.
        user_id = getIntent().getIntExtra("user_id", 0);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(clientLineCreditListAdapter = new ClientLineCreditListAdapter());
        clientLineCreditListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With first-only off, rows animate every time they are bound, not just the first time.
        clientLineCreditListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page of 0 means the server has no more records. For example, next=3
                // requests p=3, while next=0 ends loading and shows the no-more-data footer.
                if (nextPagenumber != 0) {
                    clientLineCreditListPost.user_id = user_id;
                    clientLineCreditListPost.p = nextPagenumber;
                    // Type 1 makes onSuccess append this page instead of replacing the list.
                    clientLineCreditListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so onSuccess rebuilds the list and
                // the next page number from scratch.
                clientLineCreditListPost.user_id=user_id;
                clientLineCreditListPost.p=1;
                clientLineCreditListPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Also reached through CallBack.onRefresh, so any reload reset goes back to page 1.
        clientLineCreditListPost.user_id = user_id;
        clientLineCreditListPost.p = 1;
        clientLineCreditListPost.execute(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_line_credit;
    }

    /**
     * Registered with setAppCallBack in initView. When invoked, it reloads the records from the
     * first page.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    /**
     * The userId passed here becomes the user_id extra read in initView.
     */
    public static void StartActivity(Context context, int userId) {
        context.startActivity(new Intent(context, ClientLineCreditActivity.class)
                .putExtra("user_id", userId));
    }

    @OnClick({R.id.title_right_image, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.title_right_name:
                // list data not loaded yet
                if (clientLineCreditListBean == null) {
                    break;
                }
                // fa_open 0 skips the password prompt and opens limit adjustment directly.
                if (clientLineCreditListBean.getData().getFa().getFa_open() == 0) {
                    LimitAdjustActivity.StartActivity(this, user_id);
                } else {
                    sureLimitPasswordView = new SureLimitPasswordView(this, "请输入授信操作密码", new SureLimitPasswordView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String password) {
                            // The typed password is MD5-hashed and compared with the stored hash,
                            // ignoring letter case. On a mismatch the dialog stays open so the
                            // user can retry.
                            if (StringUtils.equalsIgnoreCase(clientLineCreditListBean.getData().getFa().getFa_pass(), EncryptUtils.encryptMD5ToString(password))) {
                                sureLimitPasswordView.dismiss();
                                LimitAdjustActivity.StartActivity(ClientLineCreditActivity.this, user_id);
                            } else {
                                UtilToast.show("密码不正确");
                            }
                        }
                    });
                    // Opens the keyboard at once so the password can be typed without tapping the
                    // field.
                    new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(sureLimitPasswordView).show();
                }
                break;
        }
    }

    private void showPartShadow(View view) {
        // Built once on first tap and then reused, so later taps only show it again.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this).hasShadowBg(false)//去掉半透明背景
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                            "①客户临时额度在每月月底将会自动清零,正常情况下出现客户可用额度为负,说明本客户可用额度不足,使用临时额度出库的出库单在系统扣除临时额度前尚未有还款录入恢复额度,请按照客户真实回款情况操作即可！"));
        }
        tipsPopupView.show();
    }

    /**
     * Updated from each successful response and read by onLoadMore.
     */
    private int nextPagenumber;//接口请求的页数
    /**
     * Copied from facility_exist. When there are no records, both pull-to-refresh and load-more
     * are disabled.
     */
    private boolean isClient_exist;

    /**
     * One shared request object. Its user_id and p fields act as parameters and must be set before
     * each execute.
     */
    private ClientLineCreditListPost clientLineCreditListPost = new ClientLineCreditListPost(new AsyCallBack<ClientLineCreditListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientLineCreditListBean clientLineCreditListBean) throws Exception {
            // Only status 1 updates the screen. Any other status just shows the server's toast and
            // leaves the saved response unchanged.
            if (clientLineCreditListBean.getStatus() == 1) {
                ClientLineCreditActivity.this.clientLineCreditListBean = clientLineCreditListBean;
                // When the money section is missing, the three amounts keep whatever they showed
                // before.
                if (clientLineCreditListBean.getData().getMoney() != null) {
                    tvTotalSum.setText(clientLineCreditListBean.getData().getMoney().getOld_money());
                    tvTemporary.setText(clientLineCreditListBean.getData().getMoney().getShort_money());
                    tvUsable.setText(clientLineCreditListBean.getData().getMoney().getMoney());
                }
                isClient_exist = clientLineCreditListBean.getData().isFacility_exist();
                int next = clientLineCreditListBean.getData().getNext();
                nextPagenumber = next;
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Initial loads and refreshes land here with type 0 and replace the rows.
                // Load-more pages arrive with type 1 and are added after the existing rows.
                if (type == 0) {
                    clientLineCreditListAdapter.setList(clientLineCreditListBean.getData().getFacility_list());
                } else {
                    clientLineCreditListAdapter.addData(clientLineCreditListBean.getData().getFacility_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object s) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever gesture started the request. The empty view
            // is set so an empty list shows the no-data layout.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientLineCreditListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * The last successful response, read by the adjust click for fa_open and fa_pass. It stays
     * null until the first success.
     */
    private ClientLineCreditListBean clientLineCreditListBean;


}
