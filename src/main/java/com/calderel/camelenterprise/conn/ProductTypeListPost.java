/*
 * Fetches the goods type list from "Company/goods_type"; apart from the three preference-backed
 * fields it takes no input, and the reply becomes a ProductTypeListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductTypeListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/goods_type")
public class ProductTypeListPost extends BaseAsyPost<ProductTypeListBean> {
    /**
     * Each value is read when the instance is constructed, so create a fresh object after the
     * stored values change.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public ProductTypeListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductTypeListBean parser(JSONObject object) throws Exception {
        // Base parsing runs first, and its result is not used.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), ProductTypeListBean.class);
    }
}
