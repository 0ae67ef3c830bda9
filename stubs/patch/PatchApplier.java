// Stand-in for the archive patch applier (no served package provides one). It applies a plain copy/insert
// delta. The patch stream (already inflated by the caller) holds the 8 ASCII bytes "CIDELTA1", then
// operations, each one byte:
//   'C' offset(8 bytes) length(4 bytes): copy length bytes of the old file from offset to the output;
//   'I' length(4 bytes) bytes[length]:   insert the given bytes into the output;
//   'E':                                  end of the patch.
// Numbers are big-endian (DataOutputStream). Anything else (bad magic, unknown operation, a copy outside
// the old file, a patch that ends before 'E') throws IOException. The old file is first copied to oldCopy
// and copies are read from there.
package patch;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.function.BiFunction;

public final class PatchApplier {
    public static final byte[] MAGIC = "CIDELTA1".getBytes(StandardCharsets.US_ASCII);

    public final BiFunction deflaterFactory;
    public final File tempDirectory = new File(System.getProperty("java.io.tmpdir"));

    public PatchApplier(BiFunction deflaterFactory) {
        this.deflaterFactory = deflaterFactory;
    }

    public void applyPatch(File oldFile, File oldCopy, InputStream patch, OutputStream out) throws IOException {
        Files.copy(oldFile.toPath(), oldCopy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        DataInputStream in = new DataInputStream(patch);
        byte[] magic = new byte[MAGIC.length];
        in.readFully(magic);
        if (!Arrays.equals(magic, MAGIC)) {
            throw new IOException("Not a copy/insert delta");
        }
        byte[] buffer = new byte[32768];
        try (RandomAccessFile old = new RandomAccessFile(oldCopy, "r")) {
            while (true) {
                int op = in.readUnsignedByte();
                if (op == 'E') {
                    out.flush();
                    return;
                } else if (op == 'C') {
                    long offset = in.readLong();
                    long length = in.readInt() & 0xffffffffL;
                    if (offset < 0 || offset + length > old.length()) {
                        throw new IOException("Copy outside the old file: " + offset + "+" + length);
                    }
                    old.seek(offset);
                    while (length > 0) {
                        int n = (int) Math.min(buffer.length, length);
                        old.readFully(buffer, 0, n);
                        out.write(buffer, 0, n);
                        length -= n;
                    }
                } else if (op == 'I') {
                    long length = in.readInt() & 0xffffffffL;
                    while (length > 0) {
                        int n = (int) Math.min(buffer.length, length);
                        in.readFully(buffer, 0, n);
                        out.write(buffer, 0, n);
                        length -= n;
                    }
                } else {
                    throw new IOException("Unknown patch operation: " + op);
                }
            }
        }
    }
}
