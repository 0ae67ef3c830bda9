/*
 * Drives the bridge controller's BLE connect flow under Robolectric and reads its progress from
 * the preConnect entry of collectDiagnostics. Each test gets its controller from scanning(), which
 * grants the Bluetooth permissions, engages the controller with the application and starts the
 * scan. One test lets the main looper run past the scan timeout with no result. The other feeds
 * scan results by hand, then a GATT characteristic read, and checks the phase string and that the
 * flow stays halted at the missing-credentials check.
 */
package app.channel.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;

import app.cxr.CxrController;

import bluetooth.connection.BluetoothController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/** Connect: the BLE scan matches glasses by name, or ends with the timeout. */
@RunWith(RobolectricTestRunner.class)
public class RokidBridgeControllerTest {
    /**
     * Permissions are granted before engage and startBleScan so the scan can start; the controller
     * comes back already scanning.
     */
    private RokidBridgeController scanning() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        RokidBridgeController controller = new RokidBridgeController();
        controller.engage(app);
        controller.startBleScan();
        return controller;
    }

    /**
     * String.valueOf turns an absent entry into "null" instead of throwing, so the assertion
     * message still prints.
     */
    private static String preConnect(RokidBridgeController controller) {
        return String.valueOf(controller.collectDiagnostics().get("preConnect"));
    }

    @Test
    public void scanThatFindsNothingTimesOut() {
        RokidBridgeController controller = scanning();
        assertTrue(preConnect(controller), preConnect(controller).contains("scanning"));
        // Advancing the main looper by 16 seconds runs the delayed scan timeout, so this passes
        // only if that timeout is at most 16 seconds.
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(preConnect(controller), preConnect(controller).contains("timeout"));
    }

    @Test
    public void matchingDeviceIsHandedOverAndStopsAtTheCredentialsCheck() {
        RokidBridgeController controller = scanning();
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:54");
        Shadows.shadowOf(other).setName("Headphones");
        // A device whose name does not match must leave the scan running.
        controller.scanCallback.onScanResult(1, new ScanResult(other, null, -50, 0L));
        assertTrue(controller.scanning);
        BluetoothDevice glasses = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(glasses).setName("Rokid Max");
        controller.scanCallback.onScanResult(1, new ScanResult(glasses, null, -40, 0L));
        // Idling the looper runs whatever the match posted to the main thread before preConnect is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(preConnect(controller), preConnect(controller).contains("MISSING"));
        // The glasses answer the GATT read with their RFCOMM socket UUID and classic MAC.
        BluetoothController bluetooth = CxrController.getInstance().bluetoothController;
        bluetooth.readCharacteristic = new BluetoothGattCharacteristic(BluetoothController.CHARACTERISTIC_UUID, 2, 1);
        // The value holds two lines, the socket UUID and then the MAC, and the phase string below
        // echoes them in the opposite order.
        bluetooth.readCharacteristic.setValue("00001101-0000-1000-8000-00805f9b34fb\n00:11:22:33:44:56");
        bluetooth.gattCallback.onCharacteristicRead(bluetooth.gatt, bluetooth.readCharacteristic, 0);
        assertEquals("connection info 00:11:22:33:44:56 socket 00001101-0000-1000-8000-00805f9b34fb", controller.phase);
        // Sixteen more seconds after the connection info must still leave preConnect at MISSING,
        // so no later timeout overwrites it.
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(preConnect(controller), preConnect(controller).contains("MISSING"));
    }
}
