/*
 * Requests a factory's product-case album list and maps the reply onto a ProductCaseBean.
 * company_id, cate_id and p are caller-set ints that default to 0, while appsecret and token are
 * read from preferences when the object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.ProductCaseBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * desc : 工厂详情/产品案例
 */
@HttpInlet("Comfact/album_list")
public class ProductCasePost extends BaseAsyPostMall<ProductCaseBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int company_id;
    public int cate_id;
    public int p;

    public ProductCasePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductCaseBean parser(JSONObject o) throws Exception {
        // The base parser runs first and its result is unused; then msg is kept as the toast text.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), ProductCaseBean.class);
    }
}
