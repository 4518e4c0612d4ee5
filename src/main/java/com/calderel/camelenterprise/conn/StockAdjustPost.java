/*
 * Sends values for one stock log entry with stored credentials and maps the reply onto an
 * InfoBean, copying its msg into TOAST first.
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
 *	请求详情: 更新库存流水帐
 *	方法名:stock/log_edit
 */

@HttpInlet(value = "stock/log_edit")
public class StockAdjustPost extends BaseAsyPost<InfoBean> {
    
    /**
	 * log_id : log_id未指定
	 * is_chart : is_chart未指定
	 * stock : 调整数字未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	/**
	 * The int fields log_id and stock_id start at 0 when unset, while the String fields start as
	 * null.
	 */
	public int log_id;
	public String is_chart;
	public String stock;
	public String desc;
	public int stock_id;
	

	    
	/**
	 * Takes a raw AsyCallBack, so the compiler does not check that the callback expects an
	 * InfoBean.
	 */
	public StockAdjustPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
