/*
 * Describes a paged query for the department's dispatch list. Each instance carries the stored
 * session values plus a page number, a status code and keywords, and parser turns the JSON reply
 * into a MyDispatchBusinessBean while copying its msg into TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyDispatchBusinessBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Describe: 业务部门订单管理配货列表列表
 */

@HttpInlet("Order/dispatch_list")
public class MyDispatchBusinessPost extends BaseAsyPost<MyDispatchBusinessBean> {

    /**
     * These four values are read from preferences once, when the instance is built, so an object
     * made before the stored token changes keeps the old one.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String depart_id=BaseApplication.BasePreferences.readDepartId();
    public int p;
    //接收结果类型 近期一周/近期一月:2/近期三月:3/全部:4/自定义时间:5/未支付:0/已支付:1/需审核:-1/业务审核:-2/发货中:-3/待发货:-4/配货完成:-5
    public String deal_status;
    public String keywords;

    public MyDispatchBusinessPost(AsyCallBack<MyDispatchBusinessBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyDispatchBusinessBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), MyDispatchBusinessBean.class);
    }
}
