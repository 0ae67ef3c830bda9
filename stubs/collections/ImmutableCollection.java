// Stand-in for a library internal: an unmodifiable collection.
package collections;

public abstract class ImmutableCollection extends java.util.AbstractCollection {
}
