/*
 * Requests one page of records from the Point/product_month path, optionally narrowed by keyword,
 * and maps the reply to a DepartmentRemindBean. Stored credentials and company id are copied in at
 * construction.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DepartmentRemindBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/product_month")
public class DepartmentRemindPost extends BaseAsyPost<DepartmentRemindBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Page number, 0 if never assigned.
     */
    public int p;
    /**
     * Null when no search text is set.
     */
    public String keywords; //搜索内容

    public DepartmentRemindPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DepartmentRemindBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // msg goes to TOAST, or an empty string if absent, before the full reply is mapped.
        return GsonUtil.GsonToBean(root.toString(), DepartmentRemindBean.class);
    }
}
