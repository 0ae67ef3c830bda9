// Stand-in for a library internal (purchases SDK): a purchases error code.
package P4;

public enum S0_2 {
    UnknownError,
    StoreProblemError
}
