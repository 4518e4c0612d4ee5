/*
 * Lets the user pick one of two login identities and confirm it. Tapping an option swaps the icon
 * and text colour of both options and sets type. Confirming with type 0 opens LoginActivityStaff,
 * stores identity "1" and closes this screen. Type 1 only shows a toast and stays.
 */
package com.calderel.camelenterprise.publicactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.fenrilio.helper.util.UtilToast;

/**
 * 选择登录身份页面
 */
public class SelectIdentityActivity extends BaseActivity {

    @BindView(R.id.iv_enterprise_taff)
    ImageView ivEnterpriseTaff;
    @BindView(R.id.tv_enterprise_taff)
    TextView tvEnterpriseTaff;
    @BindView(R.id.ll_enterprise_taff)
    LinearLayout llEnterpriseTaff;
    @BindView(R.id.iv_common_user)
    ImageView ivCommonUser;
    @BindView(R.id.tv_common_user)
    TextView tvCommonUser;
    @BindView(R.id.ll_common_user)
    LinearLayout llCommonUser;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    //默认值0，为企业员工
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.ll_enterprise_taff, R.id.ll_common_user, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Each option layout must hold its ImageView at child 0 and its TextView at child 1;
            // any other order makes these casts throw ClassCastException.
            case R.id.ll_enterprise_taff:
                ((ImageView)llEnterpriseTaff.getChildAt(0)).setImageResource(R.mipmap.img_select_enterprise_taff);
                ((ImageView)llCommonUser.getChildAt(0)).setImageResource(R.mipmap.img_unselect_common_user);
                ((TextView)llEnterpriseTaff.getChildAt(1)).setTextColor(getResources().getColor(R.color.blue_1758FD));
                ((TextView)llCommonUser.getChildAt(1)).setTextColor(getResources().getColor(R.color.gray_999999));
                // 0 stands for the staff option, which is also the value before any tap.
                type = 0;
                break;
            case R.id.ll_common_user:
                ((ImageView)llEnterpriseTaff.getChildAt(0)).setImageResource(R.mipmap.img_unselect_enterprise_taff);
                ((ImageView)llCommonUser.getChildAt(0)).setImageResource(R.mipmap.img_select_common_user);
                ((TextView)llEnterpriseTaff.getChildAt(1)).setTextColor(getResources().getColor(R.color.gray_999999));
                ((TextView)llCommonUser.getChildAt(1)).setTextColor(getResources().getColor(R.color.blue_1758FD));
                type = 1;
                break;
            case R.id.tv_sure:
                // Only type 0 goes on to login. The stored identity is "1" even though type is 0,
                // so the two numberings differ.
                if(type == 0){
                    startVerifyActivity(LoginActivityStaff.class);
                    BaseApplication.BasePreferences.saveIdentity("1");
                    finish();
                }else{
                    // The common-user path shows a toast and leaves the user on this screen.
                    UtilToast.show("暂未开放");
                }
                break;
        }
    }
}
