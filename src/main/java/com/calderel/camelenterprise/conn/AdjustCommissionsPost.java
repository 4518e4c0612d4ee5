/*
 * Carries a payment-return adjustment for Point/pay_cha and parses the JSON reply into an
 * InfoBean, calling the base parser first and then storing msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//调整回款
@HttpInlet("Point/pay_cha")
public class AdjustCommissionsPost extends BaseAsyPost<InfoBean> {

	public AdjustCommissionsPost(AsyCallBack cb) {
		super(cb);
	}

	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();

	
	/**
	 * The id and all three amounts are Strings, so the caller formats any numbers before setting
	 * them.
	 */
	public String id;//回款id【必填】
	public String money;//回款金额 【必填】
	public String pro_money;//重新选择加减变化金额 【必填】
	public String ex_money;//实际电子汇票或其他银行业务票据的金额 【必填】


	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Its result is discarded; only the InfoBean below is returned.
		super.parser(jsonObject);
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}

}
