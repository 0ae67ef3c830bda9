// Stand-in for a library internal: maps one value to another.
package mapping;

public interface Mapper {
    Object apply(Object o);
}
