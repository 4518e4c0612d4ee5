/*
 * Sends order_id, mater_id, singstock and singmater with stored credentials, and maps the reply
 * onto an InfoBean once the base parser has seen it.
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
 *	请求详情: 工人，原料批次设置绑定
 *	方法名: Worker/orderbind
 */

@HttpInlet(value = "Worker/orderbind")
public class WorkerReportSettingRawPutInStoragePost extends BaseAsyPost<InfoBean> {
    
    /**
	 * order_id : order_id未指定
	 * mater_id : mater_id未指定
	 * singstock : singstock未指定
	 * singmater : singmater未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * These four Strings stay null until the caller assigns them; only appsecret, token and
	 * company_id are filled in during construction.
	 */
	public String order_id;
	public String mater_id;
	public String singstock;
	public String singmater;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	/**
	 * Takes a raw callback type, so nothing checks at compile time that it handles InfoBean.
	 */
	public WorkerReportSettingRawPutInStoragePost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// TOAST is set before the mapping runs, so a mapping exception still leaves msg in
			// place.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
