/*
 * Turns GATT events into the BLE half of the BluetoothController setup. A connection leads to
 * service discovery, and discovery finds the service and then either reads the characteristic or
 * first requests a 512-byte MTU. The read is parsed into a socket UUID, a classic MAC and an
 * optional third value, which are reported up through the CxrController and CxrApi callbacks.
 * Connection and discovery failures pass code 3 to deinit, which may retry; parse failures pass
 * code 4. The connection and discovery handlers return early while the controller's gatt is null,
 * so their events after teardown are dropped.
 */
package bluetooth.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.support.v4.media.session.b_2;
import android.util.Log;

import com.rokid.cxr.Caps;

import app.cxr.CxrApi;

import app.cxr.CxrCallback;

import com.rokid.cxr.CapsEntry;

import app.cxr.CxrController;

import com.rokid.cxr.CapsParseException;

import java.util.List;

public final class GattCallbackHandler extends BluetoothGattCallback {

    public final BluetoothController controller;

    public GattCallbackHandler(BluetoothController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        b_2.C("BluetoothController", "onCharacteristicChanged");
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        b_2.C("BluetoothController", "onCharacteristicRead status:" + status);
        if (characteristic == null) return;
        BluetoothController c = controller;
        b_2.C("BluetoothController", "handleGattCharacteristicRead uuid:" + characteristic.getUuid());
        // Only successful reads (status 0) of the controller's own characteristic are handled.
        if (status != 0) return;
        try {
            if (characteristic.equals(c.readCharacteristic)) {
                byte[] data = characteristic.getValue();
                b_2.C("BluetoothController", "value:" + new String(data));
                int len = data.length;
                Caps caps = new Caps();
                // A failed parse leaves caps null, so the next access throws and the catch tears
                // down with code 4; a list with fewer than two entries fails the same way at index
                // 1.
                if (!caps.parse(data, 0, len)) caps = null;
                CapsEntry e0 = (CapsEntry) caps.a.get(0);
                c.socketUuid = e0.value;
                b_2.C("BluetoothController", "mSocketUuid:" + c.socketUuid);
                CapsEntry e1 = (CapsEntry) caps.a.get(1);
                c.classicMacAddress = e1.value;
                b_2.C("BluetoothController", "mClassicMacAddress:" + c.classicMacAddress);
                // The entry order is fixed: 0 is the socket UUID, 1 the classic MAC, 2 optional.
                // For example, three entries fill all three fields, while four or more throw
                // CapsParseException and tear down.
                if (caps.a.size() > 2) {
                    CapsEntry e2 = (CapsEntry) caps.a.get(2);
                    c.rokidAccount = e2.value;
                }
                b_2.C("BluetoothController", "mRokidAccount:" + c.rokidAccount);
                if (caps.a.size() > 3) {
                    CapsEntry e3 = (CapsEntry) caps.a.get(3);
                    e3.getClass();
                    throw new CapsParseException();
                }
                int glassesType = -1;
                b_2.C("BluetoothController", "glassesType:" + glassesType);
                // Cleared so that a later connectSocket goes on to its retry and reader steps.
                c.initialized = false;
                if (c.callback == null) {
                    b_2.r("BluetoothController", "mCallback is null");
                    return;
                }
                CxrCallback cb = c.callback;
                cb.getClass();
                b_2.C("CxrController", "onConnectionInfo");
                // The listener sits two levels down: the controller's callback targets a
                // CxrController, whose callback targets a CxrApi; a null at either level drops the
                // report.
                CxrCallback cb1 = (CxrCallback) ((CxrController) cb.target).callback;
                if (cb1 == null) {
                    b_2.r("CxrController", "mCallback is null");
                    return;
                }
                b_2.C("CxrApi", "onConnectionInfo");
                if (((CxrApi) cb1.target).callback == null) {
                    b_2.r("CxrApi", "mBluetoothStatusCallback is null");
                    return;
                }
                ((CxrApi) cb1.target).callback.onConnectionInfo(c.socketUuid, c.classicMacAddress, c.rokidAccount, glassesType);
            }
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
            c.deinit(4);
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        b_2.C("BluetoothController", "onCharacteristicWrite status:" + status);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        b_2.C("BluetoothController", "onConnectionStateChange status:" + status + ",newState:" + newState);
        BluetoothController c = controller;
        b_2.C("BluetoothController", "handleGattConnectionStateChange");
        try {
            // Null after deinit, so callbacks from a closed connection are dropped.
            if (c.gatt == null) {
                b_2.r("BluetoothController", "mGatt is null");
                return;
            }
            // Status 0 is GATT success and newState 2 is connected.
            if (status == 0 && newState == 2) {
                boolean result = c.gatt.discoverServices();
                b_2.C("BluetoothController", "discoverServices result:" + result);
                return;
            }
            b_2.C("BluetoothController", "mIsConnected:" + c.connected);
            // Any other state change, such as a disconnect, counts as a GATT failure unless the
            // link is already marked connected; code 3 lets deinit retry.
            if (!c.connected) c.deinit(3);
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        b_2.C("BluetoothController", "onMtuChanged mtu:" + mtu + ",status:" + status);
        BluetoothController c = controller;
        b_2.C("BluetoothController", "handleGattMtuChanged");
        // A failed MTU change is ignored, and no read is started from it.
        if (status != 0) return;
        try {
            c.mtu = mtu;
            // Reads only when discovery asked for this MTU, so unrelated MTU changes do not
            // trigger a read.
            if (c.mtuRequested) c.readGattCharacteristic();
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        b_2.C("BluetoothController", "onServicesDiscovered status:" + status);
        BluetoothController c = controller;
        b_2.C("BluetoothController", "handleGattServicesDiscovered");
        boolean found = false;
        try {
            if (c.gatt == null) {
                b_2.r("BluetoothController", "mGatt is null");
                return;
            }
            // A failed discovery and a missing service both go through code 3, so deinit may retry
            // the whole GATT step.
            if (status != 0) {
                c.deinit(3);
                return;
            }
            List<BluetoothGattService> services = c.gatt.getServices();
            b_2.C("BluetoothController", "services size:" + services.size());
            for (BluetoothGattService svc : services) {
                b_2.C("BluetoothController", "service uuid:" + svc.getUuid());
            }
            BluetoothGattService service = c.gatt.getService(BluetoothController.SERVICE_UUID);
            b_2.C("BluetoothController", "gattService:" + service);
            if (service != null) found = true;
            if (!found) {
                c.deinit(3);
                return;
            }
            // Null if the characteristic is absent; the later read then only logs.
            c.readCharacteristic = service.getCharacteristic(BluetoothController.CHARACTERISTIC_UUID);
            b_2.C("BluetoothController", "read characteristic:" + c.readCharacteristic);
            b_2.C("BluetoothController", "mMtu:" + c.mtu);
            // mtu survives a code-3 retry in deinit, so a 512 stored by an earlier attempt skips
            // the request and reads at once; otherwise the read waits for onMtuChanged.
            if (c.mtu == 512) {
                c.readGattCharacteristic();
                return;
            }
            // Set before the request so that onMtuChanged can read as soon as the change arrives.
            c.mtuRequested = true;
            b_2.C("BluetoothController", "requestMtu result:" + c.gatt.requestMtu(512));
        } catch (Exception ex) {
            b_2.r("BluetoothController", Log.getStackTraceString(ex));
        }
    }
}
