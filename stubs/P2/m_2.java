// Stand-in for Google Play services (not served): a failure the user can resolve.
package P2;

import com.google.android.gms.common.api.Status;

public class m_2 extends e {
    public m_2(Status status) {
        super(status);
    }
}
