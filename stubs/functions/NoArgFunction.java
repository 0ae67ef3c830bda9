// Stand-in for a library internal: a block with no arguments (the shape of Kotlin's Function0).
package functions;

public interface NoArgFunction {
    Object invoke();
}
