/*
 * Carries a product warehouse's name, place and description for Stock/house_submit and parses the
 * JSON reply into an InfoBean, storing msg in TOAST first.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/house_submit")
public class AddEditeProductWarehousePost  extends BaseAsyPost<InfoBean> {

	public AddEditeProductWarehousePost (AsyCallBack cb) {
		super(cb);
	}
	
		
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();
	//id,name,place,house_desc,company_id
    public String id;//新建仓库为空 非必填
    public String name;//仓库名，必填
	public String place;//地址，非必填
	public String house_desc;//仓库描述，非必填
    

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// optString returns empty text when msg is missing.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
