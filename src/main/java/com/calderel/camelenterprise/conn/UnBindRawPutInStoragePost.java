/*
 * Sends a stock_id and mater_id pair with stored credentials and maps the reply onto an InfoBean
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
 *	请求详情: 原料解绑筛选里面库存解绑
 *	方法名: Worker/materunbind
 */

@HttpInlet(value = "Worker/materunbind")
public class UnBindRawPutInStoragePost extends BaseAsyPost<InfoBean> {
    
    /**
	 * stock_id : stock_id未指定
	 * mater_id : mater_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * Kept as a String, so an id the caller does not set is null rather than 0.
	 */
	public String stock_id;
	public String mater_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	/**
	 * Takes a raw AsyCallBack, so the compiler does not check the callback's type argument against
	 * InfoBean.
	 */
	public UnBindRawPutInStoragePost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// msg is copied before the mapping, so TOAST is set even if GsonToBean throws.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
