// Stand-in for a library internal (Tink's FIPS helper): whether only FIPS algorithms may be used, and its logger.
package crypto;

import java.util.logging.Logger;

public final class TinkFipsUtil {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());
    /** Set when the build restricts crypto to FIPS-validated algorithms. */
    public static boolean fipsOnly;

    private TinkFipsUtil() {
    }

    public static boolean useOnlyFips() {
        return fipsOnly;
    }
}
