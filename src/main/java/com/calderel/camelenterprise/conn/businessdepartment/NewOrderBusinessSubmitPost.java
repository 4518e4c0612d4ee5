/*
 * Submits a new order as a form. It carries text fields for the order's title, description,
 * series, price, quantities and times, a list of image files, the customer id, the user id, and
 * session values read from preferences. The reply becomes an InfoBean whose msg is also kept in
 * TOAST.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe: 新增订单
 */

@HttpInlet("Order/emp_add_order")
public class NewOrderBusinessSubmitPost extends BaseAsyPostForm<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String depart_id=BaseApplication.BasePreferences.readDepartId();
    //	Y	订单标题
    public String title;
    //Y 描述
    public String desc;
    //Y 货号(系列号)
    public String series;
    public String name;
    // Y 支付时间
    public String pay_time;
    public String order_amount;
    // Y 联系电话
    public String mobile;
    //N 价格
    public String price;
    //Y 数量
    public String num;
    //Y 货品单位
    public String unit;
    //Y 截单时间
    public String finish_time;
    //Y 附件说明
    public String product_spec;
    //Y 控制数量
    public String control_num;
    //Y 附加说明
    public String attr;
    //Y 体积
    public String volume;
    /**
     * Starts as an empty list rather than null, so callers can add picked files directly.
     */
    public List<File> img=new ArrayList<>();

    //user_id	Y 客户id
    public int user_id;
    //id 用户id
    public int id;


    public NewOrderBusinessSubmitPost(AsyCallBack<InfoBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected InfoBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), InfoBean.class);
    }

    /**
     * Names indexed form fields by appending the index to the key with no separator; for example,
     * key img with index 2 gives img2, and with index 10 gives img10.
     */
    @Override
    protected String fieldKey(String key, int index) {
        return key+index;
    }

}
