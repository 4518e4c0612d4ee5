/*
 * Requests the order-status choices for the saved company and department and builds an Info
 * holding the status code, the message, one OrderStateSelectBean per entry and the type of the
 * selected entry. Credentials come from saved preferences when the object is built, and the caller
 * fills status.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * desc : 订单状态列表选择
 */
@HttpInlet("New/order_status")
public class OrderStateListPost extends BaseAsyPost<OrderStateListPost.Info> {
    /**
     * These are read once at construction, so a preference saved later does not reach an instance
     * that already exists.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String depart_id = BaseApplication.BasePreferences.readDepartId();
    public String status;

    public OrderStateListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");
        Info info = new Info();
        // optInt gives 0 when status is missing from the reply.
        info.status = o.optInt("status");
        info.msg = o.optString("msg");
        JSONArray array = o.optJSONArray("data");
        // A missing or empty data array leaves list empty and orderType null.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                orderStateSelectBean.setTitle(object.optString("name"));
                orderStateSelectBean.setOrdertype(object.optString("type"));
                // Only the string "1" marks an entry as selected; if several entries carry it, the
                // last one's type is what stays in orderType.
                if (object.optString("select").equals("1")) {
                    orderStateSelectBean.setSelect(true);
                    info.orderType = object.optString("type");
                } else {
                    orderStateSelectBean.setSelect(false);
                }
                info.list.add(orderStateSelectBean);
            }
        }
        return info;
    }

    public static class Info {
        public int status;//状态码
        public String msg;//提示消息
        public String orderType;
        public List<OrderStateSelectBean> list = new ArrayList<>();
    }
}
