/*
 * Sets up the whole process. attachBaseContext installs MultiDex and, on API 28 and above, gives
 * non-main processes their own WebView data directory. onCreate sets StrictMode, upgrade checks
 * and crash reporting, MobSDK, JPush, shared preferences, image placeholders, HTTP timeouts with a
 * loading dialog, location tracking, and SmartRefreshLayout defaults. The static preferences and
 * location module are shared across the app. The location callback stores the first fix into the
 * preferences and then unregisters itself.
 */
package com.calderel.camelenterprise.base;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.mob.MobSDK;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.tencent.bugly.beta.Beta;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.bugly.BuglyManager;
import com.calderel.camelenterprise.dialog.LoadingDialog;
import com.calderel.camelenterprise.utils.DynamicTimeFormat;
import com.calderel.camelenterprise.utils.LocationModular;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppInit;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.Http;

@AppInit(name = "CamelEnterprise", log = false, crash = false, scale = 1.0f, width = 720)
public class BaseApplication extends AppApplication {
    /**
     * Inside this class the name resolves to this static field rather than the type. It is null
     * until onCreate assigns it.
     */
    public static BasePreferences BasePreferences;
    public static LocationModular locationModular;

    /**
     * Coordinates are stored as strings by concatenating with an empty string, so a latitude of
     * 30.5 is saved as "30.5". Because the callback removes itself, only the first fix after
     * startup is saved.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            BasePreferences.saveLat(aMapLocation.getLatitude() + "");
            BasePreferences.saveLng(aMapLocation.getLongitude() + "");
            BasePreferences.saveAddressName(aMapLocation.getPoiName());
            BasePreferences.saveCity(aMapLocation.getCity());
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ","aMapLocation.getProvince()"+aMapLocation.getProvince()+
                    "aMapLocation.getCity()"+aMapLocation.getCity()+
                    "aMapLocation.getCountry()"+aMapLocation.getCountry()+
                    "aMapLocation.getStreet()"+aMapLocation.getStreet()+
                    "aMapLocation.getAddress()"+aMapLocation.getAddress());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // StrictMode is configured first so its policies apply to the rest of startup.
        setStrictMode();
        initBug();
        MobSDK.init(this);
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        // 初始化 JPush
        JPushInterface.init(this);
        // The preferences must exist before the location callback is registered below, because
        // that callback writes to them.
        BasePreferences = new BasePreferences(this);
        // This value is written on every process start, replacing any value saved earlier.
        BasePreferences.saveAppsecret("YOUR_APP_SECRET");
        GlideLoader.getInstance().init(R.mipmap.img_loding, R.mipmap.img_erro);
        Http.getInstance().allTimeout(60);
        // Gives the Http helper a factory that builds a LoadingDialog for a given context, plus
        // the hooks it calls to show and dismiss that dialog.
        Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
            @Override
            public void show(LoadingDialog loadingDialog) {
                loadingDialog.show();
            }

            @Override
            public void dismiss(LoadingDialog loadingDialog) {
                loadingDialog.dismiss();
            }

            @Override
            public LoadingDialog create(Context context) throws Exception {
                return new LoadingDialog(context);
            }
        });
        locationModular = new LocationModular(this);
        // Registered after BasePreferences is created, so a fix that arrives early still has
        // somewhere to be saved.
        locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

        setSmartRefresh();
    }

    private void setSmartRefresh() {
        // Lets vector drawables referenced from resources load through the AppCompat compatibility
        // path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // This initializer is applied to every SmartRefreshLayout created afterwards, so these
        // settings are app-wide defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
                layout.setEnableOverScrollDrag(false);//禁止越界拖动
                layout.setEnableOverScrollBounce(false);//关闭越界回弹功能
                // Load-more can trigger even when the list is too short to fill the screen.
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);//刷新完成时滚动列表显示新内容

            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //开始定义全局的 header
                ClassicsHeader header = new ClassicsHeader(context);
                // The header's last-updated label comes from DynamicTimeFormat, with %s as the
                // placeholder for the formatted time.
                header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //开始定义全局的 footer
                ClassicsFooter footer = new ClassicsFooter(context);
                return footer;
            }
        });


    }

    //开始定义全局的StrictMode
    protected void setStrictMode() {
        // permitAll turns off thread checks, so disk or network work on the main thread is not
        // flagged, while the VM policy detects every VM-level violation and only logs it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        //detectAll() 检测所有违规项
        //penaltyLog() 在Logcat 中打印violation
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }

    private void initBug() {
        // Bugly's upgrade prompt may appear only on MainActivityStaff. The check period is 60 ×
        // 1000 = 60000 milliseconds, which is one minute.
        Beta.canShowUpgradeActs.add(MainActivityStaff.class);
        Beta.upgradeCheckPeriod = 60 * 1000L;
        BuglyManager.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 安装多dex
        MultiDex.install(base);
        // WebView's data directory suffix has to be set before any WebView is used in the process,
        // which is why this runs at this early stage.
        setWebDataSuffixPath(this);
    }

    public void setWebDataSuffixPath(Context context) {
        // The static getProcessName call and the directory suffix both require API 28 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 适配P（API28）多进程不能使用同一个WebView缓存文件夹错误
            String processName = getProcessName();
            String packageName = context.getPackageName();
            // The main process is named after the package, so it keeps the default directory;
            // every other process uses its own process name as the suffix.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // When the UI is hidden, Glide's memory cache is cleared completely; trimMemory still runs
        // afterwards for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }

        Glide.get(this).trimMemory(level);
    }

}
