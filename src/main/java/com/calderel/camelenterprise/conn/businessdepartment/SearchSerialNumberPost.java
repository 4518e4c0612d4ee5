/*
 * Searches series numbers by the text in val within the stored company, and maps the whole reply
 * onto a SearchSerialNumberBean while keeping its msg in TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
    * Describe:搜索 - 系列号
 */

@HttpInlet("Order/get_series")
public class SearchSerialNumberPost extends BaseAsyPost<SearchSerialNumberBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();

    /**
     * The search text; it is null until the caller assigns it.
     */
    public String val;



    public SearchSerialNumberPost(AsyCallBack<SearchSerialNumberBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected SearchSerialNumberBean parser(JSONObject jobj) throws Exception {
        // Base parsing runs first; anything GsonToBean throws leaves parser, since it declares
        // throws Exception.
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SearchSerialNumberBean.class);
    }
}
