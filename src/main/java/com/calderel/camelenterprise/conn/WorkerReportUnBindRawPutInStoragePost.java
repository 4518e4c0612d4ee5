/*
 * Sends an order_id and mater_id pair with stored credentials and maps the reply onto an InfoBean
 * after the base parser runs.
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
 *	请求详情: 工人解绑
 *	方法名: Worker/orderunbind
 */

@HttpInlet(value = "Worker/orderunbind")
public class WorkerReportUnBindRawPutInStoragePost extends BaseAsyPost<InfoBean> {
    
    /**
	 * order_id : order_id未指定
	 * mater_id : mater_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * Both ids are Strings that stay null until the caller assigns them.
	 */
	public String order_id;
	public String mater_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	/**
	 * Takes a raw AsyCallBack, so the compiler does not check the callback's type argument against
	 * InfoBean.
	 */
	public WorkerReportUnBindRawPutInStoragePost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// msg is copied first, so TOAST holds it even if the mapping below throws.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
