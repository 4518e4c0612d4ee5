/*
 * Shows a shadowed dropdown of the companies in a CompanyListBeanStaff and stores the chosen one
 * in the app's preferences. onCreate binds the RecyclerView, fills a CompanyListSelectAdapter from
 * the bean's data list and wires the tap handler. Unlike the order-state popups it has no
 * listener. The choice is left in the beans' select flags and in the saved company id, name and
 * user id, then the popup closes.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CompanyListSelectAdapter;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.CompanyListBeanStaff;

public class CompanyListPopupView extends PartShadowPopupView {

    private CompanyListSelectAdapter companyListSelectAdapter;
    private CompanyListBeanStaff companyListBeanStaff;
    private Context context;

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    /**
     * Valid only after onCreate has created the adapter.
     */
    public void setnotifyDataSetChanged() {
        companyListSelectAdapter.notifyDataSetChanged();
    }

    public CompanyListPopupView(Context context, CompanyListBeanStaff companyListBeanStaff) {
        super(context);
        this.context = context;
        this.companyListBeanStaff = companyListBeanStaff;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_company_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(companyListSelectAdapter = new CompanyListSelectAdapter());
        // The adapter shows the entries of the passed bean's data list. If that list is empty, the
        // no_data layout appears instead.
        companyListSelectAdapter.setList(companyListBeanStaff.getData());
        companyListSelectAdapter.setEmptyView(R.layout.no_data);
        companyListSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // All entries are unselected before the tapped one is marked, so only one company
                // stays selected.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    CompanyListBeanStaff.DataBean aBean = (CompanyListBeanStaff.DataBean) adapter.getData().get(j);
                    aBean.setSelect(false);
                }
                CompanyListBeanStaff.DataBean bean = (CompanyListBeanStaff.DataBean) adapter.getData().get(position);
                bean.setSelect(true);
                // The company id, company name and user id of the tapped entry are written to
                // preferences before the list redraws and the popup closes. Anything reading them
                // after dismissal sees the new company.
                BaseApplication.BasePreferences.saveCompanyId(((CompanyListBeanStaff.DataBean) adapter.getData().get(position)).getCompany_id());
                BaseApplication.BasePreferences.saveCompanyName(((CompanyListBeanStaff.DataBean) adapter.getData().get(position)).getName());
                BaseApplication.BasePreferences.saveUID(((CompanyListBeanStaff.DataBean) adapter.getData().get(position)).getUid());//用户ID
                companyListSelectAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
