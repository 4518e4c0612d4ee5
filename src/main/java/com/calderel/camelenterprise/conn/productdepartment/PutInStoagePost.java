/*
 * Holds a warehouse entry for produced goods, with stock, employee, time, shift, count and pay
 * details, and maps the reply into an InfoBean. Credential fields come from
 * BaseApplication.BasePreferences at construction and the caller sets the rest. The parser records
 * msg in TOAST and converts the full JSON object.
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
 * 入库登记
 * 生产部
 */
@HttpInlet("My/prore_submit")
public class PutInStoagePost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * company_id
     * stock_id : 1
     * emp_id : 2
     * product_time : 2017-11-21 14：00
     * night : 1
     * count : 100
     * emp_list : 计件表
     * type : 1
     * hours : 2
     * money : 50
     * ex_money : 10
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id

    public String stock_id;
    public String emp_id;
    public String product_time;
    /**
     * night is an int here, while RemindAuditPost and SureRemindAuditPost keep night as a String,
     * so the same value must be given in different types across these requests.
     */
    public int night;
    public String count;
    /**
     * emp_list is a String; the comment above names it only as a piecework table, so the caller
     * decides its text format.
     */
    public String emp_list;
    public int type;
    public String hours;
    public String money;
    public String ex_money;
    /**
     * auto_check does not appear in the parameter list above and, as an int, stays 0 unless set.
     */
    public int auto_check;

    public PutInStoagePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
