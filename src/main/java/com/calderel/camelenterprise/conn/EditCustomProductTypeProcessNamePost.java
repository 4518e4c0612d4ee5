/*
 * Request object for Company/save_spec. The caller fills spec_id, id and spec_name, while the
 * session values come from stored preferences. The reply is mapped to an InfoBean after its msg
 * text is kept in TOAST.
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
 * 自定义产品类型(新版)--编辑规格名称
 */
@HttpInlet("Company/save_spec")
public class EditCustomProductTypeProcessNamePost extends BaseAsyPost<InfoBean> {
    /**
     * Field initialisers run only after super(callBack) returns, so the base constructor sees
     * these three as null.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int spec_id;//系列id 必传
    public int id;//该参数 0:新增 其他:修改 必传
    public String spec_name;//规格名称 必传

    public EditCustomProductTypeProcessNamePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // TOAST keeps the msg text, or an empty string if it is absent, and Gson then maps the
        // full reply, msg included.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
