/*
 * Requests the details of one factory album entry and maps the reply onto a
 * ProductCaseDetailsBean. Both company_id and id are ints the caller sets, and only appsecret and
 * token come from preferences.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.ProductCaseDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 工厂相册详情
 */
@HttpInlet("Comfact/album_detail")
public class ProductCaseDetailsPost extends BaseAsyPostMall<ProductCaseDetailsBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int company_id;
    public int id;

    public ProductCaseDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductCaseDetailsBean parser(JSONObject o) throws Exception {
        // The base parser is called first and its return value is ignored; msg then feeds the
        // toast.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), ProductCaseDetailsBean.class);
    }
}
