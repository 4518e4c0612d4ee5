/*
 * Request object for Company/save_item, which creates or edits one spec parameter under the spec
 * given by spec_id. The session values are read from preferences at construction. The caller sets
 * item_id, item and placeholder, and the JSON reply comes back as an InfoBean.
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
 * 自定义产品类型(新版)--编辑规格参数
 */
@HttpInlet("Company/save_item")
public class EditCustomProductTypeSpecArgumentsPost extends BaseAsyPost<InfoBean> {

    /**
     * Snapshot of the stored session values, taken after the base constructor has run.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int spec_id;//前置规格编号 必传
    public int item_id;//该参数 0:新增 其他:修改 必传
    public String item;//规格名称 必传
    public String placeholder;//规格参数 必传

    public EditCustomProductTypeSpecArgumentsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        // The whole reply object is handed to Gson as a string, so fields beyond msg land in the
        // InfoBean too.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
