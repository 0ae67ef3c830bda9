// Stand-in for a library internal (crypto): makes an engine for an algorithm, from a given provider or the default.
package supplier;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface Supplier {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
