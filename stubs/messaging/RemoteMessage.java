// Stand-in for a library internal (firebase messaging): a remote message with its data bundle (data).
package messaging;

import android.os.Bundle;
import android.os.Parcel;

public class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The notification title, or null when the message carries no notification. */
    public Object c() {
        return data.getString("gcm.n.title", data.getString("gcm.notification.title"));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
