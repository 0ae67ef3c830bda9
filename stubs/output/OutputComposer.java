// Stand-in for a library internal: the JSON composer that prints values into a text sink.
package output;

import client.TextSink;

public class OutputComposer {
    public final TextSink writer;

    public OutputComposer(TextSink writer) {
        this.writer = writer;
    }

    public void print(String value) {
        writer.write(value);
    }

    public void printQuoted(String value) {
        writer.writeQuoted(value);
    }

    public void printByte(byte value) {
        writer.write(String.valueOf(value));
    }

    public void printShort(short value) {
        writer.write(String.valueOf(value));
    }

    public void printInt(int value) {
        writer.write(String.valueOf(value));
    }

    public void printLong(long value) {
        writer.write(String.valueOf(value));
    }
}
