/*
 * Fetches details for one log_id under "My/pre_detail" and maps the reply into a
 * SellAndReturnBillsDetailsBean. company_id is declared first here, but it is read from
 * preferences just like the others.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SellAndReturnBillsDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/pre_detail")
public class OprationApplyApproveDetailsPost extends BaseAsyPost<SellAndReturnBillsDetailsBean> {
    /**
     * These three are read when the object is constructed, so credentials saved later are not
     * picked up.
     */
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * log_id is an int. If left unset, it stays 0.
     */
    public int log_id;

    public OprationApplyApproveDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected SellAndReturnBillsDetailsBean parser(JSONObject object) throws Exception {
        // parser skips super.parser, so TOAST comes only from msg and is "" when msg is absent.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), SellAndReturnBillsDetailsBean.class);
    }
}
