/*
 * Submits the result of a raw-material inspection to House/confirm_matcheck, identified by
 * check_id with its data in the check string, and maps the reply onto InfoBean. Credentials come
 * from BasePreferences when the object is constructed.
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
 * 原料巡检提交
 */
@HttpInlet("House/confirm_matcheck")
public class RawSubmitChecktPost extends BaseAsyPost<InfoBean> {
    public int check_id;
    /**
     * Carried as one String; the caller builds any structure inside it, and it is not checked
     * here.
     */
    public String check;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();

    public RawSubmitChecktPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // msg is stored first, so TOAST holds the server text even when GsonUtil fails on the
        // body.
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }
}
