/*
 * Entry point for linking to a device over Bluetooth and for sending it a close-audio-record
 * command, shared through a single instance. connectBluetooth and initBluetooth both keep the
 * caller's callback on this object and hand deviceCallback to the CxrController singleton. They
 * then reset and refill the fields of that controller's BluetoothController before starting a
 * link: an RFCOMM socket on a new thread, or a GATT connection on the calling thread.
 * closeAudioRecord reads the same BluetoothController, so it can only send once a connection has
 * set up its socket protocol.
 */
package app.cxr;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import bluetooth.connection.BluetoothController;
import bluetooth.connection.BluetoothTask;

import com.rokid.cxr.CXRSocketProtocol;
import com.rokid.cxr.Caps;

import app.channel.handlers.InputConnectionDelegate;

import android.support.v4.media.session.b_2;

public final class CxrApi {
    /**
     * The caller's callback. Each initBluetooth call overwrites it, and connectBluetooth
     * overwrites it only after its argument checks pass.
     */
    public CxrCallback callback;
    /** The AI event listener, cleared on dispose. */
    public volatile InputConnectionDelegate listener;
    public volatile int state = 0;
    /**
     * One instance per CxrApi, passed to CxrController.setCallback on every connect and init call,
     * while the caller's own callback is kept separately in callback.
     */
    public final CxrCallback deviceCallback = new CxrCallback(24, this);

    public CxrApi() {
        b_2.C("CxrApi", "CxrApi constructed");
        b_2.C("CxrApi", "Android version:" + Build.VERSION.SDK_INT + ", Finger:" + Build.FINGERPRINT);
        b_2.C("CxrApi", "Cxr sdk build time:2026-06-08 11:02:06");
        b_2.C("CxrApi", "Cxr sdk version code:122");
        b_2.C("CxrApi", "Cxr sdk version name:1.2.2");
    }

    /**
     * Returns the instance CxrApiHolder builds when it is first initialized, so every caller
     * shares one object and the constructor logging runs once.
     */
    public static CxrApi getInstance() {
        if (b_2.e <= 1) {
            Log.v("CxrApi", "getInstance");
        }
        return CxrApiHolder.instance;
    }

    /**
     * Static and independent of any CxrApi instance: it works on the CxrController singleton, and
     * when it cannot send it only logs and reports nothing to a callback.
     */
    public static void closeAudioRecord() {
        b_2.C("CxrApi", "closeAudioRecord");
        CxrController controller = CxrController.getInstance();
        b_2.C("CxrController", "closeAudioRecord cmd:AI_assistant");
        // Sending needs both a live Bluetooth connection and a socket protocol, which
        // connectBluetooth and initBluetooth create.
        if (controller.isBluetoothConnected()) {
            BluetoothController bluetoothController = (BluetoothController) controller.bluetoothController;
            b_2.C("BluetoothController", "closeAudioRecord");
            if (bluetoothController.socketProtocol != null) {
                CXRSocketProtocol protocol = bluetoothController.socketProtocol;
                Caps caps = new Caps();
                caps.a("closeAudioRecord");
                caps.a("AI_assistant");
                protocol.c(0, "CXRControl", caps);
                return;
            }
            b_2.r("BluetoothController", "mCxrSocketProtocol is null");
            return;
        }
        b_2.r("CxrController", "bluetooth not connected");
    }

    /**
     * socketUuid and macAddress name the classic device to reach, snEncryptContent and
     * clientSecret are stored on the BluetoothController for the link, and the local Build.DEVICE
     * name serves as the client name.
     */
    public final void connectBluetooth(Context context, String socketUuid, String macAddress, CxrCallback callback, byte[] snEncryptContent, String clientSecret) {
        b_2.C("CxrApi", "connectBluetooth with default device info: " + Build.DEVICE);
        String btClientName = Build.DEVICE;
        b_2.C("CxrApi", "connectBluetooth context:" + context + ",SocketUuid:" + socketUuid + ",MacAddress:" + macAddress + ",btClientName:" + btClientName + ",callback:" + callback + ",snEncryptContent:" + snEncryptContent + ",clientSecret:<redacted>");
        // A null context, a null macAddress or a blank device name returns silently: callback is
        // not stored and nothing is reported to it.
        if (context == null) {
            return;
        }
        if (macAddress == null || btClientName == null || btClientName.trim().isEmpty()) {
            return;
        }
        this.callback = callback;
        // Dashes are stripped before storing, so "12-34-ab" becomes "1234ab"; clientSecret must be
        // non-null at this point.
        String cleanSecret = clientSecret.replace("-", "");
        CxrController controller = CxrController.getInstance();
        controller.setCallback(this.deviceCallback);
        CxrController cxrController = CxrController.getInstance();
        b_2.C("CxrController", "connectBluetooth context:" + context + ",socketUuid:" + socketUuid + ",macAddress:" + macAddress);
        BluetoothController bluetoothController = (BluetoothController) cxrController.bluetoothController;
        CxrCallback connectionCallback = (CxrCallback) cxrController.connectionCallback;
        b_2.C("BluetoothController", "connect");
        try {
            // Connection state is reset before the new values are written; initialized is false on
            // this classic path and true in initBluetooth.
            bluetoothController.initialized = false;
            // callback is cleared before updateStatus(1) and reinstalled after it, so the status
            // change runs with no callback attached.
            bluetoothController.callback = null;
            bluetoothController.status = 4;
            bluetoothController.updateStatus(1);
            bluetoothController.context = context;
            bluetoothController.socketUuid = socketUuid;
            bluetoothController.classicMacAddress = macAddress;
            bluetoothController.protocolExtra = btClientName;
            bluetoothController.snEncryptContent = snEncryptContent;
            bluetoothController.clientSecret = cleanSecret;
            bluetoothController.callback = connectionCallback;
            bluetoothController.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bluetoothController.socketProtocol = new CXRSocketProtocol();
            // The socket try count restarts at zero, so each connect call begins a fresh count of
            // attempts.
            bluetoothController.socketTryCount = 0;
            if (!btClientName.isEmpty()) {
                bluetoothController.protocolExtra = btClientName;
            }
            // The RFCOMM connection is opened off the calling thread.
            new Thread(new BluetoothTask(bluetoothController, 1)).start();
            b_2.C("BluetoothController", "connectRfcomm run in sub thread");
        } catch (Exception e) {
            b_2.r("BluetoothController", Log.getStackTraceString(e));
        }
    }

    /**
     * Unlike connectBluetooth, this takes an already found device, stores callback before any
     * check, and reports a null context as event 2 instead of ignoring it.
     */
    public final void initBluetooth(Context context, BluetoothDevice btDevice, CxrCallback callback) {
        b_2.C("CxrApi", "initBluetooth callback:" + callback);
        this.callback = callback;
        CxrController controller = CxrController.getInstance();
        controller.setCallback(this.deviceCallback);
        CxrController cxrController = CxrController.getInstance();
        b_2.C("CxrController", "initBluetooth context:" + context + ",bleDevice:" + btDevice);
        if (context != null) {
            BluetoothController bluetoothController = (BluetoothController) cxrController.bluetoothController;
            CxrCallback connectionCallback = (CxrCallback) cxrController.connectionCallback;
            b_2.C("BluetoothController", "init");
            try {
                // initialized is true on this path, and both the socket and the BLE try counts
                // restart at zero.
                bluetoothController.initialized = true;
                bluetoothController.callback = null;
                bluetoothController.status = 4;
                bluetoothController.updateStatus(1);
                bluetoothController.context = context;
                bluetoothController.bleDevice = btDevice;
                bluetoothController.callback = connectionCallback;
                bluetoothController.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                bluetoothController.socketProtocol = new CXRSocketProtocol();
                bluetoothController.socketTryCount = 0;
                bluetoothController.bleTryCount = 0;
                // Runs on the calling thread, while connectBluetooth hands its connection work to
                // a new thread.
                bluetoothController.connectGattService();
            } catch (Exception e) {
                b_2.r("BluetoothController", Log.getStackTraceString(e));
            }
            return;
        }
        // Event 2 goes to the controller's callback if one is set; otherwise only an error is
        // logged.
        CxrCallback controllerCallback = (CxrCallback) cxrController.callback;
        if (controllerCallback != null) {
            controllerCallback.onEvent(2);
            return;
        }
        b_2.r("CxrController", "mCallback is null");
    }
}
