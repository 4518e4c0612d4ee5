/*
 * Request object for the point/pay_list path, listing settlement records narrowed by the
 * caller-set name and emp_id. Credentials are read from BaseApplication.BasePreferences at
 * construction, and the reply is mapped to SettlementRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SettlementRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 结算记录
 */

@HttpInlet("point/pay_list")
public class SettlementRecordPost extends BaseAsyPost<SettlementRecordBean> {
    public SettlementRecordPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String name;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * emp_id is a String here, whereas the Staff posts declare it as int.
     */
    public String emp_id;

    @Override
    protected SettlementRecordBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),SettlementRecordBean.class);
    }
}
