/*
 * Holds one decoder input sample: a growable data buffer, optional supplemental data, a timestamp
 * and crypto details. Writers call ensureSpaceForWrite before putting bytes, and it allocates
 * through createByteBuffer in the replacement mode fixed at construction. flipBuffers readies both
 * buffers for reading, and clear resets them for reuse. Loading the class registers a module name
 * with MediaLibraryInfo.
 */
package decoder;

import com.google.android.gms.internal.play_billing.j1_2;

import media.MediaLibraryInfo;
import media.Format;

import decoding.DecoderBuffer;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends DecoderBuffer {
  public final int bufferReplacementMode;
  public final CryptoInfo cryptoInfo = new CryptoInfo();

  public ByteBuffer data;
  public long timeUs;
  public ByteBuffer supplementalData;
  public boolean waitingForKeys;
  public Format cryptoData;

  static {
    MediaLibraryInfo.registerModule("media3.decoder");
  }

  public DecoderInputBuffer(int bufferReplacementMode) {
    this.bufferReplacementMode = bufferReplacementMode;
  }

  public void clear() {
    flags = 0;
    if (data != null) {
      data.clear();
    }
    if (supplementalData != null) {
      supplementalData.clear();
    }
    waitingForKeys = false;
  }

  /**
   * Mode 1 allocates a heap buffer and mode 2 a direct one; any other mode forbids growth and
   * throws, reporting the current capacity against the requested length.
   */
  public final ByteBuffer createByteBuffer(int length) {
    int mode = this.bufferReplacementMode;
    if (mode == 1) {
      return ByteBuffer.allocate(length);
    }
    if (mode != 2) {
      int currentCapacity = this.data == null ? 0 : this.data.capacity();
      throw new InsufficientCapacityException(j1_2.j("Buffer too small (", currentCapacity, " < ", length, ")"));
    }
    return ByteBuffer.allocateDirect(length);
  }

  public final void ensureSpaceForWrite(int length) {
    ByteBuffer currentData = this.data;
    if (currentData == null) {
      this.data = createByteBuffer(length);
      return;
    }
    int newDataCapacity = currentData.capacity();
    int newDataPosition = currentData.position();
    // Space is measured from the current position, so bytes already written are kept: with
    // capacity 100, position 80 and length 30, 110 bytes are needed and a new buffer is made.
    int requiredCapacity = length + newDataPosition;
    if (newDataCapacity >= requiredCapacity) {
      this.data = currentData;
      return;
    }
    ByteBuffer newData = createByteBuffer(requiredCapacity);
    newData.order(currentData.order());
    // The new buffer keeps the old byte order, and the written bytes are copied so the position
    // continues after them.
    if (newDataPosition > 0) {
      currentData.flip();
      newData.put(currentData);
    }
    this.data = newData;
  }

  public final void flipBuffers() {
    if (this.data != null) {
      this.data.flip();
    }
    if (this.supplementalData != null) {
      this.supplementalData.flip();
    }
  }
}
