/*
 * Decoded output carrying a timestamp and skip flag; subclasses define reset and release.
 */
package decoder;

import decoding.DecoderBuffer;

public abstract class DecoderOutputBuffer extends DecoderBuffer {
  public long timeUs;
  public boolean shouldBeSkipped;

  public abstract void reset();

  public abstract void releaseBuffer();
}
