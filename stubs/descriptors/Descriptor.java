// Stand-in for a library internal: a serial descriptor, known by its serial name.
package descriptors;

public interface Descriptor {
    String serialName();
}
