/*
 * Base class for screens. onCreate sets the layout from getLayoutId and then calls initView and
 * initData in that order. Every setContentView overload runs initViews, which sets up the status
 * bar, binds annotated views and pads the title bar, so subclasses find their fields ready in
 * initView. The title helpers do nothing when their views are absent. A loading-state holder is
 * created on first use. Back presses first hide the keyboard and any open popup, and onDestroy
 * releases the view bindings.
 */
package com.calderel.camelenterprise.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.emptyView.GlobalAdapter;
import com.calderel.camelenterprise.utils.Gloading;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.util.UtilKeyBoard;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppActivity {
    /**
     * Read by onBackPressed; leaving this or popupWindow null means there is nothing extra to
     * close on back.
     */
    public EditText editText;
    public PopupWindow popupWindow;
    public static final String TAG = BaseActivity.class.getName();
    public Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to wait until the layout is inflated, so it runs here after each content
        // change instead of in onCreate.
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the content, and therefore the bound views, must exist before initView
        // touches them, and initData runs after the views have been configured.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    /**
     * 重新设置状态栏的padding，Android4.4及4.4以上有效
     */
    private void setTitleBarPadding() {
        View v = findViewById(R.id.title_bar_layout);
        if (v != null) {
            if (Build.VERSION.SDK_INT >= 19) {//Android4.4及4.4以上透明状态栏的情况下，需要根据不同设备重新调整内容的布局避免位置重叠显示
                // With a transparent status bar the content is drawn under it, so the title bar is
                // pushed down by the status bar's height.
                v.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
            }
        }
    }

    //设置标题
    public void setTitleName(String title) {
        // On a layout without this id, findViewById returns null and setText throws; the catch
        // turns that into a no-op.
        try {
            TextView tv = (TextView) findViewById(R.id.title_bar_tv);
            tv.setText(title);
        } catch (Exception e) {
        }
    }

    //设置右侧文字
    public void setRightName(String title) {
        try {
            TextView tv = (TextView) findViewById(R.id.title_right_name);
            // A null title leaves the right-side text untouched and in its current visibility.
            if (title != null) {
                tv.setText(title);
                tv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void setRightImage(int imageId) {
        try {
            ImageView iv = (ImageView) findViewById(R.id.title_right_image);
            iv.setImageResource(imageId);
            iv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    private void initViews() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
            ImmersionBar
                    .with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();
            // Kept so onDestroy can release the bindings; a later setContentView call replaces it.
            unbinder = ButterKnife.bind(this);
            setTitleBarPadding();

    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    //loading状态遮罩
    protected Gloading.Holder mHolder;

    public void showLoading(View view) {
        initLoadingStatusViewIfNeed(view);
        mHolder.showLoading();
    }

    public void showLoadSuccess(View view) {
        initLoadingStatusViewIfNeed(view);
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed(View view) {
        initLoadingStatusViewIfNeed(view);
        mHolder.showLoadFailed();
    }

    public void showEmpty(View view) {
        initLoadingStatusViewIfNeed(view);
        mHolder.showEmpty();
    }

    protected void onLoadRetry() {
    }

    /**
     * Only the view passed on the first call is wrapped; later calls reuse that holder even if
     * they pass a different view. Retry taps go to onLoadRetry, which does nothing unless a
     * subclass overrides it.
     */
    protected void initLoadingStatusViewIfNeed(View view) {
        if (mHolder == null) {
            mHolder = Gloading.from(new GlobalAdapter())
                    .wrap(view)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
        // This data is passed again on every call, including calls that reuse the existing holder.
        mHolder.withData("hide_loading_status_msg");
    }

    public EditText getEditText() {
        return editText;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void onBack(View v) {
        onBackPressed();
    }

    public void onTitleBack(View v) {
        // finish runs only when a view is supplied; a null argument leaves the screen open.
        if (v != null) {
            finish();
        }
    }

    /**
     * 重写onBackPressed
     * 先收起软键盘，若popupWindow正在显示则dismiss，
     * 再交给父类处理
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null) {
            UtilKeyBoard.closeKeybord(getEditText());
        }
        if (getPopupWindow() != null) {
            if (getPopupWindow().isShowing()) {
                getPopupWindow().dismiss();
            }
        }
        try {
            // Any exception from the default back handling is discarded, so the keyboard and popup
            // steps above still run first and the app does not crash here.
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Resources getResources() {
        // The AutoSize density conversion runs only on the main thread; calls from other threads
        // get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }
}
