/*
 * Runs one of three connection steps for a BluetoothController on its own thread, chosen by kind.
 * Kind 0 is a delayed GATT reconnect, kind 1 the classic RFCOMM connect, and any other value runs
 * the socket protocol over the open socket. The controller creates each instance with the kind it
 * needs and starts the thread.
 */
package bluetooth.connection;

import android.support.v4.media.session.b_2;
import android.util.Log;

import protocol.ProtocolOptions;

public final class BluetoothTask implements Runnable {

    public final int kind;
    public final BluetoothController controller;

    public BluetoothTask(BluetoothController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {  // connectGatt
                BluetoothController c = controller;
                c.getClass();
                try {
                    // Waits 3000 ms before reconnecting; an interrupt skips the reconnect and is
                    // only logged.
                    Thread.sleep(3000L);
                    c.connectGattService();
                } catch (Exception ex) {
                    b_2.r("BluetoothController", Log.getStackTraceString(ex));
                }
                return;
            }
            case 1: {  // connectSocket
                BluetoothController c = controller;
                c.getClass();
                b_2.C("BluetoothController", "connectRfcomm");
                try {
                    // Needs bluetoothAdapter and classicMacAddress; a null adapter or a malformed
                    // address throws here and ends in deinit(4).
                    c.classicDevice = c.bluetoothAdapter.getRemoteDevice(c.classicMacAddress);
                    b_2.C("BluetoothController", "mClassicDevice:" + c.classicDevice.toString());
                    c.connectSocket();
                } catch (Exception ex) {
                    b_2.r("BluetoothController", Log.getStackTraceString(ex));
                    c.deinit(4);
                }
                return;
            }
            default: {  // case 2: readFromRfcomm
                BluetoothController c = controller;
                try {
                    // Cleared so that later MTU changes no longer trigger a characteristic read.
                    c.mtuRequested = false;
                    // A null socketProtocol throws here. Exceptions in this branch are only logged
                    // and do not tear the link down.
                    c.socketProtocol.getClass();
                    b_2.C("BluetoothController", "CxrSocketProtocol version:4");
                    b_2.C("BluetoothController", "mCxrSocketProtocol run start");
                    ProtocolOptions opts = new ProtocolOptions();
                    opts.extra = null;
                    opts.enabled = true;
                    opts.extra = c.protocolExtra;
                    opts.snEncryptContent = c.snEncryptContent;
                    opts.clientSecret = c.clientSecret;
                    // Only a false result tears the link down, with code 4.
                    boolean ok = c.socketProtocol.d(c.socket, c.protocolCallback, opts);
                    b_2.C("BluetoothController", "mCxrSocketProtocol run end,result:" + ok);
                    if (!ok) {
                        c.deinit(4);
                    }
                } catch (Exception ex) {
                    b_2.r("BluetoothController", Log.getStackTraceString(ex));
                }
            }
        }
    }
}
