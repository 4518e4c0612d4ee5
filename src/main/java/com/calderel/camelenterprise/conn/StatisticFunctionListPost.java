/*
 * Request object for New/chart_index with no caller input. company_id, token and appsecret are
 * read from BaseApplication.BasePreferences during construction, and parser returns a
 * StatisticFunctionListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StatisticFunctionListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 统计-功能列表
 */
@HttpInlet("New/chart_index")
public class StatisticFunctionListPost extends BaseAsyPost<StatisticFunctionListBean> {
    public StatisticFunctionListPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String token = BaseApplication.BasePreferences.readToken();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();

    /**
     * super.parser runs before msg is copied to TOAST, and its return value is not used. The bean
     * is built from jsonObject.toString().
     */
    @Override
    protected StatisticFunctionListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), StatisticFunctionListBean.class);
    }
}
