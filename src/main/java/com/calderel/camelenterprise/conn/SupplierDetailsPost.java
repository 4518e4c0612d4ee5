/*
 * Requests details for one suppliers_id with stored credentials and maps the reply onto a
 * SupplierDetailsBean, keeping msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SupplierDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 供应商详情
 *	方法名: Materials/sup_detail
 */

@HttpInlet(value = "Materials/sup_detail")
public class SupplierDetailsPost extends BaseAsyPost<SupplierDetailsBean> {
    
    /**
	 * suppliers_id : suppliers_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	
	/**
	 * Declared after the credential fields; it stays 0 until the caller assigns it.
	 */
	public int suppliers_id;
	    
	public SupplierDetailsPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected SupplierDetailsBean parser(JSONObject o) throws Exception {
			// The object is not handed to super.parser first, so any handling the base parser
			// applies is skipped; it goes straight to the msg read and the GsonUtil mapping.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),SupplierDetailsBean.class);
	}

}
