/*
 * Request object bound to Circle/sodel that extends BaseAsyPostMall rather than BaseAsyPost,
 * carries the stored credentials plus social_id, and maps the reply to an InfoBean with its msg
 * text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Circle/sodel")
public class DeleteCircleePost extends BaseAsyPostMall<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int that stays 0 unless the caller assigns it before the request is used.
     */
    public int social_id;

    public DeleteCircleePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The parent parser runs first and its return value is dropped, so the result comes only
        // from the Gson mapping below.
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
