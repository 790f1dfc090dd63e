// Stand-in for FastBle (not served here): scan progress callbacks, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Once per device found. */
    public abstract void onScanning(BleDevice bleDevice);

    /** When the scan times out or is cancelled, with every device found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
