/*
 * Builds a request for one user_id with stored appsecret, token and company_id, and parses the
 * whole reply into a StockNewCheckBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StockNewCheckBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 盘点比对
 *	方法名: Stock/new_check
 */

@HttpInlet(value = "Stock/new_check")
public class StockNewCheckPost extends BaseAsyPost<StockNewCheckBean> {
	
    /**
	 * user_id : user_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * Stays 0 unless the caller assigns it.
	 */
	public int user_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	public StockNewCheckPost(AsyCallBack<StockNewCheckBean> back) {
	    super(back);
	}
	
	@Override
	protected StockNewCheckBean parser(JSONObject o) throws Exception {
		// The base parser runs first, but its return value is discarded; only the GsonUtil mapping
		// below becomes the result.
		super.parser(o);
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),StockNewCheckBean.class);
	}

}
