/*
 * Loads the enterprise's current animal attendance list under Attend/temp_log and maps the reply
 * to an AnimalAtPresentListBean. The class declares only the company and session values, read from
 * BasePreferences when the instance is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AnimalAtPresentListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 企业后台动物考勤列表
 *  Attend/temp_log
 */
@HttpInlet("Attend/temp_log")
public class AnimalAtPresentListPost extends BaseAsyPost<AnimalAtPresentListBean> {
    public AnimalAtPresentListPost(AsyCallBack back) {
        super(back);
    }
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    @Override
    protected AnimalAtPresentListBean parser(JSONObject jsonObject) throws Exception {
        // Without a super.parser call, msg is read straight from the raw reply.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), AnimalAtPresentListBean.class);
    }
}
