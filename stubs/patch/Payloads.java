// Stand-in for the archive patcher's fixed payload, recompressed to check the device's zlib (see Expectations).
package patch;

import java.nio.charset.StandardCharsets;

/**
 * Holds one fixed ASCII text, mixing prose, digit runs, repeated letters and tag-like entries,
 * whose deflated digests for each setting are listed in Expectations.
 */
public final class Payloads {
    private Payloads() {
    }

    public static final byte[] payload = ("The quick brown fox jumps over the lazy dog. "
            + "Pack my box with five dozen liquor jugs. How vexingly quick daft zebras jump! "
            + "Sphinx of black quartz, judge my vow. The five boxing wizards jump quickly. "
            + "0123456789 9876543210 0246813579 1357924680 1122334455 6677889900\n"
            + "A delta-friendly blob is the old archive with its deflated entries inflated; a patch "
            + "is applied to it and the changed entries are deflated again with the same level, "
            + "strategy and nowrap setting that produced them, so the result matches byte for byte.\n"
            + "The quick brown fox jumps over the lazy cat. The quick red fox jumps over the lazy dog. "
            + "Pack my bag with six dozen liquor jugs. How quickly daft jumping zebras vex! "
            + "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbcccccccccdddddeeefg "
            + "abcabcabcabcabcabcabcabc xyzxyzxyzxyz 0101010101010101 zlib deflate inflate crc32 adler32\n"
            + "<entry name=\"classes.dex\" method=\"8\" level=\"6\"/><entry name=\"resources.arsc\" method=\"0\"/>"
            + "<entry name=\"AndroidManifest.xml\" method=\"8\" level=\"9\"/><entry name=\"lib/arm64-v8a/libapp.so\" method=\"8\" level=\"1\"/>\n")
            .getBytes(StandardCharsets.US_ASCII);
}
