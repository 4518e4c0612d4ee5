package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @desc 创建单据接口
 */
@HttpInlet("Precheck/presubmit")
public class CreatReceiptsPost extends BaseAsyPost<InfoBean> {
    /**
     * Takes a typed AsyCallBack<InfoBean>, unlike the raw callbacks of the sibling requests.
     */
    public CreatReceiptsPost(AsyCallBack<InfoBean> back) {
        super(back);
    }
    /**
     * appsecret : <appsecret>
     * out_type : 7
     * token : <token>
     * user_id : 61
     * corporation_id : 1
     * drive_id : 1
     * products : [{"id ":14,"num":10,"price":100,"desc","202"},{"id":15,"num":"11","price":111,"desc","aa"}]
     * wlname : 36637
     * wlsn : 3663
     * address : 示例地址
     * desc : aa
     * send_time : yyyy-MM-dd
     * send_type : 1
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String out_type;//物流类型 数字1 固定上标
    public int user_id;//制表人id  用户id
    public String corporation_id;//物流公司（外部单位）id
    public String drive_id;//司机id
    /**
     * products is one pre-serialized JSON array string; the caller builds the whole array as text,
     * so item fields such as id, num and price are not checked here.
     */
    public String products;//商品 json格式[{"id ":14,"num":10,"ce_code":"","batch_code":"","price":100,"desc","202"},{"id":15,"num":"11","ce_code":"","batch_code":"","price":111,"desc","aa"}]
    public String wlname;//运输车辆
    public String wlsn;//车牌号
    public String address;//送货地址
    public String desc;//事由
    public String send_time;//送货时间
    /**
     * send_type and out_type are numeric codes held as strings; send_type takes 1, 2 or 3 per its
     * note.
     */
    public String send_type;//送货方式 数字 本公司送货1 代收代送2 客户自提3
    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
