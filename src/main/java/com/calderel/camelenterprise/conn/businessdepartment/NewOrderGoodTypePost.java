/*
 * Requests the goods types for a new order, sending only appsecret, token and company_id, which
 * are read from preferences when the instance is created; the reply is mapped whole to a
 * NewOrderGoodsTypeBean.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 新增订单货品类型
 */

@HttpInlet("Order/goods_type")
public class NewOrderGoodTypePost extends BaseAsyPost<NewOrderGoodsTypeBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();


    public NewOrderGoodTypePost(AsyCallBack<NewOrderGoodsTypeBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected NewOrderGoodsTypeBean parser(JSONObject jobj) throws Exception {
        // The base parser runs before msg is copied to TOAST and before the Gson mapping, and any
        // exception from either call propagates to the caller.
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), NewOrderGoodsTypeBean.class);
    }
}
