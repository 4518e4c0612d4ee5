/*
 * Request object for Precheck/editsubmit, carrying edited sell-and-return details and returning an
 * InfoBean. The caller fills log_id, products and the delivery fields. The constructor takes a
 * callback typed to InfoBean, and company_id has no preset value, so it is null until assigned.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销退详情--提交修改信息
 */

@HttpInlet("Precheck/editsubmit")
public class SellAndReturnBillsDetailsSubmitPost extends BaseAsyPost<InfoBean> {
    public SellAndReturnBillsDetailsSubmitPost(AsyCallBack<InfoBean> callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int log_id ;
    /**
     * This is a single String, so any structured product data has to be encoded into this one
     * string by the caller before it is assigned.
     */
    public String products;//订单产品信息
    public String wlname;//物流商名字
    public String wlsn;//物流单号
    /**
     * As a primitive int, an unset value reads as 0, which cannot be told apart from an explicit
     * 0.
     */
    public int user_id;//客户的ID        (在退货单详情页返回) 如果要编辑送货司机信息  此字段为必填
    public String drive_id;//司机ID（假如需要编辑送货司机信息选择司机后返回司机ID,否则为空） 如果要编辑送货司机信息  此字段为必填
    public String address;//客户地址
    /**
     * out_type and send_type are Strings here, so the codes in their comments are given as text
     * such as "1", not as numbers.
     */
    public String out_type;//出货类型  输入1代表普通出库，2代表借货出库
    public String send_type;//发货方式1代表自提，2代表配送
    public String send_time;//预计送货时间
    public String desc;//备注信息
    public String company_id ;

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),InfoBean.class);
    }
}
