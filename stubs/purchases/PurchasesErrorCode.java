// Stand-in for a library internal (purchases SDK): a purchases error code.
package purchases;

public enum PurchasesErrorCode {
    UnknownError,
    StoreProblemError
}
