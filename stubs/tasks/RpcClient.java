// Stand-in for a library internal (messaging rpc): turns a finished task into its reply bundle.
package tasks;

import java.io.IOException;

public interface RpcClient {
    Object extractBundle(Task task) throws IOException;
}
