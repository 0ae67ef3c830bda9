// Stand-in for a library internal (datatransport): the CCT backend; decorate() adds the device's details to an event.
package transport;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class CctBackend implements transport.TransportBackend {
    public transport.EventInternal decorate(transport.EventInternal event) {
        Map metadata = event.f == null ? new HashMap() : new HashMap(event.f);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        metadata.put("hardware", Build.HARDWARE);
        metadata.put("device", Build.DEVICE);
        metadata.put("product", Build.PRODUCT);
        metadata.put("manufacturer", Build.MANUFACTURER);
        return new transport.EventInternal(event.a, event.b, event.encodedPayload, event.d, event.e, metadata);
    }
}
