/*
 * Request object bound to Point/product that carries only the stored appsecret, token and company
 * id, with no other parameters, and maps the reply to a DepartmentRemindedListBean while saving
 * its msg text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DepartmentRemindedListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/product")
public class DepartmentRemindedListPost extends BaseAsyPost<DepartmentRemindedListBean> {

    /**
     * All three are read once, when the object is built, so a new instance is needed to pick up
     * changed stored values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public DepartmentRemindedListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DepartmentRemindedListBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), DepartmentRemindedListBean.class);
    }
}
