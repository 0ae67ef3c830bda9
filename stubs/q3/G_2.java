// Stand-in for a library internal: an unmodifiable collection.
package q3;

public abstract class G_2 extends java.util.AbstractCollection {
}
