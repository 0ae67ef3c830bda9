/*
 * Handles results of the BLE scan that RokidBridgeController starts, sharing its scanning flag,
 * scannedDevices set and mainHandler. Each result is recorded in the set. The first device whose
 * name passes isGlassesName() ends the scan and is posted to the main thread.
 */
package app.channel.handlers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import app.dispatch.TaskDispatcher;

import java.util.AbstractCollection;

/**
 * Records scanned devices and, once a device named like the glasses shows up,
 * stops the scan and hands the device over on the main thread.
 */
public final class BleScanCallback extends ScanCallback {
    public final RokidBridgeController controller;

    public BleScanCallback(RokidBridgeController owner) {
        this.controller = owner;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        RokidBridgeController controller = this.controller;
        // Cleared so the controller no longer treats a scan as running; the error code is
        // persisted under preConnect.
        controller.scanning = false;
        controller.writeDiagnostic("preConnect", "BLE scan failed: " + errorCode);
        Log.w("RokidBridge", "scan failed: " + errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        RokidBridgeController controller = this.controller;
        AbstractCollection devices = controller.scannedDevices;

        // Results that arrive after a match or a failure are ignored.
        if (!controller.scanning) return;
        BluetoothDevice device = result.getDevice();
        if (device == null) return;

        String name = null;
        // getName() may throw without Bluetooth permission; the device is then labelled "?" and
        // cannot match.
        try {
            name = device.getName();
        } catch (SecurityException ignored) {
        }

        // Recording stops at 40 entries. The set drops duplicates, so a device reported repeatedly
        // takes one slot.
        if (devices.size() < 40) {
            String label = name == null ? "?" : name;
            devices.add(label + '/' + device.getAddress());
        }

        if (RokidBridgeController.isGlassesName(name)) {
            // Cleared first, so results already queued behind this one are dropped.
            controller.scanning = false;

            controller.writeDiagnostic("preConnect", "scan found " + name + " " + device.getAddress());
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothLeScanner leScanner = null;
                if (adapter != null) leScanner = adapter.getBluetoothLeScanner();
                // Errors from stopScan are ignored, and the hand-off to the main thread still
                // happens.
                if (leScanner != null) leScanner.stopScan(this);
            } catch (Exception ignored) {
            }
            controller.mainHandler.post(new TaskDispatcher(19, controller, device));
        }
    }
}
