/*
 * Drives a two-stage Bluetooth link. First, a BLE GATT connection reads a characteristic that
 * carries a socket UUID and a classic MAC address. Then a classic RFCOMM socket is opened to that
 * device and handed to a socket protocol on a daemon thread. The volatile fields are written from
 * GATT callback threads in GattCallbackHandler, from BluetoothTask threads and from callers.
 * Failures go to deinit, which retries the GATT step for code 3 and otherwise clears the
 * connection state and reports the error once through updateStatus.
 */
package bluetooth.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.support.v4.media.session.b_2;
import android.util.Log;

import com.rokid.cxr.CXRSocketProtocol;

import app.cxr.CxrCallback;

import app.cxr.CxrController;

import util.Utils;

import java.util.UUID;

public final class BluetoothController {

    /**
     * Only its application context is used, to open the GATT connection; it is cleared on full
     * teardown.
     */
    public volatile Context context;
    /**
     * The BLE device targeted by connectGattService; while it is null, that method does nothing.
     */
    public volatile BluetoothDevice bleDevice;
    public static final UUID SERVICE_UUID = UUID.fromString("00009100-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("00009301-0000-1000-8000-00805f9b34fb");
    /**
     * Set during service discovery; it stays null if the service lacks CHARACTERISTIC_UUID, and
     * readGattCharacteristic then only logs.
     */
    public volatile BluetoothGattCharacteristic readCharacteristic;
    public volatile BluetoothAdapter bluetoothAdapter;
    public volatile BluetoothSocket socket;
    public volatile CXRSocketProtocol socketProtocol;
    public volatile CxrCallback callback;
    public volatile String protocolExtra;
    /**
     * updateStatus only ever writes 3 here and skips reporting while it already holds 3; deinit
     * does not reset it.
     */
    public volatile int status;
    /**
     * While true, connectSocket stops after its connect attempt, with no retry and no reader
     * thread; a successful characteristic read sets it false.
     */
    public volatile boolean initialized;
    public volatile boolean connected;
    /**
     * Filled from the first parsed characteristic entry; if it is not in UUID form, the parse in
     * connectSocket throws and counts as a failed connect.
     */
    public volatile String socketUuid;
    public volatile String classicMacAddress;
    public volatile String rokidAccount;
    /** The credentials given to connectBluetooth, handed to the socket protocol. */
    public volatile byte[] snEncryptContent;
    public volatile String clientSecret;
    /**
     * Allows one connectSocket retry: 0 before the first failure, 1 during the retry, and reset to
     * 0 on full teardown.
     */
    public volatile int socketTryCount;
    /**
     * Counts GATT retries in deinit; because of the short-circuit, codes other than 3 never
     * increment it.
     */
    public volatile int bleTryCount;
    public volatile BluetoothGatt gatt;
    public volatile BluetoothDevice classicDevice;
    /**
     * Set when service discovery requests a larger MTU, so that onMtuChanged follows up with the
     * characteristic read.
     */
    public volatile boolean mtuRequested;
    /**
     * The last MTU reported with success; a value of 512 lets discovery read at once. It is zeroed
     * only on full teardown.
     */
    public volatile int mtu;
    public final CxrCallback protocolCallback = new CxrCallback(26, this);
    public final GattCallbackHandler gattCallback = new GattCallbackHandler(this);

    public BluetoothController() {
        b_2.C("BluetoothController", "BluetoothController constructed");
    }

    /**
     * Queues an asynchronous read whose value arrives in GattCallbackHandler.onCharacteristicRead;
     * the logged boolean only says whether the read was queued.
     */
    public final void readGattCharacteristic() {
        b_2.C("BluetoothController", "readSocketIp");
        if (gatt != null && readCharacteristic != null) {
            b_2.C("BluetoothController", "readCharacteristic result:" + gatt.readCharacteristic(readCharacteristic));
        } else {
            b_2.r("BluetoothController", "mGatt or mReadGattCharacteristic is null");
        }
    }

    /**
     * Synchronized, so failures reported at the same time from GATT callbacks and task threads run
     * one after another.
     */
    public final synchronized void deinit(int errorCode) {
        b_2.C("BluetoothController", "deinit errorCode:" + Utils.resultCodeName(errorCode));
        b_2.C("BluetoothController", "mBleTryCount:" + bleTryCount);
        try {
            // retry the GATT connection a few times before tearing everything down
            if (errorCode == 3 && bleTryCount++ < 3) {
                // Closing and nulling the handle makes callbacks that arrive before the reconnect
                // see a null gatt and return early.
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                    gatt = null;
                }
                // The retry thread waits 3 s before reconnecting. With bleTryCount at 0, 1 and 2
                // the check passes, so a fourth code-3 failure falls through to full teardown.
                new Thread(new BluetoothTask(this, 0)).start();
            } else {
                context = null;
                bleDevice = null;
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                    gatt = null;
                }
                readCharacteristic = null;
                mtu = 0;
                bluetoothAdapter = null;
                classicDevice = null;
                if (socket != null) {
                    socket.close();
                    socket = null;
                }
                socketProtocol = null;
                connected = false;
                // This must run before callback is cleared, because updateStatus returns early
                // when there is no callback.
                updateStatus(errorCode);
                callback = null;
                socketUuid = null;
                classicMacAddress = null;
                rokidAccount = null;
                socketTryCount = 0;
                bleTryCount = 0;
            }
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
        }
    }

    /**
     * Reports a disconnect. The state is always 3 whatever the errorCode, and a repeat while
     * status already holds 3 is dropped. The error goes to the callback of the CxrController that
     * is the callback's target.
     */
    public final void updateStatus(int errorCode) {
        b_2.C("BluetoothController", "updateStatus status:" + Utils.stateName(3) + ",errorCode:" + Utils.resultCodeName(errorCode));
        if (callback == null) {
            b_2.r("BluetoothController", "mCallback is null");
            return;
        }
        if (status == 3) {
            b_2.r("BluetoothController", "mBluetoothStatus == status,don't need update status");
            return;
        }
        status = 3;
        connected = false;
        CxrCallback cb = callback;
        cb.getClass();
        b_2.C("CxrController", "onStatusUpdate:" + Utils.stateName(3));
        CxrCallback cb2 = (CxrCallback) ((CxrController) cb.target).callback;
        if (cb2 == null) {
            b_2.r("CxrController", "mCallback is null");
            return;
        }
        cb2.onError(errorCode);
    }

    /**
     * Blocks on socket.connect, so it runs on a BluetoothTask thread; it needs socketUuid from the
     * characteristic read and classicDevice from the kind-1 task.
     */
    public final void connectSocket() {
        b_2.C("BluetoothController", "connectSocket");
        if (socketUuid != null && classicDevice != null) {
            try {
                UUID uuid = UUID.fromString(socketUuid);
                socket = classicDevice.createRfcommSocketToServiceRecord(uuid);
                socket.connect();
            } catch (Exception ex) {
                b_2.r("BluetoothController", Log.getStackTraceString(ex));
                // A half-open socket is closed and nulled so that the retry logic below sees the
                // failure.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception ex2) {
                        b_2.r("BluetoothController", Log.getStackTraceString(ex2));
                    }
                    socket = null;
                }
            }
        } else {
            b_2.r("BluetoothController", "mSocketUuid or mClassicDevice is null");
        }
        b_2.C("BluetoothController", "mSocket:" + socket);
        b_2.C("BluetoothController", "mSocketTryCount:" + socketTryCount);
        b_2.C("BluetoothController", "mIsInit:" + initialized);
        if (initialized) return;
        // The first failure retries once by recursion, setting the count to 1. A connected socket
        // starts the reader daemon. A second failure, or a UUID or device still missing after the
        // retry, tears down with code 4.
        if (socket == null && socketTryCount == 0) {
            socketTryCount = 1;
            connectSocket();
        } else if (socket != null) {
            b_2.C("BluetoothController", "readFromRfcomm");
            Thread t = new Thread(new BluetoothTask(this, 2));
            // A daemon thread does not keep the JVM running on its own.
            t.setDaemon(true);
            t.start();
        } else {
            deinit(4);
        }
    }

    /**
     * Opens the BLE link: autoConnect false asks for a direct connection, and 2 is the LE
     * transport. Results come through gattCallback; a null context throws and is only logged.
     */
    public final void connectGattService() {
        b_2.C("BluetoothController", "connectGattService");
        try {
            if (bleDevice != null) {
                gatt = bleDevice.connectGatt(context.getApplicationContext(), false, gattCallback, 2);
                b_2.C("BluetoothController", "mGatt:" + gatt);
            }
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
        }
    }
}
