/*
 * Shows a web page on a titled screen and prints it through the system print service when the
 * title bar's right-hand text is tapped. StartActivity passes the title and address as extras.
 * initData shows them and labels the right-hand text, and the click handler hands the web view to
 * the print routine.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.view.CustomWebView;

public class PrintWebActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.cus_web_view)
    CustomWebView cusWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_web;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setRightName("打印");
        setTitleName(getIntent().getStringExtra("title"));
        // The page loads once, when data is initialised. Printing later takes whatever this web
        // view shows at the moment of the tap.
        cusWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    public static void StartActivity(Context context, String title,String url) {
        context.startActivity(new Intent(context,PrintWebActivity.class)
                .putExtra("title",title)
                .putExtra("url",url)
        );
    }


    @OnClick(R.id.title_right_name)
    public void onClick() {
        caretWebPrintJob(cusWebView);
    }

    /**
     * Creating the print job.
     */
    private void caretWebPrintJob(WebView webView) {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        // The job name is the app's name plus a fixed suffix. The empty attributes builder leaves
        // page settings at the print framework's defaults.
        String jobName = getString(R.string.app_name) + " Document";
        // Create a print job with name and adapter instance
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());
    }
}
