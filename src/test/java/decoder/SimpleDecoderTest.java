/*
 * Tests SimpleDecoder's buffer exchange with its decode thread, using a decoder that copies one
 * byte per buffer into its output. Inputs are dequeued, filled and queued from the test thread.
 * The decode thread turns them into outputs, which the test polls for and releases back into the
 * pool. Tests cover timestamps, skipping output before a start time, flushing, and a decode error
 * that is stored and rethrown on later calls. After each test the decoder is released and its
 * thread must have stopped.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

public class SimpleDecoderTest {
  /**
   * Error type returned by decode and built for unexpected exceptions, so tests can match its
   * message.
   */
  static final class Failed extends DecoderException {
    Failed(String message) {
      super(message);
    }
  }

  static final class Output extends DecoderOutputBuffer {
    final ByteDecoder owner;
    /**
     * The decoded byte, read by the tests.
     */
    int value;

    Output(ByteDecoder owner) {
      this.owner = owner;
    }

    @Override
    public void reset() {
      flags = 0;
      value = 0;
      shouldBeSkipped = false;
    }

    @Override
    public void releaseBuffer() {
      // Releasing goes through the owning decoder, which puts the buffer back in its pool; the
      // first test checks the count returns to 2.
      owner.releaseOutputBuffer(this);
    }
  }

  /** Decodes one byte per buffer; the byte -1 fails. */
  static final class ByteDecoder extends SimpleDecoder {
    /**
     * Written on the decode thread and read by the test thread, hence volatile.
     */
    volatile boolean sawFlush;

    ByteDecoder() {
      // Two input and two output buffers; the tests' idle and count checks expect exactly 2.
      super(new DecoderInputBuffer[2], new DecoderOutputBuffer[2]);
    }

    @Override
    public DecoderInputBuffer createInputBuffer() {
      return new DecoderInputBuffer(1);
    }

    @Override
    public DecoderOutputBuffer createOutputBuffer() {
      return new Output(this);
    }

    @Override
    public DecoderException createUnexpectedDecodeException(Throwable error) {
      return new Failed(error.toString());
    }

    @Override
    public DecoderException decode(DecoderInputBuffer in, DecoderOutputBuffer out, boolean wasFlushed) {
      // |= keeps the flag set once any decode has followed a flush.
      sawFlush |= wasFlushed;
      byte value = in.data.get(0);
      // The error is returned rather than thrown; storedErrorIsRethrown expects it to surface from
      // later dequeue calls.
      if (value == -1) {
        return new Failed("bad byte");
      }
      ((Output) out).value = value;
      return null;
    }
  }

  private final ByteDecoder decoder = new ByteDecoder();

  @After
  public void release() {
    decoder.release();
    // Release must have stopped the decode thread by the time it returns.
    assertFalse(decoder.decodeThread.isAlive());
  }

  private void queue(int value, long timeUs) throws Exception {
    DecoderInputBuffer in = (DecoderInputBuffer) decoder.dequeueInputBuffer();
    in.ensureSpaceForWrite(1);
    in.data.put((byte) value);
    // Flips the written byte so decode can read it; timeUs carries through to the output.
    in.flipBuffers();
    in.timeUs = timeUs;
    decoder.queueInputBuffer(in);
  }

  private Output await() throws Exception {
    // Polls every 2 ms for up to five seconds, since dequeueOutputBuffer returns null while
    // nothing is ready.
    long deadline = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < deadline) {
      Output out = (Output) decoder.dequeueOutputBuffer();
      if (out != null) {
        return out;
      }
      Thread.sleep(2);
    }
    fail("no output");
    return null;
  }

  private void awaitIdle() throws Exception {
    long deadline = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < deadline) {
      synchronized (decoder.lock) {
        // Idle means every queued input has been taken and both input buffers are back in the
        // pool. This is read under the decoder's lock because the decode thread changes these
        // values.
        if (decoder.queuedInputBuffers.isEmpty() && decoder.availableInputBufferCount == 2) {
          return;
        }
      }
      Thread.sleep(2);
    }
    fail("decoder busy");
  }

  @Test
  public void decodesQueuedInputOnItsThread() throws Exception {
    queue(7, 10);
    Output out = await();
    assertEquals(7, out.value);
    assertEquals(10, out.timeUs);
    out.releaseBuffer();
    assertEquals(2, decoder.availableOutputBufferCount);
  }

  @Test
  public void skipsOutputBeforeStartTime() throws Exception {
    decoder.setOutputStartTimeUs(1_000_000);
    // 999,000 µs is before the 1,000,000 µs start, so this output is dropped; waiting for idle
    // keeps it from racing the second input.
    queue(1, 999_000);
    awaitIdle();
    queue(2, 1_000_000);
    Output out = await();
    assertEquals(2, out.value);
    assertNull(decoder.dequeueOutputBuffer());
  }

  @Test
  public void flushDropsQueuedOutputAndReturnsBuffers() throws Exception {
    queue(3, 0);
    awaitIdle();
    synchronized (decoder.lock) {
      // The decoded output sits queued because nothing has dequeued it.
      assertEquals(1, decoder.queuedOutputBuffers.size());
    }
    // Holds one input buffer out, so the flush must also return buffers the caller still has.
    decoder.dequeueInputBuffer();
    decoder.flush();
    assertNull(decoder.dequeueOutputBuffer());
    assertEquals(2, decoder.availableOutputBufferCount);
    assertEquals(2, decoder.availableInputBufferCount);
    queue(4, 0);
    assertEquals(4, await().value);
    assertTrue(decoder.sawFlush);
  }

  @Test
  public void storedErrorIsRethrown() throws Exception {
    queue(-1, 0);
    // Polls until the stored error surfaces, for up to five seconds.
    long deadline = System.currentTimeMillis() + 5000;
    DecoderException first = null;
    while (first == null && System.currentTimeMillis() < deadline) {
      try {
        decoder.dequeueOutputBuffer();
        Thread.sleep(2);
      } catch (DecoderException e) {
        first = e;
      }
    }
    assertEquals("bad byte", first.getMessage());
    try {
      decoder.dequeueInputBuffer();
      fail();
    } catch (DecoderException e) {
      // The same stored exception is rethrown, not a new one.
      assertSame(first, e);
    }
  }
}
