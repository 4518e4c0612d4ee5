/*
 * Request at House/end_check that closes one stock check given by check_id. The caller-set type
 * selects how it ends. The session values come from preferences, and the reply maps to an
 * InfoBean.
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
 * 仓库--完成盘点
 */
@HttpInlet("House/end_check")
public class FinishChecktPost extends BaseAsyPost<InfoBean> {
    /**
     * Read from stored preferences once, at construction.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int check_id;//盘点id
    public String type;//disable废弃（清零）
    /**
     * check_id is an int, so it stays 0 unless the caller sets it.
     */
    public FinishChecktPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // TOAST holds msg, or an empty string, before Gson maps the full reply.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
