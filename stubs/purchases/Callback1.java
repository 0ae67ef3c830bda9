// Stand-in for a billing SDK internal: forwards an error to a one-argument callback.
package purchases;

import functions.Callback2;

public final class Callback1 implements Callback2 {
    public final Callback2 callback;
    public final int kind;

    public Callback1(Callback2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object handle(Object obj) {
        return callback.handle(obj);
    }
}
