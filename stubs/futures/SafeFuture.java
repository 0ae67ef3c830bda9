// Stand-in for a library internal (futures): the future handed out for a completer, holding the settable delegate (b).
package futures;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Unlike the androidx SafeFuture, this stub has no cancellation or timed get, and get exists only
 * on the delegate b.
 */
public class SafeFuture {
    public final Delegate b = new Delegate();

    public static class Delegate extends AbstractResolvableFuture {
        private final CountDownLatch done = new CountDownLatch(1);
        private Object value;
        private Throwable error;

        @Override
        public boolean k(Object value) {
            return finish(value, null);
        }

        @Override
        public boolean l(Throwable error) {
            return finish(null, error);
        }

        private boolean finish(Object value, Throwable error) {
            synchronized (this) {
                if (done.getCount() == 0) {
                    return false;
                }
                this.value = value;
                this.error = error;
                done.countDown();
            }
            for (Runnable listener : listeners) {
                listener.run();
            }
            return true;
        }

        @Override
        public void a(Runnable listener, java.util.concurrent.Executor executor) {
            synchronized (this) {
                if (done.getCount() != 0) {
                    super.a(listener, executor);
                    return;
                }
            }
            executor.execute(listener);
        }

        public Object get() throws InterruptedException, ExecutionException {
            done.await();
            if (error != null) {
                throw new ExecutionException(error);
            }
            return value;
        }
    }
}
