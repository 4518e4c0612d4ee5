// Stand-in for com.chenhao.bluetoothlib (the Bluetooth thermometer's client library, not served):
// the listener interfaces the app implements, with the members it implements.
package com.chenhao.bluetoothlib.btinterface;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/** The listeners a BluetoothUtils client registers. */
public interface IClientListenerContract {

    /** Data read from the connected device. */
    interface IDataReceiveListener {
        void onDataSuccess(byte[] data, int length);

        void onDataFailure(String data);
    }

    /** Progress of a device search. */
    interface ISearchDeviceListener {
        void onSearchStart();

        void onFindDevice(BluetoothDevice bluetoothDevice);

        void onSearchEnd(List<BluetoothDevice> list);
    }

    /** Progress of a connection to one device. */
    interface IConnectListener {
        void onConnecting();

        void onConnectSuccess(BluetoothDevice bluetoothDevice);

        void onConnectFailure(String s);
    }

    /** State changes of the Bluetooth adapter and of the connection. */
    interface IBluetoothStatusListener {
        void bluetoothOpen();

        void bluetoothClose();

        void bluetoothFound(BluetoothDevice device);

        void discoverStart();

        void discoverEnd(ArrayList<BluetoothDevice> deviceList);

        void bluetoothConnected(BluetoothDevice device);

        void bluetoothDisconnect();

        void bluetoothConnectFailure();
    }
}
