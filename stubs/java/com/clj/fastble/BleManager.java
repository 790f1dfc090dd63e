// Stand-in for FastBle (not served here): scans with Android's own Bluetooth LE scanner; no connections.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A scan ends after SCAN_TIMEOUT ms or on cancelScan(), either way with onScanFinished. */
public class BleManager {
    private static final long SCAN_TIMEOUT = 10000;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> found = new LinkedHashMap<>();
    private final Runnable timeout = this::cancelScan;
    private Application context;
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback callback;
    private ScanCallback platformCallback;
    private int operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    /**
     * The flag is ignored in this stub; in FastBle it switches the library's own logging on or
     * off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /** Connections are not made here, so the connect settings are only accepted. */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    /**
     * The value is only stored here, since this stub makes no connections and runs no read or
     * write operations; in FastBle it is the time limit for each operation on a connected device.
     */
    public void setOperateTimeout(int operateTimeout) {
        this.operateTimeout = operateTimeout;
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(final BleScanCallback scanCallback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            scanCallback.onScanStarted(false);
            return;
        }
        found.clear();
        callback = scanCallback;
        platformCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                handler.post(() -> onFound(result));
            }
        };
        try {
            scanner.startScan(platformCallback);
        } catch (SecurityException e) {
            callback = null;
            platformCallback = null;
            scanCallback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        handler.postDelayed(timeout, SCAN_TIMEOUT);
        scanCallback.onScanStarted(true);
    }

    private void onFound(ScanResult result) {
        if (scanState != BleScanState.STATE_SCANNING || result.getDevice() == null) {
            return;
        }
        String mac = result.getDevice().getAddress();
        if (!found.containsKey(mac)) {
            BleDevice device = new BleDevice(result.getDevice());
            found.put(mac, device);
            callback.onScanning(device);
        }
    }

    public void cancelScan() {
        BleScanCallback finished = callback;
        if (stopScan() && finished != null) {
            finished.onScanFinished(new ArrayList<>(found.values()));
        }
    }

    /** Stops a running scan without reporting it. */
    public void destroy() {
        stopScan();
    }

    private boolean stopScan() {
        handler.removeCallbacks(timeout);
        if (scanState != BleScanState.STATE_SCANNING) {
            return false;
        }
        scanState = BleScanState.STATE_IDLE;
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            try {
                scanner.stopScan(platformCallback);
            } catch (SecurityException | IllegalStateException ignored) {
                // The adapter was turned off or the permission withdrawn; the scan is over anyway.
            }
        }
        callback = null;
        platformCallback = null;
        return true;
    }
}
