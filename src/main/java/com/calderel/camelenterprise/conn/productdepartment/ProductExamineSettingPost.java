/*
 * Queries a production review list for one order and series and maps the reply into a
 * ProductexamineSettingBean. Token, secret and company id come from
 * BaseApplication.BasePreferences at construction. The caller supplies order_id and series, and
 * the parser records the msg text in TOAST before converting.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ProductexamineSettingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***
 * 生产审核列表
 * 生产部
 */
@HttpInlet("Worker/check_stock")
public class ProductExamineSettingPost extends BaseAsyPost<ProductexamineSettingBean> {

    /***
     * appsecret
     * token
     * company_id
     * order_id : 59
     * series : 20171121095051
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    public int order_id;
    /**
     * series is kept as a String; the example value 20171121095051 in the comment above exceeds
     * the int limit of 2147483647.
     */
    public String series;


    public ProductExamineSettingPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ProductexamineSettingBean parser(JSONObject jsonObject) throws Exception {
        // The msg text is stored before conversion, so TOAST is already set if GsonToBean throws.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ProductexamineSettingBean.class);
    }
}
