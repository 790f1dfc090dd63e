/*
 * Drives a student attendance screen: it loads the student's profile and sign-in timeline through
 * SignPresenter, checks that this device matches the one bound to the account, and lets the
 * student punch in only after a BLE scan finds a device whose MAC is in the list passed by the
 * launching Intent. Startup runs a chain of permission, location-service and Bluetooth checks.
 * Each step requests what is missing and resumes from onRequestPermissionsResult or
 * onActivityResult, until refreshRange starts the scan. A scan match stores mMacAddress and
 * enables the punch button, which sends that address to the presenter, while a background thread
 * ticks every second so the button shows the current time.
 */
package com.belrivel.qzzj.activity.two;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.widget.rich.RichTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.TimelineAdapter;
import com.belrivel.qzzj.base.LightBaseActivity;
import com.belrivel.qzzj.bean.BlueBean;
import com.belrivel.qzzj.bean.SignResult;
import com.belrivel.qzzj.contract.SignContract;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.SignPresenter;
import com.belrivel.qzzj.util.DateUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.UniqueIDUtils;
import com.belrivel.qzzj.view.GlideUtil;
import com.belrivel.qzzj.view.dialog.ConfirmDialog;
import com.belrivel.qzzj.view.dialog.LogImieDialog;
import com.belrivel.qzzj.view.dialog.SignDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考勤signStudent
 */
public class SignStudentActivity extends LightBaseActivity<SignPresenter> implements SignContract.View {
    public static final String TAG = "signStudent";
    /**
     * Intent extra holding a string ArrayList of allowed MACs; entries are upper-cased on read and
     * compared with scanned MACs whose colons were removed, so only entries written without colons
     * can match.
     */
    public static final String EXTRA_SIGN_MAC = "extra_sign_mac";
    /**
     * Request codes that route results back into onRequestPermissionsResult and onActivityResult
     * to continue the startup check chain.
     */
    public static final int PERMISSION_FINE_LOCATION = 122;
    public static final int REQUEST_BLUETOOTH_CONNECT = 124;
    public static final int REQUEST_BLUETOOTH_SCAN = 123;
    public static final int REQUEST_CODE_OPEN_GPS = 199;
    public static final int REQUEST_ENABLE_BT = 101;

    /**
     * Allowed scanner addresses in upper case, filled once in onCreate and read by every scan
     * callback.
     */
    private final List<String> mAvailableAddress = new ArrayList<>();
    private boolean isFirst = false;
    private Handler mCheckHandler;

    /**
     * Per-second ticker; onDestroy sets its isExit flag to stop it.
     */
    private TimeThread mTimeThread;
    private Handler mTimeHandler;
    private TimelineAdapter mTimelineAdapter;
    private LinearLayoutCompat mLitext;

    private TextView mSignStateTv;
    private ImageView mSignRangeIv;

    private ImageView mUserAvatarIv;
    private TextView mUserNameTv;
    private TextView mUserSchoolTv;
    private TextView mUserNumberTv;
    private TextView mSignAddressTv;
    private RichTextView mSignDateTv;
    private TextView mSignInTv;
    private RecyclerView mTimelineRv;
    /**
     * MAC of the matched device exactly as the scan reported it, colons included; null until a
     * scan match happens, and passed unchanged to startSignIn.
     */
    private String mMacAddress;
    /**
     * Set once a matching device is seen so the end-of-scan "no scanner" message is not shown;
     * nothing in this class resets it.
     */
    private boolean hideEndTip;
    /**
     * Copied from the sign info; the value 1 makes the punch button open a leave-status dialog
     * instead of punching.
     */
    private int leaveRecord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_student);
        mSignDateTv = findViewById(R.id.tv_sign_date);
        mSignInTv = findViewById(R.id.tv_sign_in);
        mLitext = findViewById(R.id.li_text);
        // The extra may be absent, in which case the allowed list stays empty and no scan can ever
        // match.
        List<String> extra = getIntent().getStringArrayListExtra(EXTRA_SIGN_MAC);
        if (null != extra) {
            for (String s : extra) {
                mAvailableAddress.add(s.toUpperCase());
            }
        }
        // A missing userType reads as -1 and takes the non-student branch, which hides the punch
        // button and its text row.
        if (SPUtil.getInt(mContext, "userType", -1) == Constant.APP_TYPE_STUDENT) {
            //判断是否绑定
            String mobile_imei = SPUtil.getString(mContext, "mobile_imei", "");
            // An empty stored id means this account has no bound device yet; the dialog either
            // leaves the screen or binds this device.
            if (mobile_imei.equals("")) {
                LogImieDialog.Builder builder = new LogImieDialog.Builder(mContext);
                builder.exit(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
                builder.sure(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Token and this device's unique id are JSON-encoded, AES-encrypted and
                        // sent as the single "param" field.
                        HashMap<String, String> data = new HashMap<>();
                        data.put("token", SPUtil.getString(mContext, "token", ""));
                        data.put("mobile_imei", UniqueIDUtils.getUniqueID(getContext()));
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(data)));
                        RetrofitUtils.getInstance().getservice().getBindMobile(params).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BlueBean>() {

                            @Override
                            public void onSuccess(BlueBean blueBean) {
                                // On code 200 the id is saved locally, so the same-device checks
                                // in onCreate and in the punch click pass from now on; any other
                                // code disables punching.
                                if (blueBean.getError_code() == 200) {
                                    ToastUtils.showShort("绑定成功");
                                    SPUtil.putString(getContext(), "mobile_imei", UniqueIDUtils.getUniqueID(getContext()));
                                } else {
                                    ToastUtils.showShort(blueBean.getMsg());
                                    mSignInTv.setEnabled(false);
                                    mSignRangeIv.setSelected(false);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
                builder.create().show();
            } else {
                //核验是否一致
                if (UniqueIDUtils.getUniqueID(getContext()).equals(mobile_imei) == false) {
                    SignDialog.Builder builder = new SignDialog.Builder(mContext);
                    builder.sure(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

        } else {
            mSignDateTv.setVisibility(View.VISIBLE);
            mSignInTv.setVisibility(View.GONE);
            mLitext.setVisibility(View.GONE);
        }

        // initView must run before getSignInfo so the views exist when onGetSignInfo fills them,
        // and initFastBle must precede initPermission because the permission chain can reach
        // BleManager calls.
        initView();
        mCheckHandler = new Handler();
        mPresenter.getSignInfo();
        initFastBle();
        initPermission();
    }

    /**
     * On API 31 and above, asks for BLUETOOTH_SCAN and then BLUETOOTH_CONNECT one at a time, each
     * grant continuing in onRequestPermissionsResult; older versions go straight to the location
     * check.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQUEST_BLUETOOTH_SCAN);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_CONNECT);
            } else {
                Log.e("chen", "initPermission");
                checkLocationPermission();
            }
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Requests coarse and fine location together; the answer arrives under
     * PERMISSION_FINE_LOCATION, which moves on to checkBluetooth.
     */
    private void checkLocationPermission() {
        //地理位置权限控制
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请定位权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_FINE_LOCATION);

        } else {
            Log.e("chen", "initPermission");
            checkBluetooth();
        }
    }

    /**
     * Called after BLUETOOTH_SCAN is granted; if the given permission is already held it continues
     * with the location check.
     */
    private void checkBlueToothConnectPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请该权限
            ActivityCompat.requestPermissions(this,
                    new String[]{permission}, requestCode);

        } else {
            Log.e("chen", "initPermission");
            checkLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Proceeds to checkBluetooth whatever the user answered.
            case PERMISSION_FINE_LOCATION:
                checkBluetooth();
                break;
            case REQUEST_BLUETOOTH_SCAN:
                // A denial or an empty result array ends the chain with a toast; nothing retries
                // it on this screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 用户同意了权限
                    checkBlueToothConnectPermission(Manifest.permission.BLUETOOTH_CONNECT, REQUEST_BLUETOOTH_CONNECT);
                } else {
                    ToastUtils.showShort("请开启蓝牙权限");
                }
                break;
            case REQUEST_BLUETOOTH_CONNECT:
                // A grant continues at checkBluetooth.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 用户同意了权限
                    checkBluetooth();
                } else {
                    ToastUtils.showShort("请开启蓝牙权限");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker reads this flag only after each one-second sleep, so one more message may be
        // posted; BleManager.destroy releases the scanner state set up in initFastBle.
        mTimeThread.isExit = true;
        BleManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    private void initView() {
        ((TextView) findViewById(com.belrivel.qzzj.teacher.R.id.tv_title)).setText("考勤");
        TextView blue_text =findViewById(R.id.blue_text);
        blue_text.setText("我的请假");
        // Opened for result with IS_RELOAD so coming back reloads the sign info and picks up a
        // changed leave state.
        blue_text.setOnClickListener(v -> {
            Intent intent = new Intent(this, MineLeaveActivity.class);
            startActivityForResult(intent,IS_RELOAD);
        });
        blue_text.setVisibility(View.VISIBLE);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        mSignStateTv = (TextView) findViewById(R.id.tv_sign_state);
        mSignRangeIv = (ImageView) findViewById(R.id.iv_sign_range);
        mUserAvatarIv = (ImageView) findViewById(R.id.iv_user_avatar);
        mUserNameTv = (TextView) findViewById(R.id.tv_user_name);
        mUserSchoolTv = (TextView) findViewById(R.id.tv_user_school);
        mUserNumberTv = (TextView) findViewById(R.id.tv_user_number);
        mSignAddressTv = (TextView) findViewById(R.id.tv_sign_address);
        mTimelineRv = (RecyclerView) findViewById(R.id.rv_sign_timeline);
        // The handler and ticker are created once; the Handler is built on the main thread, so
        // each what=1 message runs refreshDate there.
        if (null == mTimeHandler) {
            mTimeHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 1) {
                        refreshDate();
                    }
                }
            };
            mTimeThread = new TimeThread();
            mTimeThread.start();
        }

        // Paints the time immediately instead of waiting for the first one-second tick.
        refreshDate();

        mSignInTv.setOnClickListener(v -> {
            if (leaveRecord == 1) {
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, null, 2);
                confirmDialog.setConfirmText("当前正处于请假状态，\n 请先\"回校签到\"再打卡！").setDialogListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onSureClick() {
                        Intent intent = new Intent(SignStudentActivity.this, MineLeaveActivity.class);
                        startActivityForResult(intent,IS_RELOAD);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            } else {
                // Punching needs the stored bound id to equal this device's id; showLoading is
                // cleared in onStartSignIn.
                if (UniqueIDUtils.getUniqueID(getContext()).equals(SPUtil.getString(mContext, "mobile_imei", ""))) {
                    showLoading("打卡中");
                    mPresenter.startSignIn(mMacAddress);
                } else {
                    ToastUtils.showShort("无法打卡");
                }
            }
        });
    }

    /**
     * Request code for the leave screen; any result for it, including a cancel, reloads the sign
     * info.
     */
    int IS_RELOAD = 1001;

    /**
     * Sets a single reconnect after 5000 ms, a 20000 ms connect timeout and a 5000 ms operation
     * timeout.
     */
    private void initFastBle() {
        //蓝牙
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
    }

    /**
     * From API 23 the scan also needs the GPS provider on; cancelling finishes the activity, while
     * the settings route returns under REQUEST_CODE_OPEN_GPS and re-runs this check, so the prompt
     * repeats until GPS is on or the user cancels.
     */
    private void checkBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkGPSIsOpen()) {
                //提示开启
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("当前手机扫描蓝牙需要打开定位功能")
                        .setNegativeButton(R.string.cancel,
                                (dialog, which) -> finish())
                        .setPositiveButton("前往设置",
                                (dialog, which) -> {
                                    Intent enableLocate = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(enableLocate, REQUEST_CODE_OPEN_GPS);
                                })
                        .setCancelable(false)
                        .show();

            } else {
                checkBleEnable();
            }
        } else {
            checkBleEnable();
        }
    }

    /**
     * With Bluetooth on, the empty state string makes refreshRange start the scan; with it off,
     * the status shows the connecting text, an enable request goes out and any running scan is
     * cancelled.
     */
    private void checkBleEnable() {
        if (BleManager.getInstance().isSupportBle()) {
            if (BleManager.getInstance().isBlueEnable()) {
                refreshRange("");
            } else {
                refreshRange("连接蓝牙中");
                //打开蓝牙
                showBLEDialog();
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
            }
        } else {
            ToastUtils.showShort("该设备不支持BLE");
        }
    }

    private void showBLEDialog() {
        //请求开启蓝牙
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted Bluetooth-enable request restarts the check; a refusal leaves punching
        // disabled.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            checkBluetooth();
        }
        if(requestCode == IS_RELOAD){
            mPresenter.getSignInfo();
        }
        // Re-checks whatever the user did in location settings, which may show the GPS prompt
        // again.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            checkBluetooth();
        }

    }

    /**
     * For example "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", the form the allowed list is
     * compared in.
     */
    private String cleanMacAddress(String mac) {
        return mac.replace(":", "");
    }

    /**
     * Called once per ticker message, so the button label is the current HH:mm:ss followed by the
     * punch word, for example 08:05:09 then the label.
     */
    private void refreshDate() {
        mSignInTv.setText(DateUtil.formatTime(System.currentTimeMillis(), "HH:mm:ss") + " 打卡");
    }

    /**
     * Bluetooth on with an empty state starts a scan; Bluetooth on with a non-empty state changes
     * nothing; Bluetooth off shows the state and disables punching.
     */
    private void refreshRange(String state) {
        if (BleManager.getInstance().isBlueEnable()) {
            if (state.isEmpty()) {
                mSignStateTv.setText("正在连接考勤机");
                startBleScan();
            }
        } else {
            mSignStateTv.setText(state);
            mSignInTv.setEnabled(false);
            mSignRangeIv.setSelected(false);
        }
    }

    /**
     * A null result or null data changes nothing; null name, school or address keep the text
     * already shown.
     */
    @Override
    public void onGetSignInfo(SignResult result) {
        if (result != null && result.data != null) {
            leaveRecord = result.data.leave_record;
            SignResult.SignBean data = result.data;
            GlideUtil.loadCircleImage(this, data.avatar, mUserAvatarIv);
            String username = data.username;
            if (username != null) {
                mUserNameTv.setText(username);
            }
            String school_name = data.school_name;
            if (school_name != null) {
                mUserSchoolTv.setText(school_name);
            }
            mUserNumberTv.setText("学号: " + data.st_number);
            String time = "打卡时间: " + data.sign_time;
            // The label before the time is four characters plus a colon, so the colour range from
            // offset 5 to the end covers the space and the time value.
            mSignDateTv.loadOrigin(time).setForeground(5, time.length(), Color.parseColor("#147BFF"));
            String address = data.address;
            if (address != null) {
                mSignAddressTv.setText(address);
            }
            // A missing layout manager marks the first load; later loads only swap the adapter's
            // list.
            if (mTimelineRv.getLayoutManager() == null) {
                mTimelineAdapter = new TimelineAdapter(this, data.sign_list);
                mTimelineRv.setLayoutManager(new LinearLayoutManager(this));
                mTimelineRv.setAdapter(mTimelineAdapter);
            } else {
                mTimelineAdapter.setData(data.sign_list);
            }
        }
    }


    /**
     * Punch accepted: the loading view is closed with a success message and the timeline is
     * fetched again to show the new entry.
     */
    @Override
    public void onStartSignIn(BaseResult result) {
        hideLoading(false, "打卡成功");
        mPresenter.getSignInfo();
    }

    /**
     * 检查GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts, so a device with just network location enabled is treated
        // as location off.
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * From API 29 this returns ANDROID_ID; below that it returns "" without READ_PHONE_STATE on
     * API 23 and above, otherwise getImei on API 26 and above or getDeviceId below that, falling
     * back to ANDROID_ID when getDeviceId is null.
     */
    public static String getIMEIDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
            }
            if (telephonyManager.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        Log.d("deviceId", deviceId);
        return deviceId;
    }


    /**
     * Every scanned device is checked against the allowed list; a match enables punching and
     * cancels the scan, while a miss before any match keeps the button disabled.
     */
    private void startBleScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.e(TAG, "onStart: ");
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.e(TAG, "onScanning: ");
                String scanMac = cleanMacAddress(result.getMac());
                // The MAC is normalised to upper case without colons to match how
                // mAvailableAddress is stored.
                if (mAvailableAddress.contains(scanMac.toUpperCase())) {
                    //在扫描范围内
                    mSignStateTv.setText("你已进入打卡范围");
                    mSignInTv.setEnabled(true);
                    mSignRangeIv.setSelected(true);
                    // The colon form is kept, since this is the value startSignIn receives.
                    mMacAddress = result.getMac();
                    hideEndTip = true;

                    BleManager.getInstance().cancelScan();
                } else {
                    mSignStateTv.setText("正在连接考勤机……");
                    mSignInTv.setEnabled(false);
                    mSignRangeIv.setSelected(false);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (scanResultList != null) {
                    Log.e(TAG, "onScanFinished: size: " + scanResultList.size());
                }
                // Shown only when no device ever matched during this activity.
                if (!hideEndTip) {
                    mSignStateTv.setText("该范围内没有考勤机，\n或者你不属于该考勤机");
                    mSignInTv.setEnabled(false);
                    mSignRangeIv.setSelected(false);
                }
            }
        });
    }

    /**
     * Sleeps one second, posts what=1 to mTimeHandler and repeats until isExit is true; isExit is
     * volatile so the flag set on the main thread is seen here, and an interrupt ends the thread
     * at once.
     */
    public class TimeThread extends Thread {
        public volatile boolean isExit = false;

        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = Message.obtain();
                    msg.what = 1;   //消息(一个整型值)
                    mTimeHandler.sendMessage(msg);// 每隔1秒发送一个msg给mTimeHandler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (!isExit);
        }
    }

}
