/*
 * Reads the settings held for one stock record and maps the reply to a ProductexamineSettingBean.
 * Stored credentials and company id are copied in when the instance is created.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductexamineSettingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/check_pro")
public class GetEmolumentSettingPost extends BaseAsyPost<ProductexamineSettingBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * A String, unlike the int stock_id of EmolumentSetttingSavePost; it stays null if unset.
     */
    public String stock_id; //进销存id

    public GetEmolumentSettingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductexamineSettingBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // This parser skips super.parser and maps the full reply text directly, after reading msg
        // into TOAST.
        return GsonUtil.GsonToBean(root.toString(), ProductexamineSettingBean.class);
    }
}
