package decoder;

import f1.j;

/**
 * Callers take an input buffer, fill it, queue it back, then poll for output separately.
 */
public interface Decoder {
  Object dequeueInputBuffer() throws DecoderException;

  void queueInputBuffer(j inputBuffer) throws DecoderException;

  Object dequeueOutputBuffer() throws DecoderException;

  void setOutputStartTimeUs(long outputStartTimeUs);

  void flush();

  void release();
}
