// Stand-in for a store SDK internal: a session, its completion and its lazily opened connection.
package store;

import kotlinx.coroutines.CompletableDeferred;

public class StoreSession {
    public final CompletableDeferred completion;
    public final LazyConnection connection;

    public StoreSession(CompletableDeferred completion, LazyConnection connection) {
        this.completion = completion;
        this.connection = connection;
    }
}
