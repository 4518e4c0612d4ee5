/*
 * Requests the attributes used when adding a dispatch order, keyed by the needs, customer and
 * employee ids together with the type, stock_id and id selectors, and returns the reply as a
 * NewDispatchSpecBean.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.NewDispatchSpecBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 新增-获取配货订单属性
 */

@HttpInlet("Order/needs_emp_attrshow")
public class NewDispatchSpecBusinessPost extends BaseAsyPost<NewDispatchSpecBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    /**
     * Unlike the list posts, no depart_id is read here; only appsecret, token and company_id come
     * from preferences, once per instance.
     */
    public String company_id=BaseApplication.BasePreferences.readCompanyId();


    // 1 业务员 2 配货员
    public int type;
    //stock_id 业务和配货  传1    业务-配货三 传2
    public int stock_id;
    //id 业务  传1   业务-配货二   传2
    public int id;
    //needs_id 需求id
    public int needs_id;
    //user_id 客户id
    public int user_id;
    //emp_id 员工id
    public int emp_id;



    public NewDispatchSpecBusinessPost(AsyCallBack<NewDispatchSpecBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected NewDispatchSpecBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        TOAST=jobj.optString("msg");
        // The whole JSON object, not just its data part, is handed to Gson, so the bean's shape
        // must mirror the full reply; anything GsonToBean throws leaves parser.
        return GsonUtil.GsonToBean(jobj.toString(), NewDispatchSpecBean.class);
    }

}
