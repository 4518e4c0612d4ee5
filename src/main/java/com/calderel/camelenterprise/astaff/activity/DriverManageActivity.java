/*
 * Shows a paged, searchable list of drivers with pull-to-refresh and load-more, and opens a second
 * screen either to add a driver or to show one. Every fetch goes through the single
 * driverManageListPost. initData and pull-to-refresh ask for page 1 with the current keywords,
 * load-more asks for the page named as next by the last reply, and the shared callback replaces or
 * appends rows and updates the paging state. A keyboard search or a tap on tv_all changes keywords
 * and then restarts from page 1 through initData.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DirverManageListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DirverManageListBean;
import com.calderel.camelenterprise.conn.DriverManageListPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 司机管理
 */
public class DriverManageActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DirverManageListAdapter dirverManageListAdapter;
    /**
     * Page number the server reported as next. 0 means there is no further page, so load-more
     * stops instead of sending a request; it stays 0 until the first successful reply.
     */
    private int nextPagenumber;
    /**
     * Search text shared by every request. It is null until a search or tv_all sets it, and tv_all
     * sets it to the empty string.
     */
    private String keywords;
    /**
     * Copy of the reply's isDrive_exist flag, used to decide whether the pull-to-refresh and
     * load-more gestures are enabled.
     */
    private boolean isClient_exist;

    /**
     * One request object serves the first page, refresh and load-more, so its p and keywords
     * fields are set just before each execute call.
     */
    private DriverManageListPost driverManageListPost = new DriverManageListPost(new AsyCallBack<DirverManageListBean>() {

        @Override
        public void onSuccess(String toast, int type, DirverManageListBean dirverManageListBean) throws Exception {
            if (dirverManageListBean.getStatus() == 1) {
                isClient_exist = dirverManageListBean.getData().isDrive_exist();
                nextPagenumber = dirverManageListBean.getData().getNext();
                // When the reply says no driver exists, both gestures are turned off and the list
                // can only be reloaded by search, tv_all or the app callback.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows and any other type appends them. Load-more passes 1, so
                // its page lands after the current rows.
                if (type == 0) {
                    dirverManageListAdapter.setList(dirverManageListBean.getData().getDrive_list());
                } else {
                    dirverManageListAdapter.addData(dirverManageListBean.getData().getDrive_list());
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
            // Stops both spinners whichever request has ended, and sets no_data as the view the
            // adapter shows when it has no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            dirverManageListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("司机列表");
        setRightName("绑定司机");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        dirverManageListAdapter = new DirverManageListAdapter();
        rvView.setAdapter(dirverManageListAdapter);
        // The slide-in animation replays each time a row appears, not just the first time, because
        // first-only is switched off.
        dirverManageListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        dirverManageListAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a reply with next = 3 makes this request page 3 with the same keywords.
                // Once a reply sets next to 0, the footer is closed in the no-more-data state.
                if (nextPagenumber != 0) {
                    driverManageListPost.p = nextPagenumber;
                    driverManageListPost.keywords = keywords;
                    driverManageListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                driverManageListPost.p = 1;
                driverManageListPost.keywords = keywords;
                driverManageListPost.execute(true);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action starts a query. True is returned for every
                // action, so the editor event is consumed either way.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });

        dirverManageListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_see_info) {
                    // The row's bean is read from the adapter at the clicked position, and its
                    // driver id is passed with false to the add/edit screen.
                    DirverManageListBean.DataBean.DriveListBean driveListBean = (DirverManageListBean.DataBean.DriveListBean) adapter.getData().get(position);
                    AddEditDirverActivity.StartActivity(DriverManageActivity.this, driveListBean.getDrive_id(), false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Restarts at page 1 with the current keywords. Search, tv_all and the app callback all
        // reload through here.
        driverManageListPost.p = 1;
        driverManageListPost.keywords = keywords;
        driverManageListPost.execute(true);
    }

    /**
     * Given to BaseActivity so that its refresh signal reloads the list from page 1.
     */
    public class CallBack implements AppCallBack {

        @Override
        public void onRefresh() {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_manage;
    }

    @OnClick({R.id.title_right_name, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // The add entry passes id 0 with true, whereas a row click passes a real driver id
                // with false.
                AddEditDirverActivity.StartActivity(DriverManageActivity.this, 0, true);
                break;

            case R.id.tv_all:
                // Clears both the stored keywords and the visible text, so later load-more pages
                // stay unfiltered too.
                keywords = "";
                etSearch.setText("");
                initData();
                break;

            default:
                break;
        }
    }
}
