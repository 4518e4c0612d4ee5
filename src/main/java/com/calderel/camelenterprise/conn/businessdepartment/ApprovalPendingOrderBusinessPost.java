/*
 * Holds p, keywords, name, product_spec, product_name, sort and sorttype for a list request and
 * parses the reply into an ApprovalPendingOrderBean, the bean ApprovalPendingOrderAccountingPost
 * also returns. The caller sets these fields. The four session values are read from
 * BaseApplication.BasePreferences when the instance is created.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Departorder/saler_approve_list")
public class ApprovalPendingOrderBusinessPost extends BaseAsyPost<ApprovalPendingOrderBean> {
    public int p;
    public String keywords;
    public String name;
    public String product_spec;
    public String product_name;
    public String sort;
    public String sorttype;

    /**
     * Each new instance reads the stored values again, so a post built after they change carries
     * the new ones.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();

    public ApprovalPendingOrderBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ApprovalPendingOrderBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), ApprovalPendingOrderBean.class);
    }
}
