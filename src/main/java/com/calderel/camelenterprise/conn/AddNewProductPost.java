/*
 * Carries a new product's fields and an image file list for stock/add_submit and parses the JSON
 * reply into an InfoBean, running the base parser before reading msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("stock/add_submit")
public class AddNewProductPost  extends BaseAsyPost<InfoBean> {

	public AddNewProductPost (AsyCallBack cb) {
		super(cb);
	}
	
		
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();
			
	//goods_type,series,name,desc,img,unit,house_id,attr,price,stock,volume,product_spec
    public String goods_type;//产品类型,非必填
    public String series;//产品系列,非必填
    public String name;//产品名字,必填
    public String desc;//产品介绍,非必填
    /**
     * Starts as an empty list rather than null.
     */
    public List<File> img = new ArrayList<>();
    
    public String unit;//单位,必填
    public String house_id;//仓库,必填
    public String attr;//属性,非必填
    public String price;//价格,必填
    public String stock;//库存
    /**
     * Its note names it the stock warning level, separate from stock itself.
     */
    public String volume;//预警库存,必填
    public String product_spec;//产品规格

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// The base parser's return value is discarded; only the InfoBean built below is returned.
		super.parser(jsonObject);
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
