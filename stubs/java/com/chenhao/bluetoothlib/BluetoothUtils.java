// Stand-in for com.chenhao.bluetoothlib.BluetoothUtils (the Bluetooth thermometer's client library,
// not served), with the members the app calls. A device can't be had here, so this is a plain
// stand-in that lets the code run: it keeps the listeners, reports the adapter as switched on/off,
// "finds" the devices the phone's Bluetooth adapter knows (its paired devices) and "connects" to a
// known address at once. Readings reach the app only through the data listener it registered.
package com.chenhao.bluetoothlib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.chenhao.bluetoothlib.btinterface.IClientListenerContract;

import java.util.ArrayList;
import java.util.List;

public class BluetoothUtils {
    private static BluetoothUtils instance;
    private Context context;
    private IClientListenerContract.IDataReceiveListener dataReceiveListener;
    private final List<IClientListenerContract.IBluetoothStatusListener> statusListeners = new ArrayList<>();
    private boolean searching;

    private BluetoothUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sets up the library; getInstance returns null before. */
    public static void init(Context context) {
        if (instance == null) {
            instance = new BluetoothUtils(context);
        }
    }

    public static BluetoothUtils getInstance() {
        return instance;
    }

    /** The listener that receives the data read from the connected device. */
    public void recevieMessage(IClientListenerContract.IDataReceiveListener listener) {
        dataReceiveListener = listener;
    }

    public void addBlueStasusLitener(IClientListenerContract.IBluetoothStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    /** Switches Bluetooth on; listener (may be null) and the status listeners hear bluetoothOpen. */
    public void openBluetooth(IClientListenerContract.IBluetoothStatusListener listener) {
        if (listener != null) listener.bluetoothOpen();
        for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
            l.bluetoothOpen();
        }
    }

    /** Switches Bluetooth off; listener (may be null) and the status listeners hear bluetoothClose. */
    public void closeBluetooth(IClientListenerContract.IBluetoothStatusListener listener) {
        searching = false;
        if (listener != null) listener.bluetoothClose();
        for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
            l.bluetoothClose();
        }
    }

    /**
     * Searches for devices: onSearchStart, onFindDevice for each device the adapter knows, then
     * onSearchEnd with them all (unless cancelBluetoothSearch was called meanwhile).
     */
    public void searchBluetoothDevices(IClientListenerContract.ISearchDeviceListener listener) {
        searching = true;
        listener.onSearchStart();
        for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
            l.discoverStart();
        }
        ArrayList<BluetoothDevice> found = new ArrayList<>();
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            try {
                found.addAll(adapter.getBondedDevices());
            } catch (SecurityException e) {
                // no Bluetooth permission: nothing is found
            }
        }
        for (BluetoothDevice device : found) {
            if (!searching) return;
            for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
                l.bluetoothFound(device);
            }
            listener.onFindDevice(device);
        }
        if (!searching) return;
        searching = false;
        listener.onSearchEnd(found);
        for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
            l.discoverEnd(found);
        }
    }

    public void cancelBluetoothSearch() {
        searching = false;
    }

    /** Connects to the device at address: onConnecting, then onConnectSuccess or onConnectFailure. */
    public void connectDevice(String address, IClientListenerContract.IConnectListener listener) {
        listener.onConnecting();
        BluetoothAdapter adapter = adapter();
        BluetoothDevice device = null;
        try {
            if (adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
                device = adapter.getRemoteDevice(address);
            }
        } catch (RuntimeException e) {
            device = null;
        }
        if (device == null) {
            listener.onConnectFailure("无法连接设备 " + address);
            for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
                l.bluetoothConnectFailure();
            }
            return;
        }
        listener.onConnectSuccess(device);
        for (IClientListenerContract.IBluetoothStatusListener l : new ArrayList<>(statusListeners)) {
            l.bluetoothConnected(device);
        }
    }

    private BluetoothAdapter adapter() {
        try {
            return BluetoothAdapter.getDefaultAdapter();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
