/*
 * Holds the inputs for uploading a piecework record and maps the JSON reply into an InfoBean. The
 * credential and company fields are read from BaseApplication.BasePreferences during construction.
 * Every other field stays at its default, null for String and 0 for int, until the caller fills
 * it, and the parser copies the reply's msg text into TOAST before converting the whole object.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 计件工资---上传
 */
@HttpInlet("My/report_submit")
public class PieceworkUploadPost extends BaseAsyPost<InfoBean> {

    /***
     * appsecret
     * token
     * company_id
     * product_time : 2017-11-22 21：10：00
     * count : 100
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * Like appsecret above, these are read once when the instance is created, so an instance built
     * before a fresh login keeps the old token and company id.
     */
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id

    public String product_time;
    public String count;
    public String order_id;
    public String stock_id;
    public String emp_id;
    public String emp_list;
    /**
     * type and night are ints, so leaving them unset gives 0 rather than null.
     */
    public int type;
    public int night;
    public String hours;
    public String money;
    public String ex_money;

    public PieceworkUploadPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // This parser does not call super.parser; it goes straight to the msg text and a GsonUtil
        // conversion of the reply re-serialized with toString.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
