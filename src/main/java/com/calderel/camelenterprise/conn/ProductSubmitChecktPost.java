/*
 * Submits a stock-check confirmation to "House/confirm_check" using check_id and the check string,
 * and reads back an InfoBean, with the "msg" text kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/confirm_check")
public class ProductSubmitChecktPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An unset check_id remains 0.
     */
    public int check_id;
    public String check;


    public ProductSubmitChecktPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
