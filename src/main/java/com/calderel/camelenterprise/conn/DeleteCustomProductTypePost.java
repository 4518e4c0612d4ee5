/*
 * Request object bound to Company/type_del that holds the stored appsecret, token and company id
 * with one int id, and converts the reply into an InfoBean after copying its msg text into TOAST.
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
 * 删除产品分类
 *
 */
@HttpInlet("Company/type_del")
public class DeleteCustomProductTypePost extends BaseAsyPost<InfoBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Left at 0 unless the caller assigns it before the request is used.
     */
    public int id; // 分类id

    public DeleteCustomProductTypePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The whole reply object is re-serialised with toString so that GsonUtil can map every
        // key, msg included, onto the bean.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
