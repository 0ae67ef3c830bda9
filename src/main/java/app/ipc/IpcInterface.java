package app.ipc;

import android.os.Parcel;
import android.os.RemoteException;

/** A remote interface reached through a binder: a request parcel goes out under a code, the reply comes back. */
public interface IpcInterface {
  Parcel transactAndRead(Parcel parcel, int code) throws RemoteException;
}
