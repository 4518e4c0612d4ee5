/*
 * Request object bound to Company/del_spec that sends two ids next to the stored credentials and
 * maps the JSON reply to an InfoBean, with the reply's msg text saved in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除规格名
 *
 */
@HttpInlet("Company/del_spec")
public class DeleteCustomProductTypeProcessPost extends BaseAsyPost<InfoBean>{

    /**
     * The credentials are read once, when the object is built, so a long-lived instance can hold
     * stale values after the stored token changes.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id; // 分类id
    public int spec_id; // 规格id

    public DeleteCustomProductTypeProcessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
