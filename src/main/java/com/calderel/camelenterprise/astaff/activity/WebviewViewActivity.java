/*
 * Screen that shows a web page in a custom web view, with the title and address taken from the
 * launch intent.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.view.CustomWebView;

public class WebviewViewActivity extends BaseActivity {
    @BindView(R.id.cus_web_view)
    CustomWebView cusWebView;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Both extras are put there by StartActivity; any other launch path that omits them yields
        // null values here.
        setTitleName(getIntent().getStringExtra("title"));
        cusWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Builds the explicit intent carrying the "title" and "url" extras that initData reads, then
     * starts it from the given context.
     */
    public static void StartActivity(Context context,String title,String url) {
        context.startActivity(new Intent(context,WebviewViewActivity.class).putExtra("title",title).putExtra("url",url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
