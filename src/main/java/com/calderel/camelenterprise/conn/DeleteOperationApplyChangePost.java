/*
 * Request object bound to Company/del_hand that holds the stored appsecret, token and company id
 * with one int id, and turns the reply into an InfoBean after copying its msg text into TOAST.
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
 * 删除操作申请变更
 *
 */
@HttpInlet("Company/del_hand")
public class DeleteOperationApplyChangePost extends BaseAsyPost<InfoBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int, so it is 0 when the caller leaves it unset.
     */
    public int id;

    public DeleteOperationApplyChangePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // TOAST is set before the Gson mapping, so the message is already stored even when the
        // mapping throws.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
