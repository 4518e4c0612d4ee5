/*
 * Files a complaint against one social post via Circle/complain, carrying type, reason and a
 * single image file through the multipart form base class. It maps the reply onto InfoBean.
 * Credentials come from BasePreferences at construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostFormMall;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 举报
 */
@HttpInlet("Circle/complain")
public class ReportPlantSpacePost extends BaseAsyPostFormMall<InfoBean>{
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token= BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();
    public int social_id;//社交id
    public String type;//举报类型
    public String reason;// 理由
    /**
     * A single File that is null until assigned. Unlike the posting request, it holds at most one
     * image and does not override fieldKey.
     */
    public File img;//相关图片

    public ReportPlantSpacePost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        // Runs the base parser first and discards its result, then stores msg and converts the
        // whole reply.
        super.parser(o);
        TOAST=o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
    }

}
