package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 系统设置--功能开关保存
 */
@HttpInlet("Company/open_submit")
public class FunctionOpenSavePost extends BaseAsyPost<InfoBean> {
    /**
     * The credentials are read once, when the object is built.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * Each flag is an int that defaults to 0, the value documented as off. Any flag left
     * unassigned therefore holds the off value, so fill every flag from the current settings, not
     * only the changed one.
     */
    public int change_match,//产品绑定编码 0关闭,1开启
            mater_limit,//原料管理是否限制价格 0关闭,1开启
            price_match,//价格小于成本是否禁止保存 0关闭,1开启
            point_base,//积分是否以业绩计算 0关闭,1开启
            canedit,//是否允许编辑 0关闭,1开启
            change_limit,//变更产品标准是否需员工确认 0关闭,1开启
            circle_open,//订单进展是否在规定时间内才可操作 0关闭,1开启
            choose_zero,//选项无数据是否允许添加 0关闭,1开启
            fa_open,//是否开启面料 0关闭,1开启
            out_check,//销售出库是否业务盘点后才出库 0关闭,1开启
            out_more,//业务出库是否支持多排色号销售 0关闭,1开启
            out_precheck,//是否开启货仓预盘点 0关闭,1开启
            sale_stock,//销售出库是否联动仓库 0关闭,1开启
            st_tel_open;//是否开启上线统计 0关闭,1开启
    /**
     * fa_pass and circle_end stay null unless set. circle_end is expected as year-month-day text.
     */
    public String fa_pass,//面料账户密码
            circle_end;//日期 YYYY-mm-dd

    public FunctionOpenSavePost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * TOAST is "msg", or empty if absent; the full response is mapped onto InfoBean.
     */
    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }
}
