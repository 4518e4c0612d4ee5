/*
 * Fetches one goods item by id from the "Comfact/detail" path through the mall base class and maps
 * the reply onto a GoodsDetailsBean. It carries the stored app secret and token but has no company
 * id field.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.GoodsDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Comfact/detail")
public class GoodsDetailsPost extends BaseAsyPostMall<GoodsDetailsBean> {
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences. readToken();
	public int id;//	是	商品ID


	public GoodsDetailsPost(AsyCallBack set) {
		super(set);
	}

	@Override
	protected GoodsDetailsBean parser(JSONObject o) throws Exception {
		super.parser(o);
		TOAST = o.optString("msg");

		// The whole reply object, not one nested part, is written back to JSON text and mapped
		// onto the bean.
		return GsonUtil.GsonToBean(o.toString(), GoodsDetailsBean.class);
	}
}
