/*
 * Request object bound to Stock/driver that carries only the stored company id, appsecret and
 * token, and maps the JSON reply to a DriverListBean while keeping its msg text in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DriverListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/driver")
public class DriverListPost extends BaseAsyPost<DriverListBean> {

    /**
     * Field initializers run in declaration order when the object is built, so the company id is
     * read here before the other two values.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public DriverListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DriverListBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), DriverListBean.class);
    }

}
