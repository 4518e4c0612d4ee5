/*
 * Holds a repeat clock-in for an employee, with temp, key, type and emp_id alongside the stored
 * credentials, and maps the reply into an InfoBean. Field initializers read
 * BaseApplication.BasePreferences when the object is created, and the parser puts msg in TOAST.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***
 * 上下班打卡---重新打卡
 * 所有得部门共有
 */
@HttpInlet("Attend/re_attend")
public class WorkerClockInPost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * temp : 11
     * key : 3498023840293
     * type : 1
     * emp_id : 1
     * company_id
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    /**
     * temp, key, type and emp_id are all Strings, unlike the int type field in PutInStoagePost and
     * PieceworkUploadPost, and stay null if not set.
     */
    public String temp;
    public String key;
    public String type;
    public String emp_id;

    public WorkerClockInPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
