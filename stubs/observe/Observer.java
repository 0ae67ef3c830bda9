// Stand-in for a library internal: something that is told of values (no member is called here).
package observe;

public interface Observer {
}
