/*
 * Fetches a page of the company's clients matching keywords, for choosing a customer, and maps the
 * reply onto a SelectClientBean with msg copied to TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectClientBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 选择客户
 */

@HttpInlet("Client/client")
public class SelectClientPost extends BaseAsyPost<SelectClientBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    /**
     * company_id, like the token, is read from preferences when the instance is created; p starts
     * at 0 and keywords at null until set.
     */
    public String company_id=BaseApplication.BasePreferences.readCompanyId();

    //查询条件
    public String keywords;
    //当前页
    public int p;


    public SelectClientPost(AsyCallBack<SelectClientBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected SelectClientBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SelectClientBean.class);
    }
}
