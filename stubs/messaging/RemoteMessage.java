// Stand-in for a library internal (firebase messaging): a remote message with its data bundle (a).
package messaging;

import android.os.Bundle;
import android.os.Parcel;

public class RemoteMessage {
    public final Bundle a;

    public RemoteMessage(Bundle data) {
        this.a = data;
    }

    /** The notification title, or null when the message carries no notification. */
    public Object c() {
        return a.getString("gcm.n.title", a.getString("gcm.notification.title"));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(a);
    }
}
