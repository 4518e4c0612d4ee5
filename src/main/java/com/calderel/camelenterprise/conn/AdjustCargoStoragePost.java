/*
 * Carries a stocktake id, a JSON product list and a note for stock/ch_submit and parses the reply
 * into an InfoBean, running the base parser before storing msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//调整产品库存
@HttpInlet("stock/ch_submit")
public class AdjustCargoStoragePost extends BaseAsyPost<InfoBean> {
	
	public AdjustCargoStoragePost (AsyCallBack cb) {
		super(cb);
	}

	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;

	public int log_id;//盘点单id,数字 [必填]
	/**
	 * A JSON array in text form: per the note, [{"id":"1","number":"20"}] gives product 1 a
	 * counted quantity of 20.
	 */
	public String products;//[{"id":"1","number":"20"},{"id":"2","number":"20"}] 上传的产品数据，含产品id  盘点数量【必填】
	public String chdesc;//调整库存备注【必填】
	
	

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Its return value is discarded.
		super.parser(jsonObject);
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
