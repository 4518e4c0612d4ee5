/*
 * Fetches a page of orders from Operorder/operation_approve_list and parses it into an
 * ApprovalPendingOrderBean. The page is scoped by the stored company and department ids and shaped
 * by the caller's paging, sorting and search fields.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_approve_list")
public class ApprovalPendingOrderOperationalPost extends BaseAsyPost<ApprovalPendingOrderBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public String company_id =  BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    /**
     * Page number. As an int it defaults to 0 when left unset.
     */
    public int p;
    /**
     * sort and sorttype are separate strings. Among the list posts here, only this one carries
     * sorttype and product_spec.
     */
    public String sort;
    public String sorttype;
    public String keywords;
    public String name;
    //产品名称
    public String product_name;
    //规格型号
    public String product_spec;

    public ApprovalPendingOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ApprovalPendingOrderBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        // Gson receives the full reply rather than a sub-object, so the bean's fields map to
        // top-level keys.
        return GsonUtil.GsonToBean(jo.toString(),ApprovalPendingOrderBean.class);
    }
}
