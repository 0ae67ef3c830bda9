// Stand-in for a library internal (work): an executor of tasks.
package W2;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
