/*
 * JUnit 4 checks of Utils: the degree-to-rotation-index mapping and its inverse, rejection of
 * unsupported angles, closing a resource that is also an executor, and the string joining and
 * formatting helpers.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;

public class UtilsTest {
    @Test
    public void rotationIndexFollowsDegrees() {
        // The test expects 180 degrees to map to index 3, and expects rotationDegrees to turn the
        // index for 270 back into 270.
        assertEquals(3, Utils.toRotationIndex(180));
        assertEquals(270, Utils.rotationDegrees(Utils.toRotationIndex(270)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownDegreesAreRejected() {
        Utils.toRotationIndex(45);
    }

    @Test
    public void closeResourceShutsDownAnExecutor() throws Exception {
        // This local class is both an executor and a CloseableResource, so the test can observe
        // closeResource's effect as pool termination.
        class ClosingPool extends java.util.concurrent.ThreadPoolExecutor implements io.CloseableResource {
            ClosingPool() {
                super(1, 1, 0, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<>());
            }

            @Override
            public void close() {
                shutdownNow();
            }
        }
        ClosingPool pool = new ClosingPool();
        pool.submit(() -> { });
        Utils.closeResource(pool);
        assertTrue(pool.isTerminated());
    }

    @Test
    public void joinAndFormatBuildTheLine() {
        assertEquals("<a;b>", Utils.joinToString(Arrays.asList("a", "b"), ";", "<", ">", null, 0));
        // The args array holds one value but the count passed is 2, and the expected text shows
        // the missing second argument written as null.
        assertEquals("x: 1 null", Utils.appendFormatted(new Object[] {1}, 2, "%s %s", new StringBuilder("x: ")));
        assertEquals("n=3;", Utils.concatWithInt(3, "n=", ";"));
    }
}
