/*
 * Shows a four-page guide and records that it has been seen once the user finishes it or leaves
 * early, then moves on to SelectIdentityActivity.
 */
package com.calderel.camelenterprise.publicactivity;

import android.view.View;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.view.GuideView;
import com.fenrilio.helper.pager.Guide;

/**
 *新手引导页面
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_guide_view)
    GuideView guideView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pages appear in the order of these layout ids.
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three, R.layout.item_guide_four);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The seen flag is saved first, then this screen is closed and the identity screen
                // opened.
                BaseApplication.BasePreferences.saveIsGuide(true);
                finish();
                startVerifyActivity(SelectIdentityActivity.class);
            }
        });
    }

    /**
     * Runs the same three steps as the end listener, so leaving early ends in the same state as
     * finishing the guide.
     */
    public void experience(View view) {
        BaseApplication.BasePreferences.saveIsGuide(true);
        finish();
        startVerifyActivity(SelectIdentityActivity.class);
    }
}
