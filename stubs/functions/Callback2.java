// Stand-in for a library internal: a one-argument callback (the shape of Kotlin's Function1).
package functions;

public interface Callback2 {
    Object handle(Object obj);
}
