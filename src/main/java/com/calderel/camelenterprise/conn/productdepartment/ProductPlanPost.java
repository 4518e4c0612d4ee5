/*
 * Holds a day's production plan for an order and maps the reply into an InfoBean. The login
 * secret, token, company id and department id come from BaseApplication.BasePreferences when the
 * object is created. The caller sets order_id, series, the per-step breakdown and the counts, and
 * the parser stores the reply's msg in TOAST before the GsonUtil conversion.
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
 * 生产部---生产计划填写
 */
@HttpInlet("Proorder/day_log")
public class ProductPlanPost extends BaseAsyPost<InfoBean> {

    /**
     * appsecret
     * token
     * company_id
     * depart_id : 2
     * order_id : 60
     * series : 20171212000037
     * step_desc : [{"key":"车间一","value":20,"left":20},{"key":"车间二","value":20,"left":20}]
     * num : 100  计划生产数
     * work_num : 1  当天工作人数
     * product_time : 2017-11-22 21：10
     * check_num : 10  检验数(公斤)
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    /**
     * depart_id is read from preferences at construction, so the plan carries the department that
     * was logged in when this object was built.
     */
    public String depart_id = BaseApplication.BasePreferences.readDepartId();   //登陆部门id
    public int order_id;
    public String series;
    /**
     * step_desc is a String, so the caller must pass the step list already written as JSON text,
     * in the shape of the array shown in the comment above.
     */
    public String step_desc;
    /**
     * num, work_num and check_num are Strings, so the caller formats the numbers, and any one left
     * unset stays null.
     */
    public String num;
    public String work_num;
    public String product_time;
    public String check_num;

    public ProductPlanPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
