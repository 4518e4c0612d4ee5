/*
 * Searches goods by keywords on the "Comfact/search" path through the mall base class and maps the
 * reply onto a MallBean, the same bean the mall listing uses.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.MallBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Comfact/search")
public class MallSearchPost extends BaseAsyPostMall<MallBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String keywords;//	是	关键词
    /**
     * By its note, 0 and 1 switch between two searches; as an int it is 0 when never set, which
     * selects the first.
     */
    public int company_id;//	否	值为0 搜索销售值为1时搜索采购


    public MallSearchPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected MallBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), MallBean.class);
    }
}
