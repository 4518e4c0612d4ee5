/*
 * Pages through animal temperature records under Attend/temp_list, built on BaseAsyPostForm rather
 * than BaseAsyPost, and maps the reply to an AnimalHeatRecordBean. The caller sets page p and may
 * filter by status.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.AnimalHeatRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 动物体温记录
 * Attend/temp_list
 */
@HttpInlet("Attend/temp_list")
public class AnimalHeatRecordPost extends BaseAsyPostForm<AnimalHeatRecordBean> {
    public AnimalHeatRecordPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int p;//int 	必须 页码
    /**
     * Left at 0 when unset, which is neither of the listed values 1 and 2.
     */
    public int status;//int  可选 状态 1正常 2不正常

    @Override
    protected AnimalHeatRecordBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),AnimalHeatRecordBean.class);
    }
}
