/*
 * Searches "Stock/client_list" by keywords, page p and corporation_id, then converts the reply to
 * ProductSelectClientBean after saving its "msg" in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/client_list")
public class ProductSelectClientPost extends BaseAsyPost<ProductSelectClientBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String keywords;
    /**
     * If unassigned, p is 0, and keywords and corporation_id are null.
     */
    public int p;
    public String corporation_id;

    public ProductSelectClientPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductSelectClientBean parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("msg");
        // GsonToBean receives object.toString(), so the bean is built from the whole reply rather
        // than from a nested part of it.
        return GsonUtil.GsonToBean(object.toString(), ProductSelectClientBean.class);
    }
}
