/*
 * Holds a piecework detail for an existing record, identified by id, together with status, time,
 * count, check note, shift, hours and pay, and maps the reply into an InfoBean. Credential fields
 * are read from BaseApplication.BasePreferences at construction and the caller fills the rest. The
 * parser stores msg in TOAST before converting.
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
 * 提交计件
 * 生产部
 */
@HttpInlet("Worker/prodetail_submit")
public class RemindAuditPost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * company_id
     * id : 5
     * status : 1
     * product_time : 2017-11-22
     * count : 300
     * check_desc : 1312312
     * night : 2
     * hours : 6
     * money : 3000
     * ex_money : 150
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    /**
     * id is the only int field; status, night, hours and both money fields are Strings, so the
     * caller must turn numeric values into text.
     */
    public int id;
    public String status;
    public String product_time;
    public String count;
    public String check_desc;
    /**
     * night is a String here, while PutInStoagePost and PieceworkUploadPost declare it as an int.
     */
    public String night;
    public String hours;
    public String money;
    public String ex_money;

    public RemindAuditPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // The msg text is read before GsonToBean, so TOAST is set even if the conversion throws.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
