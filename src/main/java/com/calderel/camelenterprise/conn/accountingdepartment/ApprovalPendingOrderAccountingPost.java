/*
 * Holds the query for a paged, filterable list of orders and turns the JSON reply into an
 * ApprovalPendingOrderBean. The caller fills the filter and sort fields. The four session values
 * are read from BaseApplication.BasePreferences when the object is built. The AsyCallBack goes
 * straight to the base class.
 */
package com.calderel.camelenterprise.conn.accountingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Finorder/Finance_approve_list")
public class ApprovalPendingOrderAccountingPost extends BaseAsyPost<ApprovalPendingOrderBean> {
    public int p;
    public String keywords;
    public String name;
    public String product_spec;
    public String product_name;
    public String sort;
    public String sorttype;

    /**
     * Field initializers run at construction, so an instance kept after the stored token or ids
     * change still carries the old values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public ApprovalPendingOrderAccountingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ApprovalPendingOrderBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), ApprovalPendingOrderBean.class);
    }
}
