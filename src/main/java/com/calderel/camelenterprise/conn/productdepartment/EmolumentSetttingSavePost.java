/*
 * Saves commission and night-shift pay settings for one stock record and maps the reply to an
 * InfoBean. The stored app secret, token and company id are copied in when the object is built.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/count_save")
public class EmolumentSetttingSavePost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int here that stays 0 when unset, while GetEmolumentSettingPost holds its stock_id as a
     * String.
     */
    public int stock_id; //进销存ID
    /**
     * This field and the three after it are Strings, so numeric values must be formatted as text
     * by the caller.
     */
    public String count_type; //提成方式
    public String count_value; //提成设置
    public String night_set; //夜班工资方式
    public String night_value; //夜班工资提成设置

    public EmolumentSetttingSavePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject root) throws Exception {
        super.parser(root);
        TOAST = root.optString("msg");
        // A reply without msg leaves TOAST as an empty string.
        return GsonUtil.GsonToBean(root.toString(), InfoBean.class);
    }
}
