/*
 * Describes one request whose appsecret, token and company_id are copied from stored preferences
 * when the object is built, and whose JSON reply is mapped onto a StockAddoutBean after its msg is
 * copied into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StockAddoutBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 请求详情: 出库操作
 * 方法名: Stock/addout
 */

@HttpInlet(value = "Stock/addout")
public class StockAddoutPost extends BaseAsyPost<StockAddoutBean> {

    /**
     * title : 出库操作
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * Field initializers run once per instance, right after the super constructor returns, so a
     * token changed in preferences later is not seen by a request that already exists.
     */
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    public StockAddoutPost(AsyCallBack<StockAddoutBean> back) {
        super(back);
    }

    @Override
    protected StockAddoutBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), StockAddoutBean.class);
    }

}
