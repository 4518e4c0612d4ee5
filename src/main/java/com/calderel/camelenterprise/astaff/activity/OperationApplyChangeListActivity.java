/*
 * Lists operation-apply-change records and lets the user open or delete one, show a help popup, or
 * open the create screen. initData and pull-to-refresh both send the list post, whose callback
 * replaces the adapter contents and then stops the refresh indicators. Tapping a row starts the
 * details activity with the row's id. Tapping the row's delete icon asks for confirmation and then
 * sends the delete post, and a successful delete reloads the list through initData. The adapter,
 * the two posts and the tips popup are fields shared by these callbacks.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.OperationApplyChangeListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OperationApplyChangeListBean;
import com.calderel.camelenterprise.conn.DeleteOperationApplyChangePost;
import com.calderel.camelenterprise.conn.OperationApplyChangeListPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class OperationApplyChangeListActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView. The post callbacks dereference it, so they rely on initView having run
     * first.
     */
    private OperationApplyChangeListAdapter operationApplyChangeListAdapter;
    /**
     * Built on the first tap of the help icon and kept for reuse.
     */
    private TipsPopupView tipsPopupView;

    private OperationApplyChangeListPost operationApplyChangeListPost = new OperationApplyChangeListPost(new AsyCallBack<OperationApplyChangeListBean>() {
        @Override
        public void onSuccess(String toast, int type, OperationApplyChangeListBean response) throws Exception {
            if (response.getStatus() == 1) {
                // setList replaces the whole list with the response data instead of appending to
                // it, which fits the disabled load-more.
                operationApplyChangeListAdapter.setList(response.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and load-more indicators and installs the empty layout, which
            // the adapter shows only while its list has no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            operationApplyChangeListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("操作申请转接列表");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_white_add);
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(this));
        operationApplyChangeListAdapter = new OperationApplyChangeListAdapter();
        rvView.setAdapter(operationApplyChangeListAdapter);
        // Load-more is switched off, so pull-to-refresh is the only gesture that sends a request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                operationApplyChangeListPost.execute(true);
            }
        });
        operationApplyChangeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read at tap time and captured by the confirm callback. The id
                // deleted is therefore the one of the tapped row, even if the list is replaced
                // while the dialog is open.
                OperationApplyChangeListBean.DataBean item = (OperationApplyChangeListBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        new XPopup.Builder(OperationApplyChangeListActivity.this)
                                .autoOpenSoftInput(false)
                                .asCustom(new SurePopupView(OperationApplyChangeListActivity.this, "您正在进行操作申请转接删除操作,是否确认删除？",
                                        new SurePopupView.OnSelectCallBack() {
                                            @Override
                                            public void onSelect() {
                                                // The delete post is one field shared by all rows,
                                                // and its id is overwritten just before each
                                                // execute.
                                                deleteOperationApplyChangePost.id = item.getId();
                                                deleteOperationApplyChangePost.execute(true);
                                            }
                                        })).show();
                        break;
                    default:
                        break;
                }
            }
        });
        operationApplyChangeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OperationApplyChangeListBean.DataBean item = (OperationApplyChangeListBean.DataBean) adapter.getData().get(position);
                // The details screen receives only the id and fetches the record itself.
                OperationApplyChangeDetailsActivity.StartActivity(OperationApplyChangeListActivity.this, item.getId());
            }
        });
    }

    /**
     * Declared after initView, but as a field initializer it exists before any method runs, so the
     * confirm callback above can use it.
     */
    private DeleteOperationApplyChangePost deleteOperationApplyChangePost = new DeleteOperationApplyChangePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean response) throws Exception {
            // The server message is shown whatever the status. Only status 1 triggers a full
            // reload, which makes the deleted row disappear.
            UtilToast.show(toast);
            if (response.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        operationApplyChangeListPost.execute(true);
    }


    private void showPartShadow(View v) {
        if (null == tipsPopupView) {
            // The popup is anchored to the view passed in, here the title bar, with no dimmed
            // background. It holds a fixed help text.
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "功能说明：\n" +
                            "①创建转接后,系统会将原始审批人来自本企业的未审批申请转给临时审批人；\n" +
                            "②在转接有效时间内,本企业新产生的属于原始审批人的申请都会自动转接给临时审批人；\n" +
                            "③临时转接有效时间到期后，本次临时转接结束，后续新的申请会提交给本企业审批组设置的审批人,而不会进行转接;\n" +
                            "④若原始审批人是多个企业的操作申请审批人,那么创建了临时转接的企业的申请会根据设置进行转接;其他未设置转接的企业不会被转接。"));
        }
        tipsPopupView.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_apply_change_list;
    }

    public class CallBack implements AppCallBack {

        /**
         * The registered CallBack's onRefresh reloads the list through initData.
         */
        public void onRefresh() {
            initData();
        }
    }

    @OnClick({R.id.title_right_image, R.id.title_right_image_one})
    public void onClick(View view) {
        // The help icon shows the tips popup. The add icon opens the screen for creating a new
        // change through startVerifyActivity.
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.title_right_image_one:
                startVerifyActivity(AddOperationApplyChangeActivity.class);
                break;
        }
    }
}
