/*
 * Holds is_right, keywords, out_sn and p alongside credentials read from preferences, and parses
 * the reply into a StorageFeedbackRecordBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 仓库备注
 *	方法名: Combasic/stockout
 */

@HttpInlet(value = "Combasic/stockout")
public class StorageFeedbackRecordPost extends BaseAsyPost<StorageFeedbackRecordBean> {
	
    /**
	 * is_right : is_right未指定
	 * keywords : keywords未指定
	 * out_sn : out_sn未指定
	 * p : p未指定
	 */

	public String is_right;
    public String keywords;
	public String out_sn;
	/**
	 * Starts at 0 when the caller leaves it unset, while the String fields above start as null.
	 */
	public int p;
	/**
	 * The credential fields are declared after the request values here, but as initializers they
	 * still run right after the super constructor returns, before any caller can assign the other
	 * fields.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	public StorageFeedbackRecordPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected StorageFeedbackRecordBean parser(JSONObject o) throws Exception {
		// The base parser sees the object first; msg is then read with optString, which does not
		// throw when the key is missing.
		super.parser(o);
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),StorageFeedbackRecordBean.class);
	}

}
