/*
 * Pages through goods on the "Comfact/shop" path through the mall base class and maps each page
 * onto a MallBean. Here company_id is an int set by the caller, not the stored preference String
 * that other posts use.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.MallBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Comfact/shop")
public class MallPost extends BaseAsyPostMall<MallBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int company_id;//	否	公司ID 0销售1采购
    public int type;//	否	类型：1公司介绍、2联系我们
    public int cate;//	否	分类ID
    /**
     * An int page number that stays 0 unless the caller assigns it.
     */
    public int p;//	否   page页当前页	cate分类


    public MallPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected MallBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), MallBean.class);
    }
}
