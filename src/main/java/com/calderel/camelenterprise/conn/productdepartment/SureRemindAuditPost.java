/*
 * Holds the same set of values as RemindAuditPost, a record id with status, time, count, check
 * note, shift, hours and pay, but under the Worker/quick_submit annotation, and maps the reply
 * into an InfoBean. Credentials come from BaseApplication.BasePreferences at construction, and the
 * parser stores msg in TOAST.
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
 * 生产部
 */
@HttpInlet("Worker/quick_submit")
public class SureRemindAuditPost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * company_id
     * id : 3
     * status : 2
     * product_time : 2017-11-21
     * count : 2
     * check_desc : 没有
     * night : 1
     * hours : 12
     * money : 20
     * ex_money : 3
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    /**
     * id defaults to 0 when unset; every other caller-set field here is a String and defaults to
     * null.
     */
    public int id;
    /**
     * status is text; the comment above shows 2 where RemindAuditPost's shows 1, and nothing in
     * this class checks the value.
     */
    public String status;
    public String product_time;
    public String count;
    public String check_desc;
    public String night;
    public String hours;
    public String money;
    public String ex_money;

    public SureRemindAuditPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // The whole reply, not just one node of it, is re-serialized with toString and passed to
        // GsonUtil.GsonToBean with InfoBean.class.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
