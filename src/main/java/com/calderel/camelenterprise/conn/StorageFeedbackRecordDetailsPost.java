/*
 * Asks for details of one log_id with stored credentials, then turns the JSON reply back into text
 * and maps it onto a StorageFeedbackRecordDetailsBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 仓库备注列表详情
 *	方法名: Combasic/stockout_detail
 */

@HttpInlet(value = "Combasic/stockout_detail")
public class StorageFeedbackRecordDetailsPost extends BaseAsyPost<StorageFeedbackRecordDetailsBean> {
	
    /**
	 * log_id : log_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public int log_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	/**
	 * Takes a raw callback type, so nothing ties the callback to StorageFeedbackRecordDetailsBean
	 * at compile time.
	 */
	public StorageFeedbackRecordDetailsPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected StorageFeedbackRecordDetailsBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// TOAST is set before the mapping, so it already holds msg even if GsonToBean throws
			// and the exception leaves parser.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),StorageFeedbackRecordDetailsBean.class);
	}

}
