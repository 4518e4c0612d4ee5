/*
 * Carries raw-material stock-in adjustments for an intake record at Worker/materchange as three
 * JSON-array strings and parses the reply into an InfoBean, running the base parser before storing
 * msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//调整原材料库存
@HttpInlet("Worker/materchange")
public class AdjustRawPutInStoragePost extends BaseAsyPost<InfoBean> {
	
	public AdjustRawPutInStoragePost (AsyCallBack cb) {
		super(cb);
	}

	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
	//token,appsecret,company_id,stock_id,mater_id,singmater,singstock
	public String stock_id;//入库单id,数字 [必填]
	/**
	 * Entries pair a material id with an intake number; per the note, {"id":"3","number":"200"}
	 * records 200 of material 3.
	 */
	public String mater_id;//[{"id":"2","number":"500"},{"id":"3","number":"200"}] 上传的原材料数据，含原材料id 入库数量【必填】
	public String singmater;//[{"id":"6","number":"1"},{"id":"7","number":"1"}] 调整入库数量【必填】
	public String singstock;//[{"id":"6","number":"10"},{"id":"7","number":"10"}] 调整供应商库存查看不到的数量【必填】


	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Return value discarded; the base parser runs only for its own effects.
		super.parser(jsonObject);
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
