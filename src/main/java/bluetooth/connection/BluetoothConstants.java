/*
 * Holds one CxrController, built with the argument 12, in a shared static field.
 */
package bluetooth.connection;

import app.cxr.CxrController;

public abstract class BluetoothConstants {

    public static final CxrController sharedPool = new CxrController(12);
}
