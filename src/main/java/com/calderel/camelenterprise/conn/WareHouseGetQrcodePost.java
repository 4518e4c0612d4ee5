/*
 * Sends type and id with stored credentials and maps the reply onto an InfoBean, copying msg into
 * TOAST.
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
 *	请求详情: 设置仓库，获取二维码
 *	方法名: House/getcode
 */

@HttpInlet(value = "House/getcode")
public class WareHouseGetQrcodePost extends BaseAsyPost<InfoBean> {
   
    /**
	 * id : id未指定
	 * type : type未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String type;
	/**
	 * Stays 0 until assigned, while type stays null.
	 */
	public int id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	
	/**
	 * Takes a raw callback type, so nothing ties the callback to InfoBean at compile time.
	 */
	public WareHouseGetQrcodePost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// The base parser runs before this line, and its result is discarded.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
