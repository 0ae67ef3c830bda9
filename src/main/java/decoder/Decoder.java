/*
 * Declares a buffer-exchange decoder contract: callers dequeue and queue input buffers, dequeue
 * outputs, flush and release.
 */
package decoder;

import decoding.InputBuffer;

public interface Decoder {
  Object dequeueInputBuffer() throws DecoderException;

  void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException;

  Object dequeueOutputBuffer() throws DecoderException;

  void setOutputStartTimeUs(long outputStartTimeUs);

  void flush();

  void release();
}
