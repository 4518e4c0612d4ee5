/*
 * Sends order_id, mater_id, singstock and singmater as Strings with stored credentials, then maps
 * the reply onto an InfoBean after the base parser runs.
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
 *	请求详情: 　工人报表，原料批次调整绑定
 *	方法名: Worker/orderchange
 */

@HttpInlet(value = "Worker/orderchange")
public class WorkerReportAdjustRawPutInStoragePost extends BaseAsyPost<InfoBean> {

	/**
	 * order_id : order_id未指定
	 * mater_id : mater_id未指定
	 * singstock : singstock未指定
	 * singmater : singmater未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * All four values are Strings and stay null until the caller sets them.
	 */
	public String order_id;
	public String mater_id;
	public String singstock;
	public String singmater;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	/**
	 * Takes a raw AsyCallBack, so the compiler does not check that the callback expects an
	 * InfoBean.
	 */
	public WorkerReportAdjustRawPutInStoragePost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// optString does not throw when msg is absent, so a reply without it still reaches the
			// mapping.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
