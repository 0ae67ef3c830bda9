package app.cxr;

import android.support.v4.media.session.b_2;

import app.channel.handlers.InputConnectionDelegate;
import app.channel.handlers.KeyEventHelper;

import bluetooth.connection.BluetoothConstants;
import bluetooth.connection.BluetoothController;

import com.rokid.cxr.Caps;

/**
 * The SDK's single controller: owns the BluetoothController, the callback that controller reports
 * to, the callback installed by CxrApi, the AI event listener and the audio stream listener.
 */
public final class CxrController {
    public final BluetoothController bluetoothController = new BluetoothController();
    /** Given to the BluetoothController; forwards what it reports to callback. */
    public final CxrCallback connectionCallback = new CxrCallback(25, this);
    public volatile CxrCallback callback;
    public volatile InputConnectionDelegate listener;
    /** Gets the glasses' audio while a voice capture runs. */
    public volatile KeyEventHelper audioStreamListener;

    /** Only BluetoothConstants creates the shared instance. */
    public CxrController(int kind) {
    }

    public static CxrController getInstance() {
        return BluetoothConstants.sharedPool;
    }

    public void setCallback(CxrCallback callback) {
        b_2.C("CxrController", "setCallback:" + callback);
        this.callback = callback;
    }

    public void setListener(InputConnectionDelegate listener) {
        b_2.C("CxrController", "setAiEventListener:" + listener);
        this.listener = listener;
    }

    public boolean isBluetoothConnected() {
        return bluetoothController.connected;
    }

    /**
     * Sends caps on the named channel. When Bluetooth is not connected or the socket protocol is
     * not running, it only logs. The reply callback is not used.
     */
    public void sendRequest(int state, String channel, Caps caps, Object reply) {
        b_2.C("CxrController", "sendRequest channel:" + channel);
        if (!isBluetoothConnected()) {
            b_2.r("CxrController", "bluetooth not connected");
            return;
        }
        if (bluetoothController.socketProtocol == null) {
            b_2.r("BluetoothController", "mCxrSocketProtocol is null");
            return;
        }
        bluetoothController.socketProtocol.c(state, channel, caps);
    }
}
