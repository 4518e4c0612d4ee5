/*
 * Request object bound to Materials/del_house. It matches the Stock/del_house request field for
 * field and in its parsing, and differs only in that path.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Materials/del_house")
public class DeleteRawMaterialWarehousePost extends BaseAsyPost<InfoBean> {

    /**
     * Captured at construction time from BasePreferences, so later changes to the stored values do
     * not reach an existing instance.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Defaults to 0 when the caller leaves it unset.
     */
    public int id;

    public DeleteRawMaterialWarehousePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
