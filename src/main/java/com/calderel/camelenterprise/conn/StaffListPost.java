/*
 * Request object for Staff/index, the employee list narrowed by the caller-set keywords,
 * is_position, is_work and apartment_id. Credentials are prefilled from
 * BaseApplication.BasePreferences. parser calls super.parser, stores msg in TOAST and returns a
 * StaffListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StaffListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工列表
 */

@HttpInlet("Staff/index")
public class StaffListPost extends BaseAsyPost<StaffListBean> {
    public StaffListPost(AsyCallBack callBack) {
        super(callBack);
    }

    public int p;
    public String keywords;
    /**
     * Both filters are Strings, so the codes in their comments are passed as text; each stays null
     * until assigned.
     */
    public String is_position;//是否在驻厂 1是 2不是
    public String is_work;//是否离职 1在职 2离职
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * This is not read from preferences and stays null unless the caller assigns it.
     */
    public String apartment_id;

    @Override
    protected StaffListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),StaffListBean.class);
    }
}
