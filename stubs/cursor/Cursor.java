// Stand-in for a library internal (media): a cursor over a sequence of long values.
package cursor;

public interface Cursor {
    boolean next();

    long peekLong();

    long getMaxLong();
}
