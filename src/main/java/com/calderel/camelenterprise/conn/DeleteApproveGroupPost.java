/*
 * Request object bound by @HttpInlet to Company/del_team that carries the stored appsecret, token
 * and company id along with the id field, and turns the JSON reply into an InfoBean while copying
 * its msg text into TOAST.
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
 * 删除审批小组
 *
 */
@HttpInlet("Company/del_team")
public class DeleteApproveGroupPost extends BaseAsyPost<InfoBean>{

    /**
     * These three values are read from BasePreferences when the object is constructed, so an
     * instance keeps whatever was stored at that moment even if the preferences change later.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id; //审批小组id

    public DeleteApproveGroupPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
