// Stand-in for a library internal (datatransport): the CCT backend; a() adds the device's details to an event.
package w2;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class b_2 implements z2.f_2 {
    public y2.h_2 a(y2.h_2 event) {
        Map metadata = event.f == null ? new HashMap() : new HashMap(event.f);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        metadata.put("hardware", Build.HARDWARE);
        metadata.put("device", Build.DEVICE);
        metadata.put("product", Build.PRODUCT);
        metadata.put("manufacturer", Build.MANUFACTURER);
        return new y2.h_2(event.a, event.b, event.c, event.d, event.e, metadata);
    }
}
