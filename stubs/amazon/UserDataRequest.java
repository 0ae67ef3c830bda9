// Stand-in for a library internal (purchases SDK, Amazon): a pending user-data request with its error
// callback (b).
package amazon;

public class UserDataRequest {
    public Object b;
}
