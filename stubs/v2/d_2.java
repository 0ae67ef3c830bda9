// Stand-in for a datatransport internal: event priorities.
package v2;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
