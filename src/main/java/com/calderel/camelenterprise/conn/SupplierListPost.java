/*
 * Sends keywords and p with credentials read from preferences and turns the reply into a
 * SupplierListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SupplierListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 供应商列表
 *	方法名: Materials/supplier
 */

@HttpInlet(value = "Materials/supplier")
public class SupplierListPost extends BaseAsyPost<SupplierListBean> {
  
    /**
	 * keywords : keywords未指定
	 * p : p未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String keywords;
	/**
	 * Starts at 0, and keywords starts as null, when the caller leaves them unset.
	 */
	public int p;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	    
	    
	public SupplierListPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected SupplierListBean parser(JSONObject o) throws Exception {
			// There is no super.parser call here, so any handling the base parser applies to the
			// reply is skipped for this request.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),SupplierListBean.class);
	}

}
