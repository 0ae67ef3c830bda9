// Stand-in for Google Play services (not served): an API call that failed with a status.
package P2;

import com.google.android.gms.common.api.Status;

public class e extends Exception {
    public final Status a;

    public e(Status status) {
        super(status.a + ": ");
        this.a = status;
    }
}
