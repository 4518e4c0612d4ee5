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
 * Describe: 新增配货
 */

@HttpInlet("Order/add_order")
public class NewDispatchBusinessSubmitPost extends BaseAsyPostForm<InfoBean> {

    /**
     * All four values are read from stored preferences when the object is created. Later
     * preference changes do not reach this instance.
     */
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
     * Starts as an empty list rather than null, so callers can add files without checking first.
     */
    public List<File> img=new ArrayList<>();
    //needs_id Y 订单详情id
    public int needs_id;
    //user_id	Y 客户id
    public int user_id;
    //emp_id	int	Y	业务员id
    public int emp_id;
    //needs_type	Y 需求类型(1-网络采购2-客户采购3-公司内部在发5-客户内部在发)
    public int needs_type;

    //业务员/配货员id
    public int id;


    public NewDispatchBusinessSubmitPost(AsyCallBack<InfoBean> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * The base parse runs first. The toast comes from msg, or is empty if absent, and the full
     * response maps to InfoBean.
     */
    @Override
    protected InfoBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), InfoBean.class);
    }

    /**
     * An indexed entry's form key is the key with its index appended: key img at index 0 gives
     * img0, and at index 1 gives img1.
     */
    @Override
    protected String fieldKey(String key, int index) {
        return key+index;
    }

}
