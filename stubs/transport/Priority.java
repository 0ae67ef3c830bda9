// Stand-in for a library internal (data transport): event priorities.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
