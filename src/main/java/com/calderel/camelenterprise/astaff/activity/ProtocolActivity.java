/*
 * Shows the user agreement: the view setup sets the title and fires a request, and on a success
 * status the returned content is passed through HTMLFormat and loaded into the web view as HTML. A
 * failed request shows the returned message, while a response with another status leaves the web
 * view unchanged.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProtocolBean;
import com.calderel.camelenterprise.conn.ProtocolPost;
import com.calderel.camelenterprise.utils.HTMLFormat;
import com.calderel.camelenterprise.view.CustomWebView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.cv_webview)
    CustomWebView cvWebview;

    private ProtocolPost protocolPost = new ProtocolPost(new AsyCallBack<ProtocolBean>() {
        @Override
        public void onSuccess(String toast, int tag, ProtocolBean protocolBean) throws Exception {
            if(protocolBean.getStatus() == 1){
                // With a null base URL the page loads as about:blank, so relative links in the
                // content have nothing to resolve against; the content is declared as UTF-8
                // text/html.
                cvWebview.loadDataWithBaseURL(null, HTMLFormat.getNewContent(protocolBean.getData()), "text/html", "utf-8", null);
            }
        }

        @Override
        public void onFail(String toast, int tag, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("用户协议");
        // The request is sent here because initData is left empty.
        protocolPost.execute(true);
    }

}
