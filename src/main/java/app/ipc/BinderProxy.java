/*
 * Wraps a raw IBinder so callers can send a request parcel with a transaction code and get back
 * the reply parcel, with any exception the reply carries rethrown.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements IpcInterface, IInterface {
  public final IBinder binder;

  public BinderProxy(IBinder iBinder) {
    this.binder = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }


  /**
   * The request parcel is recycled in every case. The reply is recycled only when a
   * RuntimeException escapes; otherwise the caller owns it and must recycle it.
   */
  public final Parcel transactAndRead(Parcel parcel, int code) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      this.binder.transact(code, parcel, obtain, 0);
      obtain.readException();
      return obtain;
    } catch (RuntimeException e) {
      obtain.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }
}
