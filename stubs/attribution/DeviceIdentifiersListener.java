// Stand-in for a purchases SDK internal: receives the device identifiers collected for attribution.
package attribution;

import java.util.Map;

public interface DeviceIdentifiersListener {
    void onIdentifiers(Map identifiers);
}
