// Stand-in for a library internal (Tink's FIPS helper): whether only FIPS algorithms may be used, and its logger.
package A3;

import java.util.logging.Logger;

public final class b_2 {
    public static final Logger a = Logger.getLogger(b_2.class.getName());
    /** Set when the build restricts crypto to FIPS-validated algorithms. */
    public static boolean fipsOnly;

    private b_2() {
    }

    public static boolean a() {
        return fipsOnly;
    }
}
