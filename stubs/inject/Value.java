// Stand-in for a component library internal: a provider of one value.
package inject;

public interface Value {
    Object get();
}
