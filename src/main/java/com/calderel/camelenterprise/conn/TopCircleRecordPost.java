/*
 * Builds a request on BaseAsyPostMall for one social_id, and parses the reply into a
 * TopCircleRecordBean after the base parser has seen it.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.TopCircleRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 置顶记录
 *	方法名: Circle/toplist
 */

@HttpInlet(value = "Circle/toplist")
public class TopCircleRecordPost extends BaseAsyPostMall<TopCircleRecordBean> {

    /**
     * social_id : social_id未指定
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Zero until assigned by the caller.
     */
    public int social_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public TopCircleRecordPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected TopCircleRecordBean parser(JSONObject o) throws Exception {
        // The base parser runs first, then msg is copied, then the full mapping runs; if the
        // mapping fails, TOAST is still set.
        super.parser(o);
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), TopCircleRecordBean.class);
    }

}
