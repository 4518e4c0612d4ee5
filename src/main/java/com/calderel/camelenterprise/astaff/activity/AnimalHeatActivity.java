/*
 * Runs a temperature clock-in screen that pairs with a Bluetooth thermometer, reads temperatures
 * and posts a clock-in for an employee identified by a scanned QR code. Bluetooth callbacks
 * (search, connect, data) pass their results through sendMessage to a main-thread Handler, which
 * updates the views and, when an employee has been scanned, fills and runs the clock-in request.
 * The scanned employee fields are shared state between the QR callback and the handler, and emp_id
 * is cleared after each post. So each reading needs a fresh scan first. A second request loads the
 * current list of records and is repeated after every successful clock-in.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenhao.bluetoothlib.BluetoothUtils;
import com.chenhao.bluetoothlib.btinterface.IClientListenerContract;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.AnimalAtPresentListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AnimalAtPresentListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AnimalAtPresentListPost;
import com.calderel.camelenterprise.conn.productdepartment.WorkerClockInPost;
import com.calderel.camelenterprise.dialog.CountDownDialog;
import com.calderel.camelenterprise.dialog.HighTemperatureWarningDialog;
import com.calderel.camelenterprise.dialog.ScanSureDialog;
import com.calderel.camelenterprise.utils.BluetoothValueUtil;
import com.calderel.camelenterprise.view.RadarView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMD5;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 体温打卡页面
 */
public class AnimalHeatActivity extends BaseActivity implements IClientListenerContract.IDataReceiveListener,
        IClientListenerContract.ISearchDeviceListener, IClientListenerContract.IConnectListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.radar)
    RadarView radar;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.qmui_yuan_bg)
    LinearLayout qmuiYuanBg;
    @BindView(R.id.rl_yuan_top_bg)
    RelativeLayout rlYuanTopBg;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;


    private AnimalAtPresentListAdapter animalAtPresentListAdapter;

    /**
     * Last successful list response, kept so the help icon can open its help page. It stays null
     * until the first load succeeds, and the help click is ignored while it is null.
     */
    private AnimalAtPresentListBean animalAtPresentListBean;
    /**
     * Shared Bluetooth helper, set in initView. It is also used by the handler to stop searching
     * and by onDestroy to shut Bluetooth down.
     */
    private BluetoothUtils instance;
    /**
     * This is -1 when the launching intent has no company_id extra. It is passed on unchanged to
     * the record screen.
     */
    private int company_id;
    /**
     * Collects hex text across data chunks until enough has arrived to parse a reading. It is
     * emptied after each parse.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private int REQUEST_CODE_SCAN = 3;
    /**
     * Filled from a scanned QR code and reset to empty after each clock-in post. An empty value
     * means no employee is waiting, and the handler then rejects incoming temperatures.
     */
    private String emp_id = "";
    private String name = "";
    private String department = "";
    /**
     * Value taken from the QR code and sent with the clock-in request.
     */
    private String key = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_heat;
    }

    /**
     * Both title icons start hidden and are only shown once a thermometer connects (handler case
     * 0), so scanning and help are unavailable before pairing.
     */
    @Override
    protected void initView() {
        setTitleName("体温打卡");
        setAppCallBack(new CallBack());
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setImageResource(R.mipmap.img_white_scan);
        titleRightImage.setVisibility(View.GONE);
        titleRightImageOne.setVisibility(View.GONE);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(animalAtPresentListAdapter = new AnimalAtPresentListAdapter());

        // Bluetooth must be initialised before getInstance. recevieMessage routes incoming device
        // data to onDataSuccess.
        BluetoothUtils.init(this);
        instance = BluetoothUtils.getInstance();
        instance.recevieMessage(this);
        instance.addBlueStasusLitener(new IClientListenerContract.IBluetoothStatusListener() {
            @Override
            public void bluetoothOpen() {

            }

            @Override
            public void bluetoothClose() {

            }

            @Override
            public void bluetoothFound(BluetoothDevice device) {

            }

            @Override
            public void discoverStart() {

            }

            @Override
            public void discoverEnd(ArrayList<BluetoothDevice> deviceList) {

            }

            @Override
            public void bluetoothConnected(BluetoothDevice device) {

            }

            @Override
            public void bluetoothDisconnect() {

            }

            @Override
            public void bluetoothConnectFailure() {

            }
        });
    }

    @Override
    protected void initData() {
        company_id = getIntent().getIntExtra("company_id", -1);
        // First load of the current record list. Its callback fills the adapter and sets the empty
        // view.
        animalAtPresentListPost.execute(true);
    }


    /**
     * Routes the four clickable views: record history, thermometer search, QR scan, and the help
     * page (only after the list has loaded).
     */
    @OnClick({R.id.title_right_image_one, R.id.title_right_image, R.id.ll_scan, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                AnimalHeatRecoreActivity.StartActivity(this, company_id);
                break;
            case R.id.ll_scan:
                scan();
                break;
            case R.id.title_right_image_one:
                openSweep();
                break;
            case R.id.title_right_image:
                if (animalAtPresentListBean != null) {
                    WebviewViewActivity.StartActivity(this, "体温打卡答疑", animalAtPresentListBean.getHelp());
                }
                break;
        }
    }

    /**
     * Asks for camera and storage permissions, then opens the QR scanner only if every permission
     * was granted. A permanent denial sends the user to the app's permission settings instead.
     */
    private void openSweep() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The current emp_id is passed along with mode 2. The scan result
                            // comes back through the CallBack registered in initView.
                            ScanActivity.StartActivity(AnimalHeatActivity.this, 2, emp_id);
                        } else {
                            UtilToast.show("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            UtilToast.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(AnimalHeatActivity.this);
                        } else {
                            UtilToast.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Asks for location and Bluetooth permissions; once all are granted it turns Bluetooth on,
     * starts the radar animation and begins a device search reported to this activity.
     */
    private void scan() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.BLUETOOTH)
                .permission(Manifest.permission.BLUETOOTH_ADMIN)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The radar keeps animating until a connection succeeds (case 0) or
                            // fails (case 1).
                            instance.openBluetooth(null);
                            radar.start();
                            instance.searchBluetoothDevices(AnimalHeatActivity.this);
                        } else {
                            UtilToast.show("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            UtilToast.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(AnimalHeatActivity.this);
                        } else {
                            UtilToast.show("获取权限失败");
                        }
                    }
                });
    }

    @Override
    public void onSearchStart() {
        Toast.makeText(this, "开始扫描", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSearchEnd(List<BluetoothDevice> list) {
    }

    /**
     * Only a device whose name is non-empty and equal to the fixed thermometer name is connected
     * to; every other device found is ignored. The connect result comes back to onConnectSuccess
     * or onConnectFailure.
     */
    @Override
    public void onFindDevice(BluetoothDevice bluetoothDevice) {
        // isEmpty is checked first because a device found during discovery can have a null name.
        if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().equals("bf4030-android")) {
            sendMessage(1, "开始连接");
            BluetoothUtils.getInstance().connectDevice(bluetoothDevice.getAddress(), this);
        }
    }

    @Override
    public void onConnecting() {

    }

    /**
     * This may not run on the main thread, so the view changes are handed to the handler as code
     * 0.
     */
    @Override
    public void onConnectSuccess(BluetoothDevice bluetoothDevice) {
        sendMessage(0, "连接成功");

    }

    @Override
    public void onConnectFailure(String s) {
        sendMessage(1, "连接失败");

    }

    /**
     * Turns raw device bytes into a temperature string such as 36.5 and hands it to the handler as
     * code 2. Any parse error, including input that is too short, is caught and shown as a toast.
     */
    @Override
    public void onDataSuccess(byte[] data, int length) {
        try {
            stringBuffer.append(BluetoothValueUtil.getInstance().bytesToHexStr(data));
            // Fewer than 8 hex characters means the frame is still incomplete; the text is kept
            // and the next chunk is appended.
            if (stringBuffer.length() >= 8) {
                Log.e("onDataSuccess: ", stringBuffer.toString());
                //去空格
                String trim = stringBuffer.toString().trim();
                // The buffer is cleared before parsing, so a bad frame is dropped rather than
                // blocking later ones.
                stringBuffer.setLength(0);
                // Drops the first two and last two characters (frame head and tail) and removes
                // spaces, which leaves only the hex digits of the value.
                String temperature = trim.substring(2, trim.length() - 2).trim().toUpperCase().replace(" ", "");
                StringBuilder stringBuilder = new StringBuilder(BluetoothValueUtil.getInstance().hexToDecimal(temperature) + "");
                // The decimal value is scaled by 100 and a point is placed after two digits. For
                // example, if the conversion gives 3652, the result is 36.52. A value with fewer
                // than two digits makes insert throw, and the catch below handles it.
                stringBuilder.insert(2, ".");
                sendMessage(2, stringBuilder.toString());
            }
        } catch (Exception e) {
            UtilToast.show("接受数据异常");
        }
    }

    @Override
    public void onDataFailure(String data) {
        UtilToast.show("接受数据失败");
    }


    /**
     * Posts a code and text to the handler so the UI work runs on the thread that created the
     * handler: 0 = connected, 1 = toast message, 2 = temperature reading.
     */
    public void sendMessage(int what, String value) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            msg.obj = value;
            handler.sendMessage(msg);
        }
    }

    /**
     * Created with the activity on the main thread, so every view change triggered by a Bluetooth
     * callback happens here.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message paramMessage) {
            super.handleMessage(paramMessage);
            String message = paramMessage.obj.toString();
            switch (paramMessage.what) {
                // On connect, searching stops and the radar hides, and the reading views, record
                // list and title icons appear.
                case 0:
                    instance.cancelBluetoothSearch();
                    Toast.makeText(AnimalHeatActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                    radar.stop();
                    llScan.setVisibility(View.GONE);
                    titleRightImage.setVisibility(View.VISIBLE);
                    titleRightImageOne.setVisibility(View.VISIBLE);
                    tvWendu.setVisibility(View.VISIBLE);
                    tvState.setVisibility(View.VISIBLE);
                    llRecord.setVisibility(View.VISIBLE);
                    radar.setVisibility(View.GONE);
                    break;
                case 1:
                    Toast.makeText(AnimalHeatActivity.this, message, Toast.LENGTH_SHORT).show();
                    // Only a failure stops the radar; the "start connecting" message also arrives
                    // as code 1 but leaves the animation running.
                    if ("连接失败".equals(message)) {
                        radar.stop();
                    }
                    break;
                // The temperature is always displayed, but a clock-in is only posted when an
                // employee has been scanned.
                case 2:
                    tvWendu.setText(message + "℃");
                    if (!TextUtils.isEmpty(emp_id)) {
                        // A reading above 37.3 (for example 37.4) is marked abnormal and needs
                        // confirmation in a dialog before posting. A reading of 37.3 or lower is
                        // posted immediately as normal.
                        if (!TextUtils.isEmpty(message) && Double.valueOf(message) > 37.3) {
                            tvWendu.setTextColor(getResources().getColor(R.color.red_FD2B10));
                            qmuiYuanBg.setBackgroundResource(R.drawable.circle_bg_orange);
                            tvState.setText("异常");
                            rlYuanTopBg.setBackgroundResource(R.mipmap.img_animal_heat_center_three);
                            llBg.setBackgroundResource(R.mipmap.img_animal_heat_top_three);
                            new HighTemperatureWarningDialog(AnimalHeatActivity.this) {
                                @Override
                                protected void onSure() {
                                    workerClockInPost.emp_id = emp_id;
                                    workerClockInPost.type = "2";
                                    workerClockInPost.temp = message;
                                    workerClockInPost.key = key;
                                    workerClockInPost.execute(true);
                                    // Cleared only after confirmation, so cancelling the warning
                                    // dialog keeps the employee pending for another reading.
                                    emp_id = "";
                                }
                            }.show();
                        } else {
                            tvWendu.setTextColor(getResources().getColor(R.color.green_01FDA7));
                            qmuiYuanBg.setBackgroundResource(R.drawable.circle_bg_green);
                            tvState.setText("正常");
                            rlYuanTopBg.setBackgroundResource(R.mipmap.img_animal_heat_center_two);
                            llBg.setBackgroundResource(R.mipmap.img_animal_heat_top_two);
                            workerClockInPost.emp_id = emp_id;
                            workerClockInPost.type = "2";
                            workerClockInPost.temp = message;
                            workerClockInPost.key = key;
                            workerClockInPost.execute(true);
                            // Cleared after posting, so the next reading is rejected until another
                            // QR code is scanned.
                            emp_id = "";
                        }
                    } else {
                        UtilToast.show("请先扫描员工二维码");
                    }
                    break;
            }
        }
    };

    /**
     * Loads the current record list. onEnd sets the empty-list view whether the load succeeded or
     * failed.
     */
    private AnimalAtPresentListPost animalAtPresentListPost = new AnimalAtPresentListPost(new AsyCallBack<AnimalAtPresentListBean>() {
        @Override
        public void onSuccess(String toast, int type, AnimalAtPresentListBean animalAtPresentListBean) throws Exception {
            // Status 1 means success; any other status shows the server's message and leaves the
            // list and saved bean unchanged.
            if (animalAtPresentListBean.getStatus() == 1) {
                AnimalHeatActivity.this.animalAtPresentListBean = animalAtPresentListBean;
                animalAtPresentListAdapter.setList(animalAtPresentListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            animalAtPresentListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * Sends one clock-in; the handler fills the emp_id, type, temp and key fields just before each
     * execute.
     */
    private WorkerClockInPost workerClockInPost = new WorkerClockInPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // After a successful clock-in the list is reloaded and a countdown dialog is shown.
            // Its search action reopens the QR scanner for the next employee.
            if (infoBean.getStatus() == 1) {
                animalAtPresentListPost.execute(true);
                new CountDownDialog(AnimalHeatActivity.this) {
                    @Override
                    protected void onSearch() {
                        openSweep();
                    }
                }.show();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Receives scanned QR text, expected to be a JSON object with emp_id, name, depart and key. It
     * stores these fields for the next temperature reading and shows them in a confirmation
     * dialog.
     */
    public class CallBack implements AppCallBack {

        public void onGetData(String s) {
            if (s != null) {
                try {
                    Log.e("二维码数据", s);
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns an empty string for a missing key, so a code without
                    // emp_id leaves nothing pending and later readings are rejected.
                    emp_id = jsonObject.optString("emp_id");
                    name = jsonObject.optString("name");
                    department = jsonObject.optString("depart");
                    key = jsonObject.optString("key");
                    new ScanSureDialog(AnimalHeatActivity.this, emp_id, name, department) {
                        @Override
                        protected void onSearch() {

                        }
                    }.show();
                } catch (Exception e) {
                    // Text that is not valid JSON ends up here and leaves the previous employee
                    // fields unchanged.
                    UtilToast.show("二维码不正确");
                }
            }
        }
    }

    /**
     * The company id is passed as an int extra, which initData reads back with -1 as the default.
     */
    public static void StartActivity(Context context, int company_id) {
        context.startActivity(new Intent(context, AnimalHeatActivity.class).putExtra("company_id", company_id));
    }

    /**
     * Stops any search and turns Bluetooth off when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance.cancelBluetoothSearch();
            instance.closeBluetooth(null);
        }
    }

    /**
     * Returns true when key equals the UTF-8 MD5 of a fixed prefix joined to the text. When type
     * is false, the first five characters of the text are dropped before hashing, so a text
     * shorter than five characters makes substring throw.
     */
    private boolean judgeEncryption(String decodedText, String key, boolean type) {
        if (type) {
            if (key.equals(UtilMD5.MD5Encode("SALT_PLACEHOLDER" + decodedText, "UTF-8"))) {
                return true;
            } else {
                return false;
            }
        } else {
            if (key.equals(UtilMD5.MD5Encode("SALT_PLACEHOLDER" + decodedText.substring(5), "UTF-8"))) {
                return true;
            } else {
                return false;
            }
        }
    }
}
