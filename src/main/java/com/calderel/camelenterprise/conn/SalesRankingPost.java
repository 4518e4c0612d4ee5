/*
 * Requests the sales ranking from Report/salerank, filtered by type, timegap and keywords, and
 * maps the JSON reply onto SalesRankingBean. Credentials come from BasePreferences at
 * construction. The three filters are Strings that remain null until assigned.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SalesRankingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 销售排行榜
 */
@HttpInlet("Report/salerank")
public class SalesRankingPost extends BaseAsyPost<SalesRankingBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String type;// 类型
    public String timegap;// 时间
    public String keywords;// 关键字
    public SalesRankingPost(AsyCallBack<SalesRankingBean> back) {
        super(back);
    }

    @Override
    protected SalesRankingBean parser(JSONObject o) throws Exception {
        // Base parsing runs first and its result is unused. The returned bean is the Gson mapping
        // of the full reply, and TOAST holds msg or an empty string.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),SalesRankingBean.class);
    }
}
