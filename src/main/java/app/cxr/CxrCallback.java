package app.cxr;

import android.support.v4.media.session.b_2;

import app.channel.handlers.RokidBridgeController;

import bluetooth.connection.BluetoothController;

import util.Utils;

/**
 * Connection callback of the SDK, by kind:
 *   9: the bridge's status callback (target RokidBridgeController): records the phase and, on a
 *      failure, reports onConnected=false
 *   24: CxrApi's device callback (target CxrApi): passes on to the callback given to CxrApi
 *   25: CxrController's connection callback (target CxrController): passes on to its callback
 *   26: BluetoothController's socket protocol callback: tears the connection down
 */
public final class CxrCallback {
    public final int kind;
    public final Object target;

    public CxrCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The glasses' RFCOMM socket UUID and classic MAC, read over GATT. The bridge's kind records
     * them in its phase.
     */
    public void onConnectionInfo(String socketUuid, String macAddress, String rokidAccount, int glassesType) {
        if (kind == 9) {
            ((RokidBridgeController) target).setPhase("connection info " + macAddress + " socket " + socketUuid);
        }
    }

    /** A connection event that ends the attempt, with its result code. */
    public void onEvent(int code) {
        onError(code);
    }

    /** The connection failed or ended with the given result code (Utils.resultCodeName). */
    public void onError(int code) {
        switch (kind) {
            case 9: {
                RokidBridgeController bridge = (RokidBridgeController) target;
                // Code 1 (SUCCEED) is a disconnect the app asked for, so Dart is not told again.
                if (code == 1) {
                    bridge.setPhase("disconnected");
                    return;
                }
                bridge.setPhase("bluetooth failed: " + Utils.resultCodeName(code));
                if (bridge.aiListener != null) bridge.aiListener.onConnected(false);
                return;
            }
            case 24: {
                CxrCallback next = ((CxrApi) target).callback;
                if (next == null) {
                    b_2.r("CxrApi", "mBluetoothStatusCallback is null");
                    return;
                }
                next.onError(code);
                return;
            }
            case 25: {
                CxrCallback next = ((CxrController) target).callback;
                if (next == null) {
                    b_2.r("CxrController", "mCallback is null");
                    return;
                }
                next.onError(code);
                return;
            }
            default:
                ((BluetoothController) target).deinit(code);
        }
    }
}
