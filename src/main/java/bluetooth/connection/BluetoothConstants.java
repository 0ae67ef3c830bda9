package bluetooth.connection;

import core.CxrController;

public abstract class BluetoothConstants {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final CxrController sharedPool = new CxrController(12);
}
