/*
 * Publishes a social post with text and image files to Circle/add_social through the multipart
 * form base class, and maps the reply onto InfoBean. Besides credentials, it copies the stored
 * longitude, latitude, city and address from BasePreferences at construction. The location held is
 * therefore whatever was saved when the object was created. fieldKey decides the form name given
 * to each file.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostFormMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 朋友圈发布
 */
@HttpInlet("Circle/add_social")
public class ReleaseCircleePost extends BaseAsyPostFormMall<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public String  lng=BaseApplication.BasePreferences.readLng();
    public String lat=BaseApplication.BasePreferences.readLat();
    public String city=BaseApplication.BasePreferences.readCity();
    public String address=BaseApplication.BasePreferences.readAddressName() ;
    public int type; //社交类型
    public String content;//文字内容
    /**
     * Starts as an empty list, so files can be added without a null check; an empty list means no
     * images.
     */
    public List<File> img=new ArrayList<>(); //图片列表
    public ReleaseCircleePost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // The base parser is called first and its result ignored, before msg and the Gson-mapped
        // bean are taken.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }

    // 每个文件的表单字段名为字段名加序号
    @Override
    protected String fieldKey(String key, int position) {
        // Joins the parts without a separator: key img at position 2 gives img2, and position 12
        // gives img12.
        return key + position;
    }

}
