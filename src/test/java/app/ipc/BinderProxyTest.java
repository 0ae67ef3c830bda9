/*
 * Checks that BinderProxy.transactAndRead sends a parcel to a local Binder and returns the reply
 * read past its exception header.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    @Test
    public void transactReturnsTheReplyAfterItsException() throws Exception {
        // The remote writes the no-exception header and then the transaction code plus the first
        // int, so code 2 and 40 give 42.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeInt(code + data.readInt());
                return true;
            }
        };
        Parcel request = Parcel.obtain();
        request.writeInt(40);
        request.setDataPosition(0);
        Parcel reply = new BinderProxy(remote).transactAndRead(request, 2);
        assertEquals(42, reply.readInt());
        // The caller owns the returned reply parcel and recycles it.
        reply.recycle();
    }
}
