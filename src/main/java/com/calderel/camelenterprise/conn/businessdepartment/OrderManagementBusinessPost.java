/*
 * Requests a page of the salesperson's orders, narrowed by ordertype, name, product_name, keywords
 * and sort, and maps the full reply to an OrderManagementBean. The completed-order and
 * refused-order posts share this bean and these filters but drop ordertype.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 订单管理
 */

@HttpInlet("Departorder/saler_all")
public class OrderManagementBusinessPost extends BaseAsyPost<OrderManagementBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    /**
     * p, ordertype and the other filters start unset, with p at 0 and the String filters at null,
     * until the caller assigns them.
     */
    public String depart_id=BaseApplication.BasePreferences.readDepartId();
    //当前页码
    public int p;
    //ordertype	类型 1完成 0待审核 2未通过
    public String ordertype;
    //name	订单名称
    public String name;
    //product_name	公司货品（供货商名）
    public String product_name;
    //sort	排序 ①1距加时间排序②0距加时间倒序
    public String sort;
    public String keywords;

    public OrderManagementBusinessPost(AsyCallBack<OrderManagementBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), OrderManagementBean.class);
    }
}
