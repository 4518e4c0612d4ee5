/*
 * Shows departments in a left list and the selected department's function list in a right list.
 * initData turns the department list passed in the intent into selectable rows, marks the row
 * whose id matches the passed depart_id, and requests that department's functions. Tapping a left
 * row moves the selection and requests functions for the newly tapped department. For a boss
 * account, every selection is also saved as the current depart id. StartActivity is the launcher
 * that supplies both extras.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DepartmentFunctionTitleAdapter;
import com.calderel.camelenterprise.astaff.adapter.SelectDepartmentLeftAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.DepartmentFunvtionListBean;
import com.calderel.camelenterprise.bean.DepartmentListBean;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.conn.SelectDepartmentRightPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentSelectActivity extends BaseActivity {
    @BindView(R.id.left_rv_view)
    CustomRecycleView leftRvView;
    @BindView(R.id.right_rv_view)
    CustomRecycleView rightRvView;

    private DepartmentFunctionTitleAdapter departmentFunctionTitleAdapter;
    private SelectDepartmentLeftAdapter selectDepartmentLeftAdapter;
    /**
     * Read from the intent extra depart. initData assumes it is present, so the activity should be
     * started through StartActivity.
     */
    private List<HomeBean.DataBean.DepartBean> departBeanList;
    /**
     * Holds the left rows. A new instance of the activity starts with an empty list, and initData
     * appends one row per department.
     */
    private List<DepartmentListBean> departmentListBeans = new ArrayList<>();
    /**
     * The department to preselect, read from the depart_id extra; it defaults to 0 when the extra
     * is absent.
     */
    private int depart_id;

    /**
     * The request's depart_id field decides which department's functions come back, so it is set
     * before each execute.
     */
    private SelectDepartmentRightPost selectDepartmentRightPost = new SelectDepartmentRightPost(new AsyCallBack<DepartmentFunvtionListBean>() {
        @Override
        public void onSuccess(String toast, int type, DepartmentFunvtionListBean departmentFunvtionListBean) throws Exception {
            if (departmentFunvtionListBean.getStatus() == 1) {
                // Status 1 replaces the right list; any other status keeps the old list and shows
                // the server's toast.
                departmentFunctionTitleAdapter.setList(departmentFunvtionListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the no_data layout shows whenever the right list
            // ends up empty.
            departmentFunctionTitleAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setAppCallBack(new CallBack());
        setTitleName("全部功能");
        leftRvView.setLayoutManager(new LinearLayoutManager(this));
        leftRvView.setAdapter(selectDepartmentLeftAdapter = new SelectDepartmentLeftAdapter());

        rightRvView.setLayoutManager(new LinearLayoutManager(this));
        rightRvView.setAdapter(departmentFunctionTitleAdapter = new DepartmentFunctionTitleAdapter());

        selectDepartmentLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // All rows are deselected first and then the tapped one is selected, so exactly
                // one row is marked. notifyDataSetChanged then redraws every row's selection
                // state.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((DepartmentListBean) adapter.getData().get(i)).setSelect(false);
                }
                ((DepartmentListBean) adapter.getData().get(position)).setSelect(true);
                selectDepartmentLeftAdapter.notifyDataSetChanged();
                // Only boss accounts persist the choice, as a string form of the id.
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    BaseApplication.BasePreferences.saveDepartId(((DepartmentListBean) adapter.getData().get(position)).getDepart_id() + "");
                }
                // The request object is shared with CallBack, so a later app refresh reloads the
                // department tapped last.
                selectDepartmentRightPost.depart_id = ((DepartmentListBean) adapter.getData().get(position)).getDepart_id();
                selectDepartmentRightPost.execute(true);
            }
        });
    }

    @Override
    protected void initData() {
        // initData uses both adapters, so it relies on initView having already created them.
        depart_id = getIntent().getIntExtra("depart_id", 0);
        departBeanList = (List<HomeBean.DataBean.DepartBean>) getIntent().getSerializableExtra("depart");
        // For example, departments with ids 3, 5 and 8 and a depart_id of 5 give three rows with
        // only the second selected, and functions are requested for 5. If depart_id matches no
        // row, such as the default 0, no row is selected, but the request is still sent with that
        // id.
        for (int i = 0; i < departBeanList.size(); i++) {
            DepartmentListBean departmentListBean = new DepartmentListBean();
            if (departBeanList.get(i).getDepart_id() == depart_id) {
                departmentListBean.setSelect(true);
            } else {
                departmentListBean.setSelect(false);
            }
            departmentListBean.setDepart_id(departBeanList.get(i).getDepart_id());
            departmentListBean.setName(departBeanList.get(i).getName());
            departmentListBeans.add(departmentListBean);
        }
        selectDepartmentLeftAdapter.setList(departmentListBeans);
        selectDepartmentRightPost.depart_id = depart_id;
        selectDepartmentRightPost.execute(true);
        if (BaseApplication.BasePreferences.readIsBoss()) {
            BaseApplication.BasePreferences.saveDepartId(depart_id + "");
        }
    }

    public static void StartActivity(Context context, List<HomeBean.DataBean.DepartBean> list, int depart_id) {
        Intent intent = new Intent(context, DepartmentSelectActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable, as ArrayList is; any other
        // list type throws ClassCastException here.
        bundle.putSerializable("depart", (Serializable) list);
        bundle.putInt("depart_id", depart_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_select;
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            // Re-runs the last right-list request with whichever depart_id was set most recently;
            // the left rows are not rebuilt.
            selectDepartmentRightPost.execute(false);
        }
    }

}
