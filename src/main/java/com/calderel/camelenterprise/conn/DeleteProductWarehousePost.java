/*
 * Request object bound to Stock/del_house that holds the stored credentials with one int id, and
 * converts the reply into an InfoBean after copying its msg text into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/del_house")
public class DeleteProductWarehousePost extends BaseAsyPost<InfoBean> {

    /**
     * Read from BasePreferences as each instance is created, so every new request picks up the
     * currently stored values.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Left at 0 unless the caller assigns it.
     */
    public int id;

    public DeleteProductWarehousePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
