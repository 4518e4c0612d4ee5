/*
 * Sends a log_id and mater_id pair with stored credentials and maps the reply onto an InfoBean
 * after the base parser has run.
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
 *	请求详情: 原料解绑筛选里面生产提醒解绑
 *	方法名: Worker/logunbind
 */

@HttpInlet(value = "Worker/logunbind")
public class UnBindRawProductionRemindPost extends BaseAsyPost<InfoBean> {
    
    /**
	 * log_id : log_id未指定
	 * mater_id : mater_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * Both ids are Strings here, so they start as null rather than 0 when not assigned.
	 */
	public String log_id;
	public String mater_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	/**
	 * Takes a raw callback type, so the compiler does not check that the callback handles
	 * InfoBean.
	 */
	public UnBindRawProductionRemindPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			TOAST = o.optString("msg");
			// The whole reply, not just a nested part, is turned back into text for the mapping.
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
