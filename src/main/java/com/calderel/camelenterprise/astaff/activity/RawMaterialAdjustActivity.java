/*
 * Adjusts the stock of one raw material, identified by the int "mater_id" extra. Submitting checks
 * the number field and then the description; if either is empty, its hint is shown as the message
 * and nothing is sent. Otherwise both values go into the shared request. On status 1 the
 * registered RawMaterialInventoryActivity callback is asked to refresh and this screen closes; any
 * other status, or a failure, shows the server message.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.RawMaterialAdjustPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class RawMaterialAdjustActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Shared request whose stock, desc and mater_id fields are filled by onViewClicked before each
     * execute.
     */
    public RawMaterialAdjustPost rawMaterialAdjustPost = new RawMaterialAdjustPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // The inventory callback lookup is wrapped so that any exception there is ignored and
            // finish still runs.
            if (info.getStatus()==1){
                try {
                    ((RawMaterialInventoryActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RawMaterialInventoryActivity.class)).onRefesh();
                } catch (Exception e) {
                }
                RawMaterialAdjustActivity.this.finish();
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_adjust;
    }

    @Override
    protected void initView() {
        setTitleName("库存调整");
    }

    @Override
    protected void initData() {

    }
    /**
     * The id is stored as an int and read back with a default of 0 when submitting.
     */
    public static void StartActivity(Context context,int mater_id) {
        context.startActivity(new Intent(context, RawMaterialAdjustActivity.class)
        .putExtra("mater_id",mater_id));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Fields are checked in order, so when both are empty only the number hint appears.
        // Example: the number "5" with an empty description shows the description's hint and sends
        // nothing.
        if (!TextUtils.isEmpty(etNumber.getText().toString())) {
            rawMaterialAdjustPost.stock = etNumber.getText().toString();
        } else {
            UtilToast.show(etNumber.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etDesc.getText().toString())) {
            rawMaterialAdjustPost.desc = etDesc.getText().toString();
        } else {
            UtilToast.show(etDesc.getHint().toString());
            return;
        }
        rawMaterialAdjustPost.mater_id = getIntent().getIntExtra("mater_id",0);
        rawMaterialAdjustPost.execute(true);
    }
}
