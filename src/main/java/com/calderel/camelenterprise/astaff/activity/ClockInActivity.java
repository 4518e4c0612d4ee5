/*
 * Runs an attendance clock-in screen on an AMap map. It first fetches the workplace's clock-in
 * settings: centre coordinates, radius, address, whether clocking in is allowed, and the log list.
 * Only after that does it request location permissions and start AMap location updates. The first
 * successful fix centres the camera, stores the device position, and draws the workplace marker
 * and radius circle; later fixes change nothing. Tapping the button checks the straight-line
 * distance from that stored fix to the workplace centre against the radius, posts the clock-in if
 * inside, and then refetches the settings. A one-second timer feeds a main-thread handler that
 * rewrites the button label with the current time.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClockInListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClockInInformationBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ClockInInformationPost;
import com.calderel.camelenterprise.conn.ClockInPost;
import com.calderel.camelenterprise.view.MarqueeTextView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LocationSource so the map's location layer hands over its listener through activate,
 * and AMapLocationListener so the location client delivers fixes to onLocationChanged.
 */
public class ClockInActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.tv_location)
    MarqueeTextView tvLocation;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.btn_check_in)
    TextView btnCheckIn;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private AMap aMap;
    /**
     * Device position, set once on the first successful fix; while it is null, clocking in is
     * refused.
     */
    private LatLng locLatLng = null;
    /**
     * Workplace centre, built in getMarkerOptions on the first fix; it stays null until then,
     * which also blocks clocking in.
     */
    private LatLng comLatLng = null;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Supplied by the map in activate and cleared in deactivate; used once to show the device's
     * own location dot.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Gates the one-time camera move, marker, circle and position capture in onLocationChanged.
     */
    private boolean isFirstLoc = true;
    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own permission request.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    private ClockInListAdapter clockInListAdapter;
    /**
     * Same coordinates as locLatLng, kept separately because they are sent as strings with the
     * clock-in post.
     */
    private double loginLatitude;
    private double loginLongitude;
    private double comLatitude;
    private double comLongitude;
    /**
     * Compared directly with AMapUtils.calculateLineDistance, which returns metres, and also used
     * as the circle radius.
     */
    private float radius;
    private String address;
    /**
     * Server flag where 1 means clocking in is allowed; any other value makes the button show msg
     * instead.
     */
    private int isClockIn;
    private Circle circle;
    private Timer timer;
    // 创建 SimpleDateFormat 对象
    private SimpleDateFormat formatter;
    // 创建 Date 对象
    private Date curDate;
    /**
     * Server message shown when the button is tapped while clocking in is not allowed.
     */
    private String msg;
    private String comName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timer thread only posts messages to the handler, so the first label update runs
        // after onCreate has returned.
        timer = new Timer();
        timeTask();
        // MapView needs onCreate forwarded with the saved state before initView calls
        // map.getMap().
        map.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initView() {
        setTitleName("考勤打卡");
        setRightName("考勤明细");
        aMap = map.getMap();
        UiSettings settings = aMap.getUiSettings();
        //设置显示定位按钮 并且可以点击
        aMap.setLocationSource(this);//设置了定位的监听
        settings.setMyLocationButtonEnabled(true);// 是否显示定位按钮
        settings.setCompassEnabled(true);
        // Turning the location layer on makes the map call activate, which supplies mListener.
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位,默认是flase
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放

    }

    @Override
    protected void initData() {
        rvView.setLayoutManager(new LinearLayoutManager(this));
        clockInListAdapter = new ClockInListAdapter();
        rvView.setAdapter(clockInListAdapter);
        comName = BaseApplication.BasePreferences.readCompanyName();
        // Location is started only from this request's success path, so radius and centre are
        // known before the first fix draws the circle and marker.
        clockInInformationPost.execute(true);
    }

    private ClockInInformationPost clockInInformationPost = new ClockInInformationPost(new AsyCallBack<ClockInInformationBean>() {
        @Override
        public void onSuccess(String toa, int status, ClockInInformationBean clockInInformationBean) throws Exception {
            // Status 1 means the settings arrived; otherwise the server text is shown and location
            // never starts.
            if (clockInInformationBean.getStatus() == 1) {
                try {
                    msg = clockInInformationBean.getMsg();
                    // These values come as strings. If parsing throws, the catch below swallows it
                    // and location is not started for this response.
                    radius = Float.valueOf(clockInInformationBean.getData().getKa_radis());
                    comLongitude = Double.valueOf(clockInInformationBean.getData().getLongitude());
                    comLatitude = Double.valueOf(clockInInformationBean.getData().getLatitude());
                    address = clockInInformationBean.getData().getAddress();
                    isClockIn = clockInInformationBean.getData().getCan();
                    clockInListAdapter.setList(clockInInformationBean.getData().getLog_list());
                    // The button's blue or gray background mirrors whether clocking in is
                    // currently allowed.
                    if (isClockIn == 1) {
                        btnCheckIn.setBackground(getResources().getDrawable(R.mipmap.img_blue_radius_bg_big));
                    } else {
                        btnCheckIn.setBackground(getResources().getDrawable(R.mipmap.img_gray_radius_bg_big));
                    }

                    // Runtime permission requests exist only from API 23, so older devices start
                    // location directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //Android6.0及以上需先申请权限
                        showPermissions();
                    } else {
                        initLoc();
                    }
                } catch (Exception e) {

                }
            } else {
                UtilToast.show(toa);
            }
        }

        @Override
        public void onFail(String toa, int status, Object o) throws Exception {
            UtilToast.show(toa);
        }

        @Override
        public void onEnd(String toa, int status, Object o) throws Exception {
            // Runs after success or failure, so the list shows the no-data layout whenever the log
            // list is empty.
            clockInListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private ClockInPost clockInPost = new ClockInPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toa, int status, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                UtilToast.show(toa);
                // Refetching refreshes the log list and the can flag. It also restarts the
                // location client through initLoc, but because isFirstLoc is already false, no new
                // marker or circle is drawn.
                clockInInformationPost.execute(true);
            } else {
                UtilToast.show(toa);
            }

        }


        @Override
        public void onFail(String toa, int status, Object o) throws Exception {
            UtilToast.show(toa);
        }
    });

    @OnClick({R.id.title_right_name, R.id.btn_check_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                //考勤明细
                AttendanceDetailActivity.StartActivity(this, "");
                break;
            case R.id.btn_check_in:
                // Clock-in requires the server flag, a recorded device fix and the workplace
                // centre, checked in that order.
                if (isClockIn == 1) {
                    if (locLatLng != null) {
                        if (comLatLng != null) {
                            float distance = AMapUtils.calculateLineDistance(locLatLng, comLatLng);
                            Log.e("ssss", "连点之间的距离：" + distance);
                            // Example: with radius 200, a distance of 150.3 posts the clock-in,
                            // while 250.0 shows the out-of-range toast.
                            if (distance <= radius) {
                                // The doubles are turned into strings by concatenation, e.g. 121.5
                                // becomes "121.5".
                                clockInPost.longitude = "" + loginLongitude;
                                clockInPost.lat = "" + loginLatitude;
                                clockInPost.execute(true);
                            } else {
                                UtilToast.show("当前位置不在打卡范围内，打卡失败");
                            }

                        } else {
                            UtilToast.show("位置初始化异常，打卡失败");
                        }
                    } else {
                        UtilToast.show("位置初始化异常，打卡失败");
                    }
                } else {
                    UtilToast.show(msg);
                }
                break;
        }
    }


    /**
     * 初始化定位
     */
    private void initLoc() {
        // initLoc can run again after each settings refetch, so any running client is stopped and
        // destroyed before it is replaced.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI,默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(3000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a valid fix; any other code is only logged, and the screen state is
        // left unchanged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                // Only the first valid fix updates the screen; later fixes every 3000 ms arrive
                // but are ignored.
                if (isFirstLoc) {
                    // Zoom is set first and the camera is then centred on the fix, as two separate
                    // camera moves.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    mListener.onLocationChanged(amapLocation);//显示系统小蓝点
                    // The marker uses the workplace coordinates from the settings, not this fix;
                    // building it also sets comLatLng and draws the range circle.
                    aMap.addMarker(getMarkerOptions(amapLocation));//添加公司位置的标记
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getAddress());
                    Log.e("打卡", "定位地址：" + buffer.toString());
                    Log.e("经纬度", "Latitude：" + amapLocation.getLatitude() + "-----" + "Longitude:" + amapLocation.getLongitude());
                    // Clock-in distance is always measured from this first fix, even if the device
                    // moves afterwards.
                    locLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    loginLatitude = amapLocation.getLatitude();
                    loginLongitude = amapLocation.getLongitude();
                    isFirstLoc = false;
                    tvLocation.setText(buffer.toString());
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Besides returning the marker options, this sets comLatLng and adds the circle to the map, so
     * clocking in is possible only after it has run.
     */
    private MarkerOptions getMarkerOptions(AMapLocation aMapLocation) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_company));
        comLatLng = new LatLng(comLatitude, comLongitude);
        options.position(comLatLng);
        //画圆
        drawCircle(comLatLng);
        StringBuffer buffer = new StringBuffer();
        buffer.append(aMapLocation.getAddress());
        options.title("公司：" + comName);
        options.snippet("地址：" + address);
        options.period(60);
        return options;
    }

    /**
     * The circle uses the radius field, so it matches the range the click handler enforces only if
     * the settings loaded first.
     */
    public void drawCircle(LatLng point) {
        if (circle != null) {
            circle = null;
        }

        // The fill and stroke use the same colour resource, so the border does not stand out from
        // the fill.
        circle = aMap.addCircle(new CircleOptions().center(point) //中心点
                .radius(radius) //半径
                .fillColor(getResources().getColor(R.color.transparent1)) //填充色
                .strokeColor(getResources().getColor(R.color.transparent1)) //边框颜色
                .strokeWidth(5)); //边框宽度
    }

    /**
     * Called by the map once the location layer is enabled; the stored listener is what draws the
     * device's location dot.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * MapView needs each activity lifecycle call forwarded to keep its rendering in step.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * The timer is cancelled first so no further label messages are queued, then the location
     * client is stopped and released before the map is torn down.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * Android6.0及以上需要动态申请权限
     */
    public void showPermissions() {
        //第 1 步: 检查是否有相应的权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // If all three permissions are already held, location starts at once without showing a
            // request.
            initLoc();
            return;
        }

        // 第 2 步: 请求权限
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE},             //请求的权限组
                WRITE_COARSE_LOCATION_REQUEST_CODE                                              //请求码
        );
    }

    /**
     * 第 3 步: 申请权限结果返回处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this screen's request code is handled here; other codes fall through to the
        // superclass only.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            // 只判断第一个权限是否已授予
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLoc();
            } else {
                // 提示用户去应用权限管理中手动打开权限
                UtilToast.show("获取位置权限失败，请手动开启");
            }
        }
    }

    /**
     * The first run happens immediately (delay 0) and then every 1000 ms on the timer's background
     * thread, which is why it only sends a message.
     */
    private void timeTask() {
        timer.schedule(new TimerTask() {
            @Override

            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);// 每秒刷新一次
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the main
     * thread and can touch btnCheckIn.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 创建 SimpleDateFormat 对象
                    formatter = new SimpleDateFormat("HH:mm:ss");
                    // 创建 Date 对象
                    curDate = new Date(System.currentTimeMillis());
                    // Produces a label such as "打卡   09:05:30", with three spaces before the time.
                    btnCheckIn.setText(String.format("打卡   %s", formatter.format(curDate)));
                    break;
            }
        }
    };
}
