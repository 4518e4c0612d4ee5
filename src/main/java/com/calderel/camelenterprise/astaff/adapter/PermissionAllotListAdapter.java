/*
 * Lists roles available for permission assignment. Each row shows the role name and its
 * description after a fixed label. The delete icon is registered so taps on it reach the adapter's
 * child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PermissionAllotListBean;

public class PermissionAllotListAdapter extends BaseQuickAdapter<PermissionAllotListBean.DataBean, BaseViewHolder> {

    public PermissionAllotListAdapter() {
        super(R.layout.item_permission_allot_list);

        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionAllotListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getRole_name());
            // A description of "Admin" is shown as "简介：Admin".
            helper.setText(R.id.tv_desc, "简介：" + item.getRole_desc());

        } catch (Exception e) {
        }
    }
}
