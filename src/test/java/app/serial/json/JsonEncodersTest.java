/*
 * Covers the JSON encoders that write to a TextSink or into a TreeWriter, plus the shared
 * char-array pool. QuotedStringEncoder and UnsignedNumberEncoder print straight to a sink and
 * quote or not by their boolean flag. JsonTreeEncoder puts each literal into the writer's content
 * under its key. Its descriptor-taking form handles strings and its two-argument form handles
 * unsigned numbers.
 */
package app.serial.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import client.TextSink;
import descriptors.Descriptor;
import jsontree.JsonFormat;
import jsontree.JsonLiteral;
import modules.ModuleRegistry;
import org.junit.Test;

public class JsonEncodersTest {
    @Test
    public void quotedStringEncoderQuotesOnlyWhenAsked() {
        TextSink quoted = new TextSink();
        // With quoting on, the quote, backslash and newline are escaped and the whole string is
        // wrapped in quotes; with quoting off the text prints as is.
        new QuotedStringEncoder(quoted, true).printQuoted("a\"b\\c\n");
        assertEquals("\"a\\\"b\\\\c\\n\"", quoted.toString());
        TextSink bare = new TextSink();
        new QuotedStringEncoder(bare, false).printQuoted("a\"b");
        assertEquals("a\"b", bare.toString());
    }

    @Test
    public void unsignedNumberEncoderReadsBitsAsUnsigned() {
        TextSink sink = new TextSink();
        UnsignedNumberEncoder encoder = new UnsignedNumberEncoder(sink, false);
        encoder.printByte((byte) -1);
        encoder.printShort((short) -1);
        encoder.printInt(-1);
        encoder.printLong(-1L);
        // Each -1 is read as unsigned at its own width: 2^8-1, 2^16-1, 2^32-1 and 2^64-1.
        assertEquals("255" + "65535" + "4294967295" + "18446744073709551615", sink.toString());
        TextSink quoted = new TextSink();
        new UnsignedNumberEncoder(quoted, true).printInt(-2);
        // -2 read as an unsigned int is 2^32-2, wrapped in quotes because the flag is true.
        assertEquals("\"4294967294\"", quoted.toString());
    }

    @Test
    public void jsonTreeEncoderPutsLiteralsUnderItsKey() {
        ModuleRegistry module = new ModuleRegistry();
        TreeWriter writer = new TreeWriter(new JsonFormat(module));
        Descriptor descriptor = () -> "Color";
        JsonTreeEncoder strings = new JsonTreeEncoder(writer, "name", descriptor);
        strings.encodeString("red");
        JsonLiteral name = (JsonLiteral) writer.content.get("name");
        assertEquals("red", name.content);
        assertSame(descriptor, name.descriptor);

        JsonTreeEncoder unsigned = new JsonTreeEncoder(writer, "size");
        // -2 as an unsigned short is 2^16-2 = 65534.
        unsigned.encodeShort((short) -2);
        assertEquals("65534", ((JsonLiteral) writer.content.get("size")).toString());
        // Putting under "size" again replaces the earlier literal, since content is a map keyed by
        // tag. Long.MIN_VALUE, bit 63 alone, reads as 2^63.
        unsigned.encodeLong(Long.MIN_VALUE);
        assertEquals("9223372036854775808", ((JsonLiteral) writer.content.get("size")).content);
        assertSame(module, unsigned.getModule());
        assertSame(module, strings.getModule());
    }

    /**
     * The string form throws on an int, so numbers need the two-argument form.
     */
    @Test(expected = IllegalArgumentException.class)
    public void stringVariantRefusesNumbers() {
        new JsonTreeEncoder(new TreeWriter(new JsonFormat(new ModuleRegistry())), "k", () -> "D").encodeInt(1);
    }

    @Test
    public void jsonDefaultsPoolsReleasedArrays() {
        // take falls back to a new array of the asked size. After release, the same array comes
        // back from the next take.
        char[] array = JsonDefaults.INSTANCE.take(128);
        assertEquals(128, array.length);
        JsonDefaults.INSTANCE.release(array);
        assertSame(array, JsonDefaults.INSTANCE.take(128));
    }

    @Test
    public void poolSizeDefaultsTo2Pow21() {
        assertTrue(System.getProperty("kotlinx.serialization.json.pool.size") == null);
        // With the system property unset, poolSize is 2097152 chars, which is 2^21.
        assertEquals(2097152, JsonPoolConfig.poolSize);
    }
}
