// Stand-in for a billing library internal: receives the result of a purchases query.
package k2;

import java.util.List;

public interface k_2 {
    void a(f_2 billingResult, List purchases);
}
