// Stand-in for a library internal (WorkManager's operation state): success.
package work;

public final class SuccessResult {
}
