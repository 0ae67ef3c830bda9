// Stand-in for a component library internal: builds one component from its container.
package components;

public interface Factory {
    Object create(SessionBuilder builder);
}
