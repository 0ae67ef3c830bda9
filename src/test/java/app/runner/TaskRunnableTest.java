/*
 * Runs TaskRunnable with a transport runtime whose backend registry returns null for every name,
 * including the "cct" context. It expects the hook, here told::add, to receive exactly one
 * IllegalArgumentException.
 */
package app.runner;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Kind 1 schedules a transport event and tells its hook how that went. */
public class TaskRunnableTest {
    @Test
    public void unregisteredBackendFailsTheHook() {
        transport.TransportRuntime runtime = new transport.TransportRuntime(null, null);
        runtime.backendRegistry = name -> null;
        List<Exception> told = new ArrayList<>();
        new TaskRunnable(runtime, new transport.TransportContext("cct", null, null), told::add, null).run();
        assertTrue(String.valueOf(told), told.size() == 1 && told.get(0) instanceof IllegalArgumentException);
    }
}
