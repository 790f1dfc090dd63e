/*
 * Runs the return-to-school sign-in screen for one leave record, whose id comes from the launching
 * intent. The presenter loads the leave's details, and onGetBackInfo fills the screen, stores the
 * allowed device MAC addresses and then starts a fixed chain: runtime permissions, location check,
 * Bluetooth enable, and finally a BLE scan. The scan callback compares each device's
 * colon-stripped, upper-cased MAC with the stored list; the first match records that device's MAC
 * and stops the scan. The sign button asks for confirmation and then submits the leave id with
 * that MAC. A background thread sends a handler message every second to redraw the clock on the
 * button.
 */
package com.belrivel.qzzj.activity.two

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.base.LightBaseActivity
import com.belrivel.qzzj.bean.BackSignResult
import com.belrivel.qzzj.bean.LeaveDetailsResult
import com.belrivel.qzzj.bean.LeaveResult
import com.belrivel.qzzj.contract.LeaveContract
import com.belrivel.qzzj.databinding.ActivitySignBackBinding
import com.belrivel.qzzj.present.LeavePresenter
import com.belrivel.qzzj.util.DateUtil
import com.belrivel.qzzj.view.GlideUtil
import com.belrivel.qzzj.view.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 请假-回校打卡
 */
class SignBackActivity : LightBaseActivity<LeavePresenter>(), LeaveContract.View {

    /**
     * Supplies the LeavePresenter that the base class exposes as mPresenter; getBackInfo and
     * backSign both go through it, and its results come back through the LeaveContract.View
     * callbacks below.
     */
    override fun createPresenter(): LeavePresenter = LeavePresenter()

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate, so every later
     * binding use sees the same view tree.
     */
    private val binding: ActivitySignBackBinding by lazy {
        ActivitySignBackBinding.inflate(layoutInflater)
    }

    /**
     * Created in onCreate but never posted to within this class.
     */
    private var mCheckHandler: Handler? = null
    /**
     * Created in onCreate on the main thread, so handleMessage runs refreshDate on the UI thread
     * even though TimeThread sends the messages.
     */
    private lateinit var mTimeHandler: Handler
    private lateinit var mTimeThread: TimeThread
    /**
     * Set once a matching device is seen and never reset, so onScanFinished keeps the success text
     * instead of replacing it with the out-of-range message.
     */
    private var hideEndTip = false // 结束提示
    /**
     * Stays -1 when the intent lacks the extra, and is passed as is to getBackInfo, backSign and
     * the posted event.
     */
    var mLeaveId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar styling is applied before super.onCreate and before the content view is set.
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // BleManager is initialised with the application before anything else in the activity
        // queries or scans with it.
        initFastBle()
        intent?.apply {
            mLeaveId = getIntExtra(EXTRA_LEAVE_ID, -1)
        }
        mCheckHandler = Handler()
        mTimeHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> refreshDate()
                }
            }
        }

        mTimeThread = TimeThread()
        mTimeThread.start()
        // Draws the time at once, because TimeThread sends its first tick only after sleeping one
        // second.
        refreshDate()
        binding.apply {
            radarSign.startRippleAnimation()
            rlSignTitle.tvTitle.text = "回校签到"
            rlSignTitle.back.setOnClickListener { finish() }
            tvSignIn.setOnClickListener {
                ConfirmDialog(mContext, null, 2)
                    .setConfirmText("是否结束请假？")
                    .setDialogListener(object : ConfirmDialog.OnConfirmListener {
                        override fun onSureClick() {
                            // mMacAddress is still empty here if no allowed device has been found
                            // yet.
                            mPresenter.backSign(mLeaveId, mMacAddress)
                        }

                        override fun onCancelClick() {

                        }
                    })
                    .show()
            }
        }
        // The permission and scan chain starts only when this request answers with data, so the
        // allowed MAC list is filled before any scan runs.
        mPresenter.getBackInfo(mLeaveId)
    }

    /**
     * 初始化FastBle
     */
    private fun initFastBle() {
        // Each call sets a value on the shared BleManager: reconnect once with a 5000 ms interval,
        // a 20000 ms connect timeout and a 5000 ms operation timeout.
        BleManager.getInstance().init(application)
        BleManager.getInstance() //是否输出debug日志
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000).operateTimeout = 5000
    }

    /**
     * Holds the matched device's MAC as the scanner reports it, colons included, and not the
     * cleaned form used for matching.
     */
    var mMacAddress = ""
    /**
     * 刷新蓝牙的状态
     */
    private fun refreshRange(reason: String) {
        // Scans only when Bluetooth is on and reason is empty; with Bluetooth on and a non-empty
        // reason nothing changes, and with it off the range icon is deselected.
        val open = BleManager.getInstance().isBlueEnable
        if (open) {
            if (reason.isEmpty()) {
                startBleScan()
            }
        } else {
            binding.ivSignRange.isSelected = false
        }
    }

    private fun cleanMacAddress(address: String): String {
        // For example, "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff", which onScanning then
        // upper-cases before looking it up.
        return address.replace(":", "")
    }

    /**
     * Entries are upper-cased but keep any colons they arrive with, so a scanned device matches
     * only an entry written without colons; each info response appends, so duplicates are possible
     * but do not affect contains.
     */
    private val mAvailableAddress = mutableListOf<String>()

    /**
     * 刷新时间
     */
    private fun refreshDate() {
        // trimIndent drops the blank first and last lines and the shared indent, leaving two
        // lines: the fixed label and the current time as HH:mm:ss.
        binding.tvSignIn.text = """
                回校签到
                ${DateUtil.formatTime(System.currentTimeMillis(), "HH:mm:ss")}
                """.trimIndent()
    }

    /**
     * On Android 12 and later, SCAN is requested with code 123 and CONNECT with 124, one at a
     * time; once both are held, or on older versions, it moves on to the location check.
     */
    private fun initPermission() {
        // 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                    123
                );
            } else if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                    124
                );
            } else {
                Log.e("chen", "initPermission")
                checkLocationPermission()
            }
        } else {
            checkLocationPermission()
        }
    }

    /**
     * Asks for coarse and fine location together under code 122 and goes on to checkBluetooth once
     * fine location is held.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 122
            )
        } else {
            Log.e("chen", "initPermission")
            checkBluetooth()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Proceeds only if no entry in the result array is a denial.
            122 -> if (grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
                checkBluetooth()
            }
            // A granted CONNECT goes straight to checkBluetooth and does not pass through
            // checkLocationPermission.
            124 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkBluetooth()
            } else {
                ToastUtils.showShort("请开启蓝牙权限")
            }
            // After SCAN is granted, CONNECT is checked next; if it is already held, the chain
            // goes on to the location check.
            123 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkBlueToothConnectPermission(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    124
                )
            } else {
                ToastUtils.showShort("请开启蓝牙权限")
            }
        }
    }

    private fun checkBlueToothConnectPermission(bluetoothConnect: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this, bluetoothConnect
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(bluetoothConnect), requestCode
            )
        } else {
            Log.e("chen", "initPermission")
            checkLocationPermission()
        }
    }

    /**
     * From Android 6 on, the GPS provider must be enabled; cancelling the dialog closes the
     * activity, and returning from settings with code 199 runs this check again, so it repeats
     * until location is on or the user cancels.
     */
    private fun checkBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkGPSIsOpen()) {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前手机扫描蓝牙需要打开定位功能")
                    .setNegativeButton(R.string.cancel) { dialog, which -> finish() }
                    .setPositiveButton("前往设置") { dialog, which ->
                        // 转到手机设置界面，用户设置GPS
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 199) // 设置完成后返回到原来的界面
                    }
                    .setCancelable(false)
                    .show()
            } else {
                checkBleEnable()
            }
        } else {
            checkBleEnable()
        }
    }

    /**
     * When Bluetooth is off, the range icon is cleared, the system is asked to enable Bluetooth
     * with code 101 and any running scan is stopped; a RESULT_OK for 101 restarts the chain at
     * checkBluetooth.
     */
    private fun checkBleEnable() {
        if (BleManager.getInstance().isSupportBle) {
            if (BleManager.getInstance().isBlueEnable) {
                refreshRange("")
            } else {
                // 检查蓝牙设备
                refreshRange("连接蓝牙中")
                showBLEDialog()
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
            }
        } else {
            ToastUtils.showShort("该设备不支持BLE")
        }
    }

    /**
     * 判断定位是否开启
     *
     * @return true 表示开启
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the dialog.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 弹出打开蓝牙的对话框
     */
    private fun showBLEDialog() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                checkBluetooth()
            }
        }
        if (requestCode == 199) {
            checkBluetooth()
        }
    }

    /**
     * Not used by this screen; only onGetBackInfo and onBackSign act on their results.
     */
    override fun onQueryDate(result: LeaveResult?) {
    }

    override fun onGetBackInfo(result: BackSignResult?) {
        // A null result or null data returns without touching the screen, so the permission and
        // scan chain never starts.
        val backInfo = result?.data ?: return
        binding.apply {
            GlideUtil.loadCircleImage(
                this@SignBackActivity,
                backInfo.avatar,
                binding.ivLeaveAvatar
            )
            tvLeaveName.text = backInfo.username
            tvLeaveReason.text = "请假事由：" + backInfo.reason
            tvLeaveDuration.text = "请假时间：" + backInfo.rest_time + "天"
            tvSignAddress.text = backInfo.address
            if (backInfo.sign_mac != null && backInfo.sign_mac.isNotEmpty()) {
                backInfo.sign_mac.forEach {
                    mAvailableAddress.add(it.uppercase(Locale.ROOT))
                }
            }
            initPermission()
        }
    }

    override fun onGetDetails(result: LeaveDetailsResult?) {
    }

    override fun onBackSign(leaveId: Int) {
        // The event carries mLeaveId rather than the leaveId argument, and the screen closes right
        // after posting it.
        EventBus.getDefault().post(DefaultEvent("event_back_sign", mLeaveId))
        finish()
    }

    override fun onLeaveCancel(leaveId: Int) {
    }

    private inner class TimeThread : Thread() {
        /**
         * Volatile so the flag written by onDestroy on the main thread is seen by this thread's
         * loop.
         */
        @Volatile
        var isExit = false

        override fun run() {
            // The flag is tested only after a sleep and send, so one more tick may be sent after
            // onDestroy sets it; an interrupt ends the loop at once.
            do {
                try {
                    sleep(1000)
                    val msg = Message.obtain()
                    msg.what = 1
                    mTimeHandler.sendMessage(msg)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }
            } while (!isExit)
        }
    }

    /**
     * Destroying BleManager releases scanning before the clock thread is told to stop.
     */
    override fun onDestroy() {
        //释放扫描功能
        BleManager.getInstance().destroy()
        mTimeThread.isExit = true
        super.onDestroy()
    }

    companion object {
        /**
         * The key's text differs from the constant's name; actionStart and onCreate both use the
         * constant, so they stay in step.
         */
        private const val EXTRA_LEAVE_ID = "extra_leave_data"

        @JvmStatic
        fun actionStart(context: Context, leaveId: Int) {
            context.startActivity(Intent(context, SignBackActivity::class.java).apply {
                putExtra(EXTRA_LEAVE_ID, leaveId)
            })
        }
    }

    private fun startBleScan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                Log.e("signStudent", "onStart: ")
            }

            // Called for each discovered device; any non-matching device resets the status text
            // and icon until the first match, which records the MAC and cancels the scan.
            override fun onScanning(bleDevice: BleDevice) {
                val macAddress = cleanMacAddress(bleDevice.mac)
                if (mAvailableAddress.contains(macAddress.uppercase(Locale.ROOT))) {
                    binding.tvSignState.text =
                        "你已进入打卡范围!"
                    binding.ivSignRange.isSelected = true
                    mMacAddress = bleDevice.mac
                    hideEndTip = true
                    BleManager.getInstance().cancelScan()
                } else {
                    binding.tvSignState.text = "正在连接考勤机……"
                    binding.ivSignRange.isSelected = false
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Log.e("signStudent", "onScanFinished: ")
                // After a match, hideEndTip is true, so the success text from onScanning stays in
                // place when the cancelled scan finishes.
                if (!hideEndTip) {
                    binding.tvSignState.text =
                        "该范围内没有考勤机，\n或者你不属于该考勤机!"
                    binding.ivSignRange.isSelected = false
                }
            }
        })
    }
}
