/*
 * Tests DoubleCheck.of, which wraps a provider so its value is computed once and then reused.
 * Eight threads released together by a latch all get one instance from a single call. A null
 * result is cached like any other, and a provider whose recursive call yields a different value
 * throws IllegalStateException.
 */
package inject.scoped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DoubleCheckTest {
  @Test
  public void computesOnceAcrossThreads() throws Exception {
    AtomicInteger calls = new AtomicInteger();
    // Threads block on the latch so all eight call get() at about the same moment.
    CountDownLatch start = new CountDownLatch(1);
    javax.inject.Provider check = DoubleCheck.of(() -> {
      calls.incrementAndGet();
      return new Object();
    });
    List<Thread> threads = new ArrayList<>();
    Object[] seen = new Object[8];
    for (int i = 0; i < seen.length; i++) {
      int index = i;
      Thread thread = new Thread(() -> {
        try {
          start.await();
        } catch (InterruptedException e) {
          return;
        }
        seen[index] = check.get();
      });
      thread.start();
      threads.add(thread);
    }
    start.countDown();
    for (Thread thread : threads) {
      thread.join();
    }
    assertEquals(1, calls.get());
    for (Object value : seen) {
      assertSame(seen[0], value);
    }
  }

  @Test
  public void cachesNullAndInstances() {
    AtomicInteger calls = new AtomicInteger();
    javax.inject.Provider nulls = DoubleCheck.of(() -> {
      calls.incrementAndGet();
      return null;
    });
    assertNull(nulls.get());
    assertNull(nulls.get());
    assertEquals(1, calls.get());
    Object instance = new Object();
    // Wrapping an InstanceProvider returns the very instance it holds.
    assertSame(instance, DoubleCheck.of(new InstanceProvider(instance)).get());
  }

  @Test
  public void recursiveDifferentResultsThrow() {
    javax.inject.Provider[] self = new javax.inject.Provider[1];
    AtomicInteger depth = new AtomicInteger();
    // At depth 0 the provider re-enters get(); the inner call returns "inner" and the outer one
    // "inner-outer", two different results for one provider, so get() throws.
    self[0] = DoubleCheck.of(() -> depth.getAndIncrement() == 0 ? self[0].get() + "-outer" : "inner");
    try {
      self[0].get();
      fail();
    } catch (IllegalStateException expected) {
      assertEquals(true, expected.getMessage().contains("circular dependency"));
    }
  }
}
