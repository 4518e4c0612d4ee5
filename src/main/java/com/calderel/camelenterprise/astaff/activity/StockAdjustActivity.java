/*
 * Collects a stock adjustment for one stock entry and submits it. The radio group sets is_chart. A
 * tap on submit copies is_chart, the number, the description and the stock_id extra onto a single
 * reusable request. On status 1 the product inventory screen's refresh hook runs before this
 * screen closes. Input is checked in order, number then description, and the first empty field
 * stops the submit.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.StockAdjustPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class StockAdjustActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * "1" stands for rb_one and "0" for rb_two; it stays "1" until the user changes the selection,
     * since the listener only fires on a change.
     */
    private String is_chart="1";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_adjust;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitleName("库存调整");
        rgSex.setOnCheckedChangeListener(this);
    }


    public StockAdjustPost stockAdjustPost = new StockAdjustPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Only status 1 counts as done; any other status keeps the screen open and shows the
            // server's message.
            if (infoBean.getStatus()==1){
                // Fetches the inventory screen's registered callback and refreshes it; if none is
                // registered or it has another type, the exception is swallowed so the screen
                // still closes.
                try {
                    ((ProductInventoryActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductInventoryActivity.class)).onRefesh();
                }catch (Exception e){}

                finish();
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object member) throws Exception {
            UtilToast.show(toast);
        }


    });

    public static void StartActivity(Context context, int stock_id) {
        context.startActivity(new Intent(context, StockAdjustActivity.class)
                .putExtra("stock_id", stock_id)
        );
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves is_chart as it was.
        switch (checkedId) {
            case R.id.rb_one:
                is_chart = "1";
                break;
            case R.id.rb_two:
                is_chart = "0";
                break;

        }


    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        stockAdjustPost.is_chart=is_chart;

        // An empty field shows its own hint as the toast and returns before anything is sent; for
        // example, a blank number with a filled description shows only the number hint.
        if (!TextUtils.isEmpty(etNumber.getText().toString())){
            stockAdjustPost.stock=etNumber.getText().toString();
        }else {
            UtilToast.show(etNumber.getHint().toString());
            return;
        }


        if (!TextUtils.isEmpty(etDesc.getText().toString())){
            stockAdjustPost.desc=etDesc.getText().toString();
        }else {
            UtilToast.show(etDesc.getHint().toString());
            return;
        }

        // Falls back to 0 if the screen was opened without the stock_id extra.
        stockAdjustPost.stock_id=getIntent().getIntExtra("stock_id",0);

        stockAdjustPost.execute(true);
    }
}
