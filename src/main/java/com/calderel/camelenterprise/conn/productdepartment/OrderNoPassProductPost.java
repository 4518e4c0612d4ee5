/*
 * Represents one asynchronous request that rejects an order from the production side and turns the
 * JSON reply into an OrderManagementBean. Login values are read from
 * BaseApplication.BasePreferences when the object is built. The caller sets the paging, sort and
 * search fields on the instance, and the parser stores the reply's msg text in TOAST.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***
 * 驳回
 * 生产部
 */
@HttpInlet("Proorder/product_refuse")
public class OrderNoPassProductPost extends BaseAsyPost<OrderManagementBean> {

    /***
     * appsecret
     * token
     * company_id
     * depart_id : 2
     * p : 1  pageindex
     * sort : asc  排序方式asc正序，desc反序
     * name : 1  排序名称
     * keywords :
     * product_name
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    public String depart_id = BaseApplication.BasePreferences.readDepartId();   //登陆部门id
    /**
     * p stays 0 unless the caller assigns it; the comment above gives 1 as the first page index.
     */
    public int p;
    public String sort;
    public String name;
    public String keywords;
    public String product_name;


    public OrderNoPassProductPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected OrderManagementBean parser(JSONObject jsonObject) throws Exception {
        // Runs the base parser first, and its return value is not kept. If it throws, TOAST is
        // left unset and no bean is built.
        super.parser(jsonObject);
        // optString yields an empty string when the reply has no msg key, so TOAST is never null
        // after this line.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), OrderManagementBean.class);
    }
}
