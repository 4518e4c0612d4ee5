/*
 * Fetches the company list for the employee side from Employee/company_list and maps the reply
 * into a CompanyListBeanStaff. Only token and appsecret are carried, both read from preferences
 * when the instance is built. No company_id field exists here.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CompanyListBeanStaff;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工端-获取公司列表
 */
@HttpInlet("Employee/company_list")
public class CompanyListStaff extends BaseAsyPost<CompanyListBeanStaff> {
    public CompanyListStaff(AsyCallBack back) {
        super(back);
    }
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
//    appsecret	签名
//    , token	token

    @Override
    protected CompanyListBeanStaff parser(JSONObject object) throws Exception {
        // The base parser's result is discarded before the Gson mapping.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), CompanyListBeanStaff.class);
    }
}
