// Stand-in for a library internal (work): runs each task at once on the calling thread.
package Y1;

import java.util.concurrent.Executor;

public enum j implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
