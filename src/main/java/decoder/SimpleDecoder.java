/*
 * Decodes on a DecoderThread started at construction, over fixed pools of input and output
 * buffers, with all shared state guarded by lock. The caller takes an input with
 * dequeueInputBuffer, fills it and hands it back through queueInputBuffer. decodeNextBuffer waits
 * until an input is queued and an output is free, runs the subclass decode outside the lock, then
 * queues the output or releases it. Callers take outputs with dequeueOutputBuffer and return them
 * via releaseOutputBuffer. A stored decode failure is rethrown by the next dequeue or queue call;
 * flush drops pending work, and release stops the thread.
 */
package decoder;

import decoding.DecoderThread;

import preconditions.Checks;

import decoding.InputBuffer;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements Decoder {
  /**
   * Stack of free inputs: only the first availableInputBufferCount entries are free, and buffers
   * are popped from and pushed onto that top end.
   */
  public final DecoderInputBuffer[] availableInputBuffers;

  public int availableInputBufferCount;

  public final DecoderOutputBuffer[] availableOutputBuffers;

  /**
   * Same stack discipline for outputs; decodeNextBuffer pops one per decode and
   * releaseOutputBuffer pushes it back.
   */
  public int availableOutputBufferCount;

  /**
   * Set by flush and cleared when decodeNextBuffer takes its next input; the taken value is passed
   * to decode, and a value set again during a decode discards that output.
   */
  public boolean flushed;

  public final DecoderThread decodeThread;

  public final Object lock = new Object();
  // -9223372036854775807L marks an unset output start time.
  public long outputStartTimeUs = -9223372036854775807L;
  /**
   * FIFO of inputs waiting to be decoded, alongside a FIFO of decoded outputs waiting for the
   * caller.
   */
  public final ArrayDeque queuedInputBuffers;
  public final ArrayDeque queuedOutputBuffers;

  /**
   * Once set, dequeueInputBuffer, dequeueOutputBuffer and queueInputBuffer throw it.
   */
  public DecoderException exception;
  /**
   * Input handed to the caller and not yet queued; at most one is out at a time.
   */
  public DecoderInputBuffer currentInputBuffer;
  public boolean released;

  /**
   * Each slot of the passed arrays is overwritten with a fresh buffer, so the array lengths set
   * the pool sizes. The factory methods run before the subclass constructor body, and the thread
   * starts only after both pools are filled.
   */
  public SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
    this.queuedInputBuffers = new ArrayDeque();
    this.queuedOutputBuffers = new ArrayDeque();
    this.availableInputBuffers = inputBuffers;
    this.availableInputBufferCount = inputBuffers.length;
    for (int i = 0; i < this.availableInputBufferCount; i++) {
      this.availableInputBuffers[i] = createInputBuffer();
    }
    this.availableOutputBuffers = outputBuffers;
    this.availableOutputBufferCount = outputBuffers.length;
    for (int i = 0; i < this.availableOutputBufferCount; i++) {
      this.availableOutputBuffers[i] = createOutputBuffer();
    }
    this.decodeThread = new DecoderThread(this);
    this.decodeThread.start();
  }

  @Override
  public final void setOutputStartTimeUs(long outputStartTimeUs) {
    synchronized (this.lock) {
      // Allowed only while every input buffer is free or after a flush, so the start time never
      // changes under inputs already handed out.
      Checks.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
      this.outputStartTimeUs = outputStartTimeUs;
    }
  }

  public abstract DecoderInputBuffer createInputBuffer();

  public abstract DecoderOutputBuffer createOutputBuffer();

  public abstract DecoderException createUnexpectedDecodeException(Throwable error);

  /**
   * Returns null on success or the failure to store; the boolean is the flushed state taken
   * together with the input.
   */
  public abstract DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean bool);

  @Override
  public final Object dequeueInputBuffer() throws DecoderException {
    DecoderInputBuffer inputBuffer;
    synchronized (this.lock) {
      DecoderException decoderException = this.exception;
      if (decoderException != null) {
        throw decoderException;
      }
      // A second dequeue before the first buffer is queued fails this check.
      Checks.checkState(this.currentInputBuffer == null);
      int count = this.availableInputBufferCount;
      // Returns null when no input buffer is free, so the caller retries later.
      if (count == 0) {
        inputBuffer = null;
      } else {
        // Decrements the count and takes the buffer at the new top: with 3 free buffers, index 2
        // is returned and 2 remain.
        inputBuffer = this.availableInputBuffers[this.availableInputBufferCount = count - 1];
      }
      this.currentInputBuffer = inputBuffer;
    }
    return inputBuffer;
  }

  @Override
  public final DecoderOutputBuffer dequeueOutputBuffer() throws DecoderException {
    synchronized (this.lock) {
      DecoderException decoderException = this.exception;
      if (decoderException != null) {
        throw decoderException;
      }
      // Null means nothing is decoded yet; outputs come back in decode order.
      if (!this.queuedOutputBuffers.isEmpty()) {
        return (DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst();
      }
    }
    return null;
  }

  @Override
  public final void flush() {
    synchronized (this.lock) {
      this.flushed = true;
      // The outstanding buffer and every queued input are cleared and pushed back onto the free
      // stack. The output of a decode already in progress is released afterwards, because flushed
      // is set again.
      DecoderInputBuffer inputBuffer = this.currentInputBuffer;
      if (inputBuffer != null) {
        inputBuffer.clear();
        this.availableInputBuffers[this.availableInputBufferCount++] = inputBuffer;
        this.currentInputBuffer = null;
      }
      while (!this.queuedInputBuffers.isEmpty()) {
        DecoderInputBuffer queuedBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
        queuedBuffer.clear();
        this.availableInputBuffers[this.availableInputBufferCount++] = queuedBuffer;
      }
      // Queued outputs go through their own releaseBuffer instead of being pushed back here.
      while (!this.queuedOutputBuffers.isEmpty()) {
        ((DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst()).releaseBuffer();
      }
    }
  }

  @Override
  public final void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException {
    enqueueInputBuffer((DecoderInputBuffer) inputBuffer);
  }

  public final void enqueueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException {
    synchronized (this.lock) {
      DecoderException decoderException = this.exception;
      if (decoderException != null) {
        throw decoderException;
      }
      // Only the buffer handed out by dequeueInputBuffer may be queued.
      Checks.checkArgument(inputBuffer == this.currentInputBuffer);
      this.queuedInputBuffers.addLast(inputBuffer);
      // The thread is woken only when its wait condition can now pass.
      if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
        this.lock.notify();
      }
      this.currentInputBuffer = null;
    }
  }

  @Override
  public final void release() {
    synchronized (this.lock) {
      // Setting released and notifying ends the wait loop in decodeNextBuffer; join then blocks
      // until the thread ends, and an interrupt during the join is re-asserted.
      this.released = true;
      this.lock.notify();
    }
    try {
      this.decodeThread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  public final boolean decodeNextBuffer() throws InterruptedException {
    DecoderInputBuffer decoderInputBuffer;
    DecoderOutputBuffer decoderOutputBuffer;
    boolean wasFlushed;
    synchronized (this.lock) {
      // The loop rechecks after each wakeup and waits until the decoder is released or a queued
      // input and a free output both exist.
      while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0)) {
        this.lock.wait();
      }
      if (this.released) {
        return false;
      }
      decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
      decoderOutputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
      // The flag is read and cleared together with taking the input, so decode learns whether this
      // is the first input after a flush.
      wasFlushed = this.flushed;
      this.flushed = false;
    }
    // An input with flag 4 is not decoded; only flag 4 is carried to the output.
    if (decoderInputBuffer.hasFlag(4)) {
      decoderOutputBuffer.addFlag(4);
    } else {
      decoderOutputBuffer.timeUs = decoderInputBuffer.timeUs;
      // Flag 134217728 is carried over unchanged along with the timestamp.
      if (decoderInputBuffer.hasFlag(134217728)) {
        decoderOutputBuffer.addFlag(134217728);
      }
      long inputTimeUs = decoderInputBuffer.timeUs;
      boolean shouldOutput = true;
      synchronized (this.lock) {
        // Inputs earlier than the start time are still decoded but marked to be skipped: with
        // start 1000, an input at 900 is skipped, and an unset start skips nothing.
        long startTimeUs = this.outputStartTimeUs;
        if (startTimeUs != -9223372036854775807L && inputTimeUs < startTimeUs) {
          shouldOutput = false;
        }
      }
      if (!shouldOutput) {
        decoderOutputBuffer.shouldBeSkipped = true;
      }
      DecoderException decodeException;
      // decode runs without the lock so the caller can keep queueing and dequeuing; runtime errors
      // and OutOfMemoryError are turned into a decoder exception by the subclass.
      try {
        decodeException = decode(decoderInputBuffer, decoderOutputBuffer, wasFlushed);
      } catch (RuntimeException e) {
        decodeException = createUnexpectedDecodeException(e);
      } catch (OutOfMemoryError error) {
        decodeException = createUnexpectedDecodeException(error);
      }
      // The failure is stored for the caller's next call, and false is returned before the output
      // is queued.
      if (decodeException != null) {
        synchronized (this.lock) {
          this.exception = decodeException;
        }
        return false;
      }
    }
    synchronized (this.lock) {
      // A flush during decode or a skip mark discards the output; otherwise it is queued for
      // dequeueOutputBuffer. In every case the input is cleared and returned to the free stack.
      if (this.flushed) {
        decoderOutputBuffer.releaseBuffer();
      } else if (decoderOutputBuffer.shouldBeSkipped) {
        decoderOutputBuffer.releaseBuffer();
      } else {
        this.queuedOutputBuffers.addLast(decoderOutputBuffer);
      }
      decoderInputBuffer.clear();
      this.availableInputBuffers[this.availableInputBufferCount++] = decoderInputBuffer;
    }
    return true;
  }

  public final void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    synchronized (this.lock) {
      // The buffer is reset before it rejoins the pool, then the thread is woken if it was waiting
      // only for a free output.
      outputBuffer.reset();
      this.availableOutputBuffers[this.availableOutputBufferCount++] = outputBuffer;
      if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
        this.lock.notify();
      }
    }
  }
}
