/*
 * Adds a contact, phone number and address for a customer through Stock/adr_submit and returns an
 * InfoBean with msg kept in TOAST.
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
 * 添加客户地址
 */

@HttpInlet("Stock/adr_submit")
public class AddClientAddressPost extends BaseAsyPost<InfoBean> {
    /**
     * Read once at construction, so an instance outlives any later credential change.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public int user_id;
    public String contactor;//客户联系人
    public String mobile;//客户手机号
    public String address;// 客户地址

    /**
     * Unlike the raw callbacks elsewhere, this one is typed to InfoBean, so a callback for a
     * different result type fails at compile time.
     */
    public AddClientAddressPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }

}
