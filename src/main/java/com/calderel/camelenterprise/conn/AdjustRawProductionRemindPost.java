/*
 * Carries raw-material consumption and stock adjustments for a record at Worker/logchange as three
 * JSON-array strings, and parses the reply into an InfoBean after running the base parser and
 * storing msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//消耗原材料，调整库存
@HttpInlet("Worker/logchange")
public class AdjustRawProductionRemindPost extends BaseAsyPost<InfoBean> {
	
	public AdjustRawProductionRemindPost (AsyCallBack cb) {
		super(cb);
	}

	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
	//token,appsecret,company_id,log_id,mater_id,singmater,singstock
	public String log_id;//记录id,数字 [必填]
	/**
	 * Each entry pairs a material id with a number; per the note, {"id":"2","number":"500"} means
	 * 500 of material 2 consumed.
	 */
	public String mater_id;//[{"id":"2","number":"500"},{"id":"3","number":"200"}] 上传的原材料数据，含原材料id 消耗数量【必填】 number=>war_house不能大于number=>net_num
	/**
	 * Same id and number shape as mater_id; the note caps these numbers at net_num, and those in
	 * singstock at war_house.
	 */
	public String singmater;//[{"id":"6","number":"1"},{"id":"7","number":"1"}] 调整消耗数量【必填】 不能大于number=>net_num
	public String singstock;//[{"id":"6","number":"10"},{"id":"7","number":"10"}] 调整库存数量【必填】不能大于number=>war_house



	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
