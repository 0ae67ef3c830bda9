// Stand-in for the glasses' CXR socket protocol (a device): runs over an open RFCOMM socket.
// Requests are accepted only while the protocol runs on a socket; no glasses answer here.
package com.rokid.cxr;

import android.bluetooth.BluetoothSocket;

import java.io.InputStream;

import protocol.ProtocolOptions;

public class CXRSocketProtocol {
    private volatile BluetoothSocket socket;

    /** Runs the protocol on the socket until the glasses close it; false when it cannot run. */
    public boolean d(BluetoothSocket socket, Object callback, ProtocolOptions options) {
        if (socket == null) return false;
        this.socket = socket;
        try {
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[1024];
            while (in.read(buffer) >= 0) {
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            this.socket = null;
        }
    }

    /** Opens an audio recording; true when the request was accepted. */
    public boolean b(CXRSocketProtocol$AudioRecordParam param) {
        return socket != null;
    }

    /** Sends a request on a channel; true when the request was accepted. */
    public boolean c(int type, String channel, Caps caps) {
        return socket != null;
    }

    /** A step the protocol runs on its own thread; nothing to run without glasses. */
    public static void a(CXRSocketProtocol protocol) {
    }
}
