/*
 * Loads the disabled-column choices for the employee id passed as "emp_id", shows them as groups
 * in a list, and returns the chosen items as comma-separated id and name strings. The data is a
 * three-level tree: group DataBean, then ListBean sub-lists, then ListBeans leaves whose selected
 * flag is 0 or 1. Each group's "all" flag is derived from its leaves in two places: when the
 * response arrives and in CallBack.onRefshSelect. The ll_all tap works the other way and pushes
 * the group flag down to every leaf. The confirm button walks the adapter's beans, which were
 * changed in place, and sends the result to the callback registered for
 * EditJunjorBossDetailsActivity.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectColumnAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectColumnBean;
import com.calderel.camelenterprise.conn.SelectColumnPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class JunjorBossSelectColumnActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    private SelectColumnAdapter selectColumnAdapter;
    /**
     * Scratch buffer of one group's leaf selected flags. It is cleared per group and shared by the
     * response handler and onRefshSelect.
     */
    private List<Integer> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_column;
    }

    @Override
    protected void initView() {
        setTitleName("禁用栏目选择");
        setRightName("确定");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and stored in the same statement; the request callbacks below use
        // selectColumnAdapter, so it must exist before a response arrives.
        rvView.setAdapter(selectColumnAdapter=new SelectColumnAdapter());
        // Registers this screen's CallBack with the base activity; this code looks such callbacks
        // up through BaseApplication.INSTANCE.getAppCallBack.
        setAppCallBack(new CallBack());
        selectColumnAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener receives a wildcard adapter, so the item is cast back to the group
                // bean.
                SelectColumnBean.DataBean dataBean = (SelectColumnBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        // The group's current flag decides the direction, and every leaf in every
                        // sub-list is set to match. For example, a selected group with 2 sub-lists
                        // of 3 leaves has all 6 leaves set to 0.
                        if (dataBean.isAll()){
                            //当前的是选中状态
                            //将标签设为非选中状态
                            dataBean.setAll(false);
                            //将数据全部设为非选中状态
                            for (int i = 0; i < dataBean.getList().size(); i++) {
                                for (int j = 0; j < dataBean.getList().get(i).getList().size(); j++) {
                                    dataBean.getList().get(i).getList().get(j).setSelected(0);
                                }
                            }
                        }else {
                            //当前的是非选中状态
                            //将标签设为选中状态
                            dataBean.setAll(true);
                            //将数据全部设为选中状态
                            for (int i = 0; i < dataBean.getList().size(); i++) {
                                for (int j = 0; j < dataBean.getList().get(i).getList().size(); j++) {
                                    dataBean.getList().get(i).getList().get(j).setSelected(1);
                                }
                            }
                        }
                        // One group row shows many leaves, so the whole list is redrawn rather
                        // than a single item.
                        selectColumnAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        // If the extra is missing, 0 is sent as the employee id.
        selectColumnPost.emp_id=getIntent().getIntExtra("emp_id",0);
        selectColumnPost.execute(true);
    }

    /**
     * 回调刷新
     */
    public class CallBack implements AppCallBack {
        /**
         * Recomputes each group's all flag from its leaves. Leaf flags [1,1,0] give false, and a
         * group with no leaves gives true because the buffer holds no 0.
         */
        public void onRefshSelect(){
            for (int i = 0; i <selectColumnAdapter.getData().size(); i++) {
                // Cleared inside the group loop so that each group is judged only on its own
                // leaves.
                list.clear();
                for (int j = 0; j < selectColumnAdapter.getData().get(i).getList().size(); j++) {
                    for (int k = 0; k < selectColumnAdapter.getData().get(i).getList().get(j).getList().size(); k++) {
                        list.add(selectColumnAdapter.getData().get(i).getList().get(j).getList().get(k).getSelected());
                    }
                }
                if (list.contains(0)){
                    //有子项并不是全部选中中的
                    selectColumnAdapter.getData().get(i).setAll(false);
                }else {
                    //有子项全部选中中的
                    selectColumnAdapter.getData().get(i).setAll(true);
                }
            }
            selectColumnAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.title_right_name)

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Collect the id and the name of every leaf whose flag is 1, each followed by a
                // comma.
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                // With no data loaded, nothing is sent and the screen stays open.
                if (selectColumnAdapter.getData() != null && selectColumnAdapter.getData().size() > 0) {
                    for (int i = 0; i < selectColumnAdapter.getData().size(); i++) {
                        for (int j = 0; j < selectColumnAdapter.getData().get(i).getList().size(); j++) {
                            for (int k = 0; k < selectColumnAdapter.getData().get(i).getList().get(j).getList().size(); k++) {
                                SelectColumnBean.DataBean.ListBean.ListBeans listBeans=selectColumnAdapter.getData().get(i).getList().get(j).getList().get(k);
                                if (listBeans.getSelected()==1){
                                    //选中事不可用的
                                    id.append(listBeans.getId()).append(",");
                                    name.append(listBeans.getName()).append(",");
                                }
                            }
                        }
                    }
                    // Any exception, such as no callback or one of another type registered for
                    // EditJunjorBossDetailsActivity, is caught, so finish() still runs.
                    try {
                        // With nothing selected, empty strings are sent. Otherwise the trailing
                        // comma is cut, so ids "3,7," become "3,7".
                        if (TextUtils.isEmpty(id.toString())||TextUtils.isEmpty(name.toString())){
                            ((EditJunjorBossDetailsActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(EditJunjorBossDetailsActivity.class)).onSelectColumn("","");
                        }else {
                            ((EditJunjorBossDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(EditJunjorBossDetailsActivity.class)).onSelectColumn(id.toString().substring(0, id.length() - 1),
                                    name.toString().substring(0, name.length() - 1));
                        }
                    } catch (Exception e) {
                    }
                    finish();
                }

                break;
        }
    }

    /**
     * Handles the column-list response. On status 1, each group's all flag is set by the same rule
     * as onRefshSelect before the data goes to the adapter; any other status only shows the
     * message.
     */
    private SelectColumnPost selectColumnPost=new SelectColumnPost(new AsyCallBack<SelectColumnBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectColumnBean selectColumnBean) throws Exception {
            if (selectColumnBean.getStatus()==1){
                // Status 1 with null or empty data leaves the adapter as it was.
                if (selectColumnBean.getData()!=null &&selectColumnBean.getData().size()>0){
                    //通过判断list中有没有0，建立集合
                    for (int i = 0; i < selectColumnBean.getData().size(); i++) {
                        list.clear();
                        for (int j = 0; j < selectColumnBean.getData().get(i).getList().size(); j++) {
                            for (int k = 0; k < selectColumnBean.getData().get(i).getList().get(j).getList().size(); k++) {
                                SelectColumnBean.DataBean.ListBean.ListBeans listBeans=selectColumnBean.getData().get(i).getList().get(j).getList().get(k);
                                list.add(listBeans.getSelected());
                            }
                        }
                        if(list.contains(0)){
                            //有子项并不是全部选中中的
                            selectColumnBean.getData().get(i).setAll(false);
                        }else {
                            //有子项全部选中中的
                            selectColumnBean.getData().get(i).setAll(true);
                        }
                    }
                    selectColumnAdapter.setList(selectColumnBean.getData());
                }
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Sets the no_data layout as the adapter's empty view.
            selectColumnAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Starts this screen for the given employee id, passed as the "emp_id" extra.
     */
    public static void StartActivity(Context context,int emp_id){
        Intent intent=new Intent(context,JunjorBossSelectColumnActivity.class);
        intent.putExtra("emp_id",emp_id);
        context.startActivity(intent);
    }
}
